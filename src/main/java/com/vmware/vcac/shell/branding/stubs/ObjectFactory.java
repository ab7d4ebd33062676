package com.vmware.vcac.shell.branding.stubs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.vmware.vcac.shell.branding.stubs package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The empty namespace URI means the branding element is read and written without a namespace.
     */
    private final static QName _Branding_QNAME = new QName("", "branding");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.vmware.vcac.shell.branding.stubs
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Branding }
     * 
     */
    public Branding createBranding() {
        return new Branding();
    }

    /**
     * Create an instance of {@link MessageBoard }
     * 
     */
    public MessageBoard createMessageBoard() {
        return new MessageBoard();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Branding }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "branding")
    public JAXBElement<Branding> createBranding(Branding value) {
        // A null scope makes this a global element declaration, so the wrapper can be marshalled
        // as the top-level branding element.
        return new JAXBElement<Branding>(_Branding_QNAME, Branding.class, null, value);
    }

}

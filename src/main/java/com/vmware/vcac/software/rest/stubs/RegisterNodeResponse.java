package com.vmware.vcac.software.rest.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element for the response. Fields are bound directly and written in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registerNodeResponse", propOrder = {
    "suiteToken",
    "privateKey",
    "certificate",
    "certificateChain"
})
@XmlRootElement(name = "registerNodeResponse")
public class RegisterNodeResponse {

    // required marks the element mandatory in the schema; the setter does not reject null.
    @XmlElement(required = true)
    protected String suiteToken;
    // With type Byte.class, each byte becomes its own element rather than one encoded string. A
    // 3-byte value, for example, is written as three privateKey elements.
    @XmlElement(type = Byte.class)
    protected List<Byte> privateKey;
    // Same per-byte layout as privateKey.
    @XmlElement(type = Byte.class)
    protected List<Byte> certificate;
    // One element per string; the list order is the order on the wire.
    protected List<String> certificateChain;

    /**
     * Gets the value of the suiteToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuiteToken() {
        return suiteToken;
    }

    /**
     * Sets the value of the suiteToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuiteToken(String value) {
        this.suiteToken = value;
    }

    /**
     * Gets the value of the privateKey property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the privateKey property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrivateKey().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     * @return
     *     The value of the privateKey property.
     */
    public List<Byte> getPrivateKey() {
        // Lazy, so this getter never returns null. Bytes are added one at a time through the live
        // list, and an empty list writes no privateKey element.
        if (privateKey == null) {
            privateKey = new ArrayList<Byte>();
        }
        return this.privateKey;
    }

    /**
     * Gets the value of the certificate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the certificate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCertificate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     * @return
     *     The value of the certificate property.
     */
    public List<Byte> getCertificate() {
        // Same lazy, per-byte list as privateKey. There is no setter, so callers fill it through
        // this reference.
        if (certificate == null) {
            certificate = new ArrayList<Byte>();
        }
        return this.certificate;
    }

    /**
     * Gets the value of the certificateChain property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the certificateChain property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCertificateChain().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     *     The value of the certificateChain property.
     */
    public List<String> getCertificateChain() {
        // Created on first call. The caller fills it through the returned list, because there is
        // no setter.
        if (certificateChain == null) {
            certificateChain = new ArrayList<String>();
        }
        return this.certificateChain;
    }

}

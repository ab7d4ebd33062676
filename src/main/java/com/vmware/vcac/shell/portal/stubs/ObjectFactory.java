package com.vmware.vcac.shell.portal.stubs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.vmware.vcac.shell.portal.stubs package.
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
     * All four element names use the empty namespace. Each local name must match the name in its
     * XmlElementDecl below.
     */
    private final static QName _Portal_QNAME = new QName("", "portal");
    private final static QName _PortletConfiguration_QNAME = new QName("", "portletConfiguration");
    private final static QName _PortletPreference_QNAME = new QName("", "portletPreference");
    private final static QName _PortletPreferenceValue_QNAME = new QName("", "portletPreferenceValue");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.vmware.vcac.shell.portal.stubs
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PortletConfiguration }
     * 
     */
    public PortletConfiguration createPortletConfiguration() {
        return new PortletConfiguration();
    }

    /**
     * Create an instance of {@link PortletConfiguration.PortletPreferences }
     * 
     */
    public PortletConfiguration.PortletPreferences createPortletConfigurationPortletPreferences() {
        // PortletPreferences is an anonymous type nested in portletConfiguration, so there is no
        // JAXBElement factory for it.
        return new PortletConfiguration.PortletPreferences();
    }

    /**
     * Create an instance of {@link Portal }
     * 
     */
    public Portal createPortal() {
        return new Portal();
    }

    /**
     * Create an instance of {@link PortletPreference }
     * 
     */
    public PortletPreference createPortletPreference() {
        return new PortletPreference();
    }

    /**
     * Create an instance of {@link PortletPreferenceValue }
     * 
     */
    public PortletPreferenceValue createPortletPreferenceValue() {
        return new PortletPreferenceValue();
    }

    /**
     * Create an instance of {@link PortletConfiguration.PortletPreferences.Entry }
     * 
     */
    public PortletConfiguration.PortletPreferences.Entry createPortletConfigurationPortletPreferencesEntry() {
        // Entry is also anonymous and exists only inside PortletPreferences, so it has no element
        // declaration of its own.
        return new PortletConfiguration.PortletPreferences.Entry();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Portal }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "portal")
    public JAXBElement<Portal> createPortal(Portal value) {
        // A null scope declares a global element. Portal also carries XmlRootElement, so it can be
        // marshalled with or without this wrapper.
        return new JAXBElement<Portal>(_Portal_QNAME, Portal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PortletConfiguration }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "portletConfiguration")
    public JAXBElement<PortletConfiguration> createPortletConfiguration(PortletConfiguration value) {
        // Same pattern as portal: a global element named after the type, in the empty namespace.
        return new JAXBElement<PortletConfiguration>(_PortletConfiguration_QNAME, PortletConfiguration.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PortletPreference }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "portletPreference")
    public JAXBElement<PortletPreference> createPortletPreference(PortletPreference value) {
        return new JAXBElement<PortletPreference>(_PortletPreference_QNAME, PortletPreference.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PortletPreferenceValue }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "portletPreferenceValue")
    public JAXBElement<PortletPreferenceValue> createPortletPreferenceValue(PortletPreferenceValue value) {
        return new JAXBElement<PortletPreferenceValue>(_PortletPreferenceValue_QNAME,
                PortletPreferenceValue.class, null, value);
    }

}

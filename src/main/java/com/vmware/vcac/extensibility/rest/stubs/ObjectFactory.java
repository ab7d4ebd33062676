package com.vmware.vcac.extensibility.rest.stubs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.vmware.vcac.extensibility.rest.stubs package. 
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ExtensionInfo_QNAME = new QName("", "extensionInfo");
    private final static QName _WizardState_QNAME = new QName("", "wizardState");
    private final static QName _PluginInfo_QNAME = new QName("", "pluginInfo");
    private final static QName _Plugin_QNAME = new QName("", "plugin");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.vcac.extensibility.rest.stubs
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ExtensionInfo }
     * 
     */
    public ExtensionInfo createExtensionInfo() {
        return new ExtensionInfo();
    }

    /**
     * Create an instance of {@link WizardState }
     * 
     */
    public WizardState createWizardState() {
        return new WizardState();
    }

    /**
     * Create an instance of {@link PluginInfo }
     * 
     */
    public PluginInfo createPluginInfo() {
        return new PluginInfo();
    }

    /**
     * Create an instance of {@link Plugin }
     * 
     */
    public Plugin createPlugin() {
        // Returns an empty Plugin with all fields null.
        return new Plugin();
    }

    /**
     * Create an instance of {@link ExtensionIdContainer }
     * 
     */
    public ExtensionIdContainer createExtensionIdContainer() {
        // ExtensionIdContainer gets only this plain factory. With no root element name, it has no
        // JAXBElement method below.
        return new ExtensionIdContainer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExtensionInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "extensionInfo")
    public JAXBElement<ExtensionInfo> createExtensionInfo(ExtensionInfo value) {
        // A null scope makes this a global element declaration. The wrapper lets a value be
        // marshalled as extensionInfo without relying on the class annotation.
        return new JAXBElement<ExtensionInfo>(_ExtensionInfo_QNAME, ExtensionInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WizardState }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "wizardState")
    public JAXBElement<WizardState> createWizardState(WizardState value) {
        return new JAXBElement<WizardState>(_WizardState_QNAME, WizardState.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PluginInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "pluginInfo")
    public JAXBElement<PluginInfo> createPluginInfo(PluginInfo value) {
        return new JAXBElement<PluginInfo>(_PluginInfo_QNAME, PluginInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Plugin }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "plugin")
    public JAXBElement<Plugin> createPlugin(Plugin value) {
        return new JAXBElement<Plugin>(_Plugin_QNAME, Plugin.class, null, value);
    }

}

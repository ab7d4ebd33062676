package com.vmware.vcac.extensibility.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for extensibilityEventTopics.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="extensibilityEventTopics">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="com.vmware.csp.core.plugin.service.cache.invalidation"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "extensibilityEventTopics")
@XmlEnum
public enum ExtensibilityEventTopics {

    /**
     * On the wire this is the dotted topic string; the constant name is never written.
     */
    @XmlEnumValue("com.vmware.csp.core.plugin.service.cache.invalidation")
    COM_VMWARE_CSP_CORE_PLUGIN_SERVICE_CACHE_INVALIDATION("com.vmware.csp.core.plugin.service.cache.invalidation");
    private final String value;

    ExtensibilityEventTopics(String v) {
        value = v;
    }

    /**
     * Use this rather than name() wherever the topic string is expected.
     */
    public String value() {
        return value;
    }

    public static ExtensibilityEventTopics fromValue(String v) {
        // Exact, case-sensitive match. A null or unknown input throws IllegalArgumentException
        // with that input as the message.
        for (ExtensibilityEventTopics c: ExtensibilityEventTopics.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

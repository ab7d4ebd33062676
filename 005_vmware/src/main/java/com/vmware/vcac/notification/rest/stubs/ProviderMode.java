package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for providerMode complex type</p>.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="providerMode">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}role"/>
 *         &lt;element ref="{}overriddenGlobalProviderId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * @see Serviceable
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerMode", propOrder = {
    "role",
    "overriddenGlobalProviderId"
})
@VsoObject
public class ProviderMode implements Serializable, Serviceable {

    // The fixed serialVersionUID keeps earlier serialized forms readable. Changing it makes those
    // streams fail to deserialize.
    private final static long serialVersionUID = 1L;
    // With FIELD access, JAXB reads these fields directly, and propOrder lists them by field name.
    // Renaming a field without updating propOrder makes JAXB reject the class. Both fields stay
    // null until set.
    protected ProviderRole role;
    // No check ties this value to the role, so it may be set or left null under either role.
    protected String overriddenGlobalProviderId;

    @VsoConstructor
    public ProviderMode() {
    }

    /**
     * Gets the value of the role property.
     */
    @VsoMethod
    public ProviderRole getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     */
    @VsoMethod
    public void setRole(ProviderRole value) {
        this.role = value;
    }

    /**
     * Gets the value of the overriddenGlobalProviderId property.
     */
    @VsoMethod
    public String getOverriddenGlobalProviderId() {
        return overriddenGlobalProviderId;
    }

    /**
     * Sets the value of the overriddenGlobalProviderId property.
     */
    @VsoMethod
    public void setOverriddenGlobalProviderId(String value) {
        this.overriddenGlobalProviderId = value;
    }

}

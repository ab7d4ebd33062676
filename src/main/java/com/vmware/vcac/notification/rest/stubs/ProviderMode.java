/*
 * The nested value for NotificationProvider's providerMode field, holding a ProviderRole and the
 * id of an overridden global provider. It has no root element, so it appears only inside another
 * element, with role written before the id as propOrder sets.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerMode", propOrder = {
    "role",
    "overriddenGlobalProviderId"
})
public class ProviderMode
    implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    @XmlSchemaType(name = "string")
    protected ProviderRole role;
    // A plain string id with no link to any object. It may be null, and then the element is left
    // out.
    protected String overriddenGlobalProviderId;

    public ProviderMode() {

    }

    public ProviderRole getRole() {
        return role;
    }

    public void setRole(ProviderRole role) {
        this.role = role;
    }

    public String getOverriddenGlobalProviderId() {
        return overriddenGlobalProviderId;
    }

    public void setOverriddenGlobalProviderId(String overriddenGlobalProviderId) {
        this.overriddenGlobalProviderId = overriddenGlobalProviderId;
    }

}

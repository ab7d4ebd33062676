/*
 * Pairs a provider type and direction with a createable flag. As a root XML element it can be sent
 * on its own, and both enums are bound as their string forms.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationProviderCreationInfo", propOrder = {
    "createable",
    "direction",
    "providerType"
})
@XmlRootElement(name = "notificationProviderCreationInfo")
public class NotificationProviderCreationInfo
    implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    // Primitive, so an instance where this was never set reports false, not a missing value.
    protected boolean createable;
    @XmlSchemaType(name = "string")
    protected ProviderDirection direction;
    @XmlSchemaType(name = "string")
    protected NotificationProviderType providerType;

    public NotificationProviderCreationInfo() {

    }

    // Spelled createable throughout; the XML element and the bean property both use this spelling,
    // so renaming it changes the wire format.
    public boolean isCreateable() {
        return createable;
    }

    public void setCreateable(boolean createable) {
        this.createable = createable;
    }

    public ProviderDirection getDirection() {
        return direction;
    }

    public void setDirection(ProviderDirection direction) {
        this.direction = direction;
    }

    public NotificationProviderType getProviderType() {
        return providerType;
    }

    public void setProviderType(NotificationProviderType providerType) {
        this.providerType = providerType;
    }

}

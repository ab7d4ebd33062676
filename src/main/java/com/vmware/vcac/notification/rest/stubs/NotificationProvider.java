/*
 * The common description of a notification provider: id, name, description, direction, mode, type
 * and a version number. The class is concrete, so a plain provider can be sent as it is. It is
 * also the polymorphic base: Jackson writes and reads an @type property that names the subclass,
 * and JAXB learns of EmailNotificationProvider through XmlSeeAlso. A new provider subclass needs
 * an entry in both annotation lists before both formats will recognise it.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationProvider", propOrder = {
    "description",
    "id",
    "name",
    "providerDirection",
    "providerMode",
    "type",
    "version"
})
@XmlSeeAlso({
    EmailNotificationProvider.class
})
@JsonSubTypes({
    @JsonSubTypes.Type(value = EmailNotificationProvider.class)
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type")
@XmlRootElement(name = "notificationProvider")
public class NotificationProvider
    implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected String description;
    protected String id;
    protected String name;
    @XmlSchemaType(name = "string")
    protected ProviderDirection providerDirection;
    // Unlike the enum fields around it, this is a nested object holding a role and an overridden
    // global provider id, so it has no XmlSchemaType string mapping.
    protected ProviderMode providerMode;
    @XmlSchemaType(name = "string")
    protected NotificationProviderType type;
    // A boxed Long, so a version that was never set stays null and is left out of the XML instead
    // of being written as 0.
    protected Long version;

    public NotificationProvider() {

    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProviderDirection getProviderDirection() {
        return providerDirection;
    }

    public void setProviderDirection(ProviderDirection providerDirection) {
        this.providerDirection = providerDirection;
    }

    public ProviderMode getProviderMode() {
        return providerMode;
    }

    public void setProviderMode(ProviderMode providerMode) {
        this.providerMode = providerMode;
    }

    public NotificationProviderType getType() {
        return type;
    }

    public void setType(NotificationProviderType type) {
        this.type = type;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

}

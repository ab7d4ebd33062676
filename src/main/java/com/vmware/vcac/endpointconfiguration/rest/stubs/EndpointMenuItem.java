/*
 * Describes one menu entry of an endpoint type, with id, menu id, display name, extension id,
 * location and icon all written as XML attributes. EndpointType collects these in its menuItems
 * list.
 */
package com.vmware.vcac.endpointconfiguration.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No propOrder is given because the class has no element fields, and attribute order carries no
 * meaning in XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointMenuItem")
@XmlRootElement(name = "endpointMenuItem")
public class EndpointMenuItem implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, unlike the String ids of the other fields, so a null id omits the attribute.
     */
    @XmlAttribute(name = "id")
    protected Integer id;

    @XmlAttribute(name = "menuId")
    protected String menuId;

    @XmlAttribute(name = "displayName")
    protected String displayName;

    /**
     * extensionId, location and icon are plain Strings with no format checks in this class.
     */
    @XmlAttribute(name = "extensionId")
    protected String extensionId;

    @XmlAttribute(name = "location")
    protected String location;

    @XmlAttribute(name = "icon")
    protected String icon;

    /**
     * Returns the boxed value, so callers must check for null before unboxing.
     */
    public Integer getId() {
        return this.id;
    }

    public void setId(final Integer value) {
        this.id = value;
    }

    public String getMenuId() {
        return this.menuId;
    }

    public void setMenuId(final String value) {
        this.menuId = value;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(final String value) {
        this.displayName = value;
    }

    public String getExtensionId() {
        return this.extensionId;
    }

    public void setExtensionId(final String value) {
        this.extensionId = value;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(final String value) {
        this.location = value;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(final String value) {
        this.icon = value;
    }
}

package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for catalogItemCallbackSupport complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemCallbackSupport")
public class CatalogItemCallbackSupport implements Serializable, Serviceable {

    /**
     * The class has no root element annotation, so it is only marshalled nested inside an owning
     * element such as callbacks. All four values are XML attributes, not elements.
     */
    private static final long serialVersionUID = 1L;
    /**
     * rollback and validate are primitives, so both attributes are always written, as false when
     * unset.
     */
    @XmlAttribute(name = "rollback", required = true)
    protected boolean rollback;
    @XmlAttribute(name = "validate", required = true)
    protected boolean validate;
    /**
     * The wrapper type lets an unset value omit the attribute instead of writing false.
     */
    @XmlAttribute(name = "itemInformation")
    protected Boolean itemInformation;
    @XmlAttribute(name = "itemInitialize")
    protected Boolean itemInitialize;

    /**
     * Gets the value of the rollback property.
     */
    public boolean isRollback() {
        return rollback;
    }

    /**
     * Sets the value of the rollback property.
     */
    public void setRollback(boolean value) {
        this.rollback = value;
    }

    /**
     * Gets the value of the validate property.
     */
    public boolean isValidate() {
        return validate;
    }

    /**
     * Sets the value of the validate property.
     */
    public void setValidate(boolean value) {
        this.validate = value;
    }

    /**
     * Gets the value of the itemInformation property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isItemInformation() {
        // Absent is read as false, but the stored null is kept, so marshalling again still omits
        // the attribute.
        if (itemInformation == null) {
            return false;
        } else {
            return itemInformation;
        }
    }

    /**
     * Sets the value of the itemInformation property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setItemInformation(Boolean value) {
        this.itemInformation = value;
    }

    /**
     * Gets the value of the itemInitialize property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isItemInitialize() {
        if (itemInitialize == null) {
            return false;
        } else {
            return itemInitialize;
        }
    }

    /**
     * Sets the value of the itemInitialize property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setItemInitialize(Boolean value) {
        this.itemInitialize = value;
    }

}

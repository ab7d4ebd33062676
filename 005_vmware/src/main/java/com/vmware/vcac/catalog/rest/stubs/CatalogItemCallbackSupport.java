package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies whether prerequisite or post process operations
 * are required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemCallbackSupport")
@VsoObject
public class CatalogItemCallbackSupport
    implements Serializable, Serviceable
{

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The attribute is marked required and is primitive, so it is always written and reads false
     * when never set.
     */
    @XmlAttribute(name = "rollback", required = true)
    protected boolean rollback;
    /**
     * Same as rollback: it is always written and defaults to false.
     */
    @XmlAttribute(name = "validate", required = true)
    protected boolean validate;

    /**
     * JAXB and the plugin SDK both instantiate through this no-argument constructor.
     */
    @VsoConstructor
    public CatalogItemCallbackSupport() {}

    /**
     * Gets the value of the rollback property.
     *
     */
    @VsoMethod
    public boolean isRollback() {
        return rollback;
    }

    /**
     * Sets the value of the rollback property.
     *
     */
    @VsoMethod
    public void setRollback(boolean value) {
        this.rollback = value;
    }

    /**
     * Gets the value of the validate property.
     *
     */
    @VsoMethod
    public boolean isValidate() {
        return validate;
    }

    /**
     * Sets the value of the validate property.
     *
     */
    @VsoMethod
    public void setValidate(boolean value) {
        this.validate = value;
    }

}

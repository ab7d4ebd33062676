package com.vmware.vcac.reservation.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for alert complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alert")
@XmlRootElement(name = "alert")
public class Alert implements Serializable, Serviceable {

    /**
     * JAXB binds the fields directly because of field access, so these accessors are not used when
     * marshalling. Changing this UID breaks Java deserialization of instances serialized before
     * the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so a missing attribute reads as 0, never null.
     */
    @XmlAttribute(required = true)
    protected int alertPercentLevel;

    /**
     * Optional attribute. A null value is left out of the marshalled alert.
     */
    @XmlAttribute
    protected String referenceResourceId;

    /**
     * Gets the value of the alertPercentLevel property.
     * 
     */
    public int getAlertPercentLevel() {
        return alertPercentLevel;
    }

    /**
     * Sets the value of the alertPercentLevel property.
     * 
     */
    public void setAlertPercentLevel(int value) {
        alertPercentLevel = value;
    }

    /**
     * @return the referenceResourceId
     */
    public String getReferenceResourceId() {
        return referenceResourceId;
    }

    /**
     * @param value
     *            the referenceResourceId to set
     */
    public void setReferenceResourceId(String value) {
        referenceResourceId = value;
    }

}

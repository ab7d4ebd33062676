package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.PrincipalType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, and propOrder fixes element order. Each field must stay listed there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "principalData", propOrder = {
    "name", "principalId", "principalType"
})
@XmlRootElement(name = "principalData")
public class PrincipalData implements Serializable, Serviceable {
    // Bumping this makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private final static long serialVersionUID = 1L;
    /**
     * Principal name
     */
    protected String name;
    // Nested identifier element. It may be null when absent.
    protected PrincipalId principalId;
    /**
     * Type of principal (user/group)
     */
    @XmlSchemaType(name = "string")
    protected PrincipalType principalType;

    /**
     * Gets the value of the name property.
     * Principal name
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * Principal name
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the principalId property.
     *
     * @return
     *     possible object is
     *     {@link PrincipalId }
     *
     */
    public PrincipalId getPrincipalId() {
        return principalId;
    }

    /**
     * Sets the value of the principalId property.
     *
     * @param value
     *     allowed object is
     *     {@link PrincipalId }
     *
     */
    public void setPrincipalId(PrincipalId value) {
        this.principalId = value;
    }

    /**
     * Gets the value of the principalType property.
     * Type of principal (user/group)
     *
     * @return
     *     possible object is
     *     {@link PrincipalType }
     *
     */
    public PrincipalType getPrincipalType() {
        return principalType;
    }

    /**
     * Sets the value of the principalType property.
     * Type of principal (user/group)
     *
     * @param value
     *     allowed object is
     *     {@link PrincipalType }
     *
     */
    public void setPrincipalType(PrincipalType value) {
        this.principalType = value;
    }

}

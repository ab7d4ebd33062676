package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, and propOrder fixes element order. Each field must stay listed there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subtenantPrincipalsData", propOrder = {
    "subtenantId", "principals"
})
@XmlRootElement(name = "subtenantPrincipalsData")
public class SubtenantPrincipalsData implements Serializable, Serviceable {
    // Bumping this makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private final static long serialVersionUID = 1L;
    /**
     * Subtenant id
     */
    protected String subtenantId;

    // No setter exists. The list is filled through getPrincipals.
    protected List<PrincipalData> principals;

    /**
     * Gets the value of the subtenantId property.
     * Subtenant id
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubtenantId() {
        return subtenantId;
    }

    /**
     * Sets the value of the subtenantId property.
     * Subtenant id
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubtenantId(String value) {
        this.subtenantId = value;
    }

    /**
     * Gets the value of the principals property.
     *
     * Return list of principalData.
     *
     * For example to add a new item, do as follows:
     * <pre>
     *    getPrincipals().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type are allowed in the list
     * {@link PrincipalData }
     *
     *
     */
    public List<PrincipalData> getPrincipals() {
        // Created once and stored, so the getter never returns null. Edits to the returned list
        // persist in this object.
        if (principals == null) {
            principals = new ArrayList<PrincipalData>();
        }
        return this.principals;
    }

}

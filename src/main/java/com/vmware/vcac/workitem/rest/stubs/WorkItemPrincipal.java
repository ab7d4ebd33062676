package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for workItemPrincipal complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemPrincipal", propOrder = {
    "principalId",
    "principalType",
    "displayName"
})
@XmlRootElement(name = "workItemPrincipal")
public class WorkItemPrincipal implements Serializable, Serviceable {

    // Fixed so serialized principals stay compatible across class changes that keep the field
    // layout.
    private static final long serialVersionUID = 1L;

    // Marks the element as mandatory in the generated schema; plain unmarshalling does not enforce
    // it, so the value can still be null.
    @XmlElement(required = true)
    protected String principalId;
    // The enum is declared as xs:string in the schema rather than as a separate enumeration type.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected WorkItemPrincipalType principalType;
    // Optional element; a null display name is omitted when marshalling.
    protected String displayName;

    /**
     * Gets the value of the principalId property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getPrincipalId() {
        return principalId;
    }

    /**
     * Sets the value of the principalId property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setPrincipalId(String value) {
        this.principalId = value;
    }

    /**
     * Gets the value of the principalType property.
     * 
     * @return
     *         possible object is
     *         {@link WorkItemPrincipalType }
     *         
     */
    public WorkItemPrincipalType getPrincipalType() {
        return principalType;
    }

    /**
     * Sets the value of the principalType property.
     * 
     * @param value
     *            allowed object is
     *            {@link WorkItemPrincipalType }
     *            
     */
    public void setPrincipalType(WorkItemPrincipalType value) {
        this.principalType = value;
    }

    /**
     * Gets the value of the displayName property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

}

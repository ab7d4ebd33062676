package com.vmware.vcac.reservation.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for providerPreferences complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerPreferences", propOrder = { "id", "serviceTypeId", "preferences" })
@XmlRootElement(name = "providerPreferences")
public class ProviderPreferences implements Serializable, Serviceable {

	// Unlike the other stubs, id and serviceTypeId here are child elements, not attributes, and
	// are written in propOrder sequence before preferences. Changing this UID breaks
	// deserialization of instances serialized earlier.
	private static final long serialVersionUID = 1L;
	
	// required marks the element mandatory in the generated schema. The setter still accepts null.
	@XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String serviceTypeId;
    // The setter stores the given map itself, not a copy, so later changes to that map show up
    // here.
    protected LiteralMap preferences;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the serviceTypeId property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getServiceTypeId() {
        return serviceTypeId;
    }

    /**
     * Sets the value of the serviceTypeId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceTypeId(String value) {
        this.serviceTypeId = value;
    }

    /**
     * Gets the value of the preferences property.
     * 
     * @return
     *         possible object is {@link LiteralMap }
     * 
     */
    public LiteralMap getPreferences() {
        return preferences;
    }

    /**
     * Sets the value of the preferences property.
     * 
     * @param value
     *            allowed object is {@link LiteralMap }
     * 
     */
    public void setPreferences(LiteralMap value) {
        this.preferences = value;
    }

}

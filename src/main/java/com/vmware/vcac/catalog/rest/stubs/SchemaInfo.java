package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for schemaInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schemaInfo", propOrder = {
    "classId",
    "typeFilter"
})
@VsoObject
public class SchemaInfo
	implements Serializable, Serviceable
{

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;
    // Both fields are optional strings with no required marker. Either may be null, and neither is
    // parsed or validated here.
    protected String classId;
    protected String typeFilter;

    /**
     * Gets the value of the classId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getClassId() {
        return classId;
    }

    /**
     * Sets the value of the classId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setClassId(String value) {
        this.classId = value;
    }

    /**
     * Gets the value of the typeFilter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getTypeFilter() {
        return typeFilter;
    }

    /**
     * Sets the value of the typeFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setTypeFilter(String value) {
        this.typeFilter = value;
    }

	// There is no @XmlRootElement, so this class is marshalled only as a nested element such as
	// ResourceType's schema, not as a document on its own.
	@VsoConstructor
	public SchemaInfo() {
		super();
	}
}

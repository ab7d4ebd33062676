package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents available information about the component that is the subject of a request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentRequestInfo", propOrder = {
    "componentId",
    "componentTypeId",
    "componentSchema",
    "componentData",
    "requestInputData",
    "resourceId",
    "previousComponentData"
})
@XmlRootElement(name = "componentRequestInfo")
public class ComponentRequestInfo  implements Serializable, Serviceable {

    // Changing this value breaks Java deserialization of stored request info.
    private static final long serialVersionUID = 1L;

    // propOrder fixes the XML element order; any new field must also be listed there.
    protected String componentId;
    protected String componentTypeId;
    protected Schema componentSchema;
    // Current component data. previousComponentData is kept separately, so both states can travel
    // in one request.
    protected LiteralMap componentData;
    // Input supplied with the request, held apart from componentData.
    protected LiteralMap requestInputData;
    // Null when the request does not concern an existing resource.
    protected String resourceId;
    protected LiteralMap previousComponentData;

    /**
     * Gets the value of the componentId property.
     * 
     * @return the componentId
     * possible object is {@link String }
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
     * 
     * @param value the componentId value to set.
     */
    public void setComponentId(String value) {
        this.componentId = value;
    }

    /**
     * Gets the value of the componentTypeId property.
     * 
     * @return the componentTypeId
     * possible object is {@link String }
     */
    public String getComponentTypeId() {
        return componentTypeId;
    }

    /**
     * Sets the value of the componentTypeId property.
     * 
     * @param value the componentTypeId value to set.
     */
    public void setComponentTypeId(String value) {
        this.componentTypeId = value;
    }

    /**
     * Gets the value of the componentSchema property.
     * 
     * @return the componentSchema
     * possible object is {@link Schema }
     */
    public Schema getComponentSchema() {
        return componentSchema;
    }

    /**
     * Sets the value of the componentSchema property.
     * 
     * @param value the value to set.
     */
    public void setComponentSchema(Schema value) {
        this.componentSchema = value;
    }

    /**
     * Gets the value of the componentData property.
     * 
     * @return the componentData
     * possible object is {@link LiteralMap }
     */
    public LiteralMap getComponentData() {
        return componentData;
    }

    /**
     * Sets the value of the componentData property.
     * 
     * @param value the value to set.
     */
    public void setComponentData(LiteralMap value) {
        this.componentData = value;
    }

    /**
     * Gets the value of the requestInputData property.
     * 
     * @return the requestInputData
     * possible object is {@link LiteralMap }
     */
    public LiteralMap getRequestInputData() {
        return requestInputData;
    }

    /**
     * Sets the value of the requestInputData property.
     * 
     * @param value the value to set.
     */
    public void setRequestInputData(LiteralMap value) {
        this.requestInputData = value;
    }

    /**
     * Gets the value of the resourceId property.
     * 
     * @return the resourceId
     * possible object is {@link String }
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * Sets the value of the resourceId property.
     * 
     * @param value the resourceId value to set.
     */
    public void setResourceId(String value) {
        this.resourceId = value;
    }

    /**
     * Gets the value of the previousComponentData property.
     * 
     * @return the previousComponentData
     * possible object is {@link LiteralMap }
     */
    public LiteralMap getPreviousComponentData() {
        return previousComponentData;
    }

    /**
     * Sets the value of the previousComponentData property.
     * 
     * @param value the value to set.
     */
    public void setPreviousComponentData(LiteralMap value) {
        this.previousComponentData = value;
    }

}

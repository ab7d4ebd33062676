/*
 * Holds one work item request as a bean that JAXB maps field by field to the workItemRequest XML
 * element, writing child elements in the propOrder sequence. The @VsoObject and @VsoMethod
 * annotations expose the bean to plugin scripting. Callers create it with the no-argument
 * constructor and fill it through setters, and no setter checks its input. Its text form comes
 * from VcoPropertiesAspect, which reads and writes the _string field through the accessor pair
 * near the end. That field is kept out of XML and out of both Jackson JSON mappings.
 */
package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Object representing a work item request.
 * 
 * This VSO class abstracts the following types:
 * <ul>
 * <li><xs:element name="workItemRequest" type="{}workItemRequest"/></li>
 * <li><xs:complexType name="workItemRequest"></li>
 * </ul>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "workItemRequest",
        propOrder = {
            "itemId",
            "itemName",
            "itemDescription",
            "itemRequestor",
            "itemCost",
            "itemData"
            })
@XmlRootElement(name = "workItemRequest")
@VsoObject
public class WorkItemRequest implements Serializable, Serviceable, VcoPropertiesAspect.AddToString {

	private static final long serialVersionUID = 1L;

	// required = true marks these four string elements as mandatory in the schema, yet the setters
	// still store null without complaint.
	@XmlElement(required = true)
	protected String itemId;
	@XmlElement(required = true)
	protected String itemName;
	@XmlElement(required = true)
	protected String itemDescription;
	@XmlElement(required = true)
	protected String itemRequestor;
	// A primitive, so an absent element or an unset value reads as 0.0 and cannot be told apart
	// from a real zero cost.
	protected double itemCost;
	// Optional and null until set; the getter hands back this same map object, so changes made
	// through it show up in this request.
	protected LiteralMap itemData;
	// Cached string form maintained by VcoPropertiesAspect
	@XmlTransient
	@JsonIgnore
	@com.fasterxml.jackson.annotation.JsonIgnore
	public String _string;

	// The no-argument constructor lets JAXB and the plugin create instances; it first has
	// VcoPropertiesAspect set up _string for this object.
	@VsoConstructor()
	public WorkItemRequest(){
		VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
	}

	 @VsoMethod
    public String getItemId() {
        return itemId;
    }

    @VsoMethod
    public void setItemId(String value) {
        this.itemId = value;
    }

    @VsoMethod
    public String getItemName() {
        return itemName;
    }

    @VsoMethod
    public void setItemName(String value) {
        this.itemName = value;
    }

    @VsoMethod
    public String getItemDescription() {
        return itemDescription;
    }

    @VsoMethod
    public void setItemDescription(String value) {
        this.itemDescription = value;
    }

    @VsoMethod
    public String getItemRequestor() {
        return itemRequestor;
    }

    @VsoMethod
    public void setItemRequestor(String value) {
        this.itemRequestor = value;
    }

    @VsoMethod
    public double getItemCost() {
        return itemCost;
    }

    @VsoMethod
    public void setItemCost(double value) {
        // Any double is accepted as is, including negative values.
        this.itemCost = value;
    }

    @VsoMethod
    public LiteralMap getItemData() {
        return this.itemData;
    }

    @VsoMethod
    public void setItemData(LiteralMap value) {
        this.itemData = value;
    }

    @Override
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string() {
        return _string;
    }

    // Together with the getter above, this lets VcoPropertiesAspect read and replace _string
    // through the AddToString interface.
    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String s) {
        this._string = s;
    }

    @Override
    public String toString() {
        // The text comes entirely from VcoPropertiesAspect, which receives this object, so change
        // the format there rather than here.
        return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
    }
}

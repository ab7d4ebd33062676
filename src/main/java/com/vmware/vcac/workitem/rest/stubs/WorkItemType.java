/*
 * Describes a kind of work item, covering its names, service type, actions, list view, forms and
 * version. JAXB maps this bean field by field to the workItemType element, and the @VsoObject and
 * @VsoMethod annotations expose it to plugin scripting. The propOrder names every mapped field in
 * element order and leaves out _string, which is @XmlTransient. A new mapped field must be added
 * to propOrder too, or JAXB rejects the class. Only name is marked required in the schema. Text
 * output is delegated to VcoPropertiesAspect through the _string accessors at the end.
 */
package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.content.tables.TableView;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * This VSO class abstracts the following types:
 * <ul>
 * <li><xs:element name="workItemType" type="{}workItemType"/></li>
 * <li><xs:complexType name="workItemType"></li>
 * </ul>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "workItemType",
        propOrder = {
            "id",
            "name",
            "pluralizedName",
            "description",
            "serviceTypeId",
            "actions",
            "completeByEmail",
            "commentsField",
            "listView",
            "version",
            "forms"
            })
@XmlRootElement(name = "workItemType")
@VsoObject
public class WorkItemType implements Serializable, Serviceable, VcoPropertiesAspect.AddToString {

	private static final long serialVersionUID = 1L;

	// Unlike name below, id is optional in the schema and may stay null.
	protected String id;
	@XmlElement(required = true)
	protected String name;
	protected String pluralizedName;
	protected String description;
	protected String serviceTypeId;
	// nillable lets an entry be written as an explicit nil element; the list has no setter, so
	// callers change it through getActions().
	@XmlElement(nillable = true)
	protected List<WorkItemAction> actions;
	// Primitive flag that reads as false when unset or absent from the input.
	protected boolean completeByEmail;
	protected String commentsField;
	protected TableView listView;
	// A boxed Long, so null means no version, unlike the primitive fields that fall back to zero
	// or false.
	protected Long version;
	protected WorkItemForms forms;
	// Cached string form maintained by VcoPropertiesAspect
	@XmlTransient
	@JsonIgnore
	@com.fasterxml.jackson.annotation.JsonIgnore
	public String _string;

	
	// The no-argument constructor lets JAXB and the plugin create instances; it first has
	// VcoPropertiesAspect set up _string for this object.
	@VsoConstructor()
	public WorkItemType(){
		VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
	}

    @VsoMethod
    public String getId() {
        return id;
    }

    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    @VsoMethod
    public String getName() {
        return name;
    }

    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    @VsoMethod
    public String getPluralizedName() {
        return pluralizedName;
    }

    @VsoMethod
    public void setPluralizedName(String value) {
        this.pluralizedName = value;
    }

    @VsoMethod
    public String getDescription() {
        return description;
    }

    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    @VsoMethod
    public String getServiceTypeId() {
        return serviceTypeId;
    }

    @VsoMethod
    public void setServiceTypeId(String value) {
        this.serviceTypeId = value;
    }

    @VsoMethod
    public List<WorkItemAction> getActions() {
        // Creates the list on the first call while it is null, so this never returns null and
        // later calls return the same list. With field access JAXB fills actions directly, so a
        // type read without actions keeps null here until this getter runs.
        if (actions == null) {
            actions = new ArrayList<WorkItemAction>();
        }
        return this.actions;
    }

    @VsoMethod
    public boolean isCompleteByEmail() {
        return completeByEmail;
    }

    @VsoMethod
    public void setCompleteByEmail(boolean value) {
        this.completeByEmail = value;
    }

    @VsoMethod
    public String getCommentsField() {
        return commentsField;
    }

    @VsoMethod
    public void setCommentsField(String value) {
        this.commentsField = value;
    }

    @VsoMethod
    public TableView getListView() {
        return listView;
    }

    @VsoMethod
    public void setListView(TableView value) {
        this.listView = value;
    }

    @VsoMethod
    public Long getVersion() {
        return version;
    }

    @VsoMethod
    public void setVersion(Long value) {
        this.version = value;
    }

    @VsoMethod
    public WorkItemForms getForms() {
        // Returns the forms object itself, not a copy, so edits made through it change this type.
        return forms;
    }

    @VsoMethod
    public void setForms(WorkItemForms value) {
        this.forms = value;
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

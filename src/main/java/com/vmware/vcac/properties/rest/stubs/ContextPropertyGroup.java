/*
 * Named group of context properties, mapped for XML by JAXB field access and for JSON through both
 * Jackson 1 and Jackson 2 annotations. Properties are kept in a map from property name to
 * ContextProperty. getName and setName are aliases that delegate to the label accessors, so both
 * names read and write the same field. Only lastUpdated is written as an XML attribute.
 */
package com.vmware.vcac.properties.rest.stubs;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * propOrder puts tenantId last, after properties, even though it is declared first.
 */
@XmlRootElement(name="contextPropertyGroup")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contextPropertyGroup", propOrder={ "id", "label", "description", "properties", "tenantId" })
public class ContextPropertyGroup {

	private String tenantId;
	
	private String id;
	
	// Both Jackson generations are annotated so either mapper picks up the private field.
	@JsonProperty
	@com.fasterxml.jackson.annotation.JsonProperty
	private String label;
	
	@JsonProperty
	@com.fasterxml.jackson.annotation.JsonProperty
	private String description;

	// Wraps the entries in an outer element for XML; the map has no initializer and is null until
	// set.
	@XmlElementWrapper
	@JsonProperty 
	@com.fasterxml.jackson.annotation.JsonProperty
	private Map<String, ContextProperty> properties;
	
	@XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
	
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	
	// Alias of getLabel; there is no separate name field.
	public String getName() {
		return getLabel();
	}
	
	public void setName(String name) {
		// Writes through setLabel, so setName("x") makes getLabel() return "x".
		this.setLabel(name);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Map<String, ContextProperty> getProperties() {
		return properties;
	}

	public void setProperties(Map<String, ContextProperty> properties) {
		this.properties = properties;
	}

	public ContextProperty getProperty(String propertyName) {
		// Returns null for an unknown name; the properties map must have been set first, since it
		// starts as null.
		return properties.get(propertyName);
	}
	
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public XMLGregorianCalendar getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(XMLGregorianCalendar value) {
        this.lastUpdated = value;
    }
}

package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceTypeNode complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceTypeNode", propOrder = { "resourceType", "children" })
@XmlRootElement(name = "resourceTypeNode")
public class ResourceTypeNode implements Serializable, Serviceable {

	// Kept at 1. Changing it breaks deserialization of stored instances.
	private static final long serialVersionUID = 1L;
	// Each node wraps exactly one ResourceType. required marks it mandatory in the schema only, so
	// an unvalidated input can leave it null.
	@XmlElement(required = true)
	protected ResourceType resourceType;
	// Nodes nest through this list to form a tree, and a leaf has an empty list. Nothing here
	// stops a node being added under itself, which would make the structure cyclic.
	@XmlElement(nillable = true)
	protected List<ResourceTypeNode> children;

	/**
	 * Gets the value of the resourceType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ResourceType }
	 *     
	 */
	public ResourceType getResourceType() {
		return resourceType;
	}

	/**
	 * Sets the value of the resourceType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ResourceType }
	 *     
	 */
	public void setResourceType(ResourceType value) {
		this.resourceType = value;
	}

	/**
	 * Gets the value of the children property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the children property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getChildren().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ResourceTypeNode }
	 * 
	 * 
	 */
	public List<ResourceTypeNode> getChildren() {
		// Created lazily, so callers can add children without a null check and never receive null.
		if (children == null) {
			children = new ArrayList<ResourceTypeNode>();
		}
		return this.children;
	}

}

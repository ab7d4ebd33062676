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
 * <p>Java class for requestedItemMetadata complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestedItemMetadata", propOrder = { "components", "totalQuote", "lifecycleActionOnAllChildren" })
@XmlRootElement(name = "requestedItemMetadata")
public class RequestedItemMetadata implements Serializable, Serviceable {

	// Kept at 1. Changing it makes instances serialized earlier fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1L;
	// With field access, JAXB fills this field directly. It therefore stays null after
	// unmarshalling input that has no components element. nillable writes a null entry as an
	// element marked xsi:nil instead of dropping it.
	@XmlElement(nillable = true)
	protected List<RequestedItemComponentMetadata> components;
	// Field names must match propOrder exactly. Renaming one without updating the type annotation
	// stops the JAXB context from building.
	protected RequestQuote totalQuote;
	protected String lifecycleActionOnAllChildren;

	/**
	 * Gets the value of the components property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the components property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getComponents().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RequestedItemComponentMetadata }
	 * 
	 * 
	 */
	public List<RequestedItemComponentMetadata> getComponents() {
		// Created on first read, so callers never get null. An empty list and a null field both
		// marshal to no elements.
		if (components == null) {
			components = new ArrayList<RequestedItemComponentMetadata>();
		}
		return this.components;
	}

	/**
	 * Gets the value of the totalQuote property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link RequestQuote }
	 *     
	 */
	public RequestQuote getTotalQuote() {
		return totalQuote;
	}

	/**
	 * Sets the value of the totalQuote property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link RequestQuote }
	 *     
	 */
	public void setTotalQuote(RequestQuote value) {
		this.totalQuote = value;
	}

	/**
	 * Gets the value of the lifecycleActionOnAllChildren property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLifecycleActionOnAllChildren() {
		return lifecycleActionOnAllChildren;
	}

	/**
	 * Sets the value of the lifecycleActionOnAllChildren property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLifecycleActionOnAllChildren(String value) {
		this.lifecycleActionOnAllChildren = value;
	}

}

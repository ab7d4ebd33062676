/*
 * A request that carries a list of element names and a map of data values. The constructor copies
 * both inputs into structures the request owns. JAXB wraps the names in an "elements" element, one
 * "element" child per name.
 */
package com.vmware.vcac.platform.content.forms.comms;

import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Asks for the current state of some elements of a form, given the values the form holds; the
 * answer is an {@link ElementMetadataResponse}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "elementMetadataRequest")
public class ElementMetadataRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	@XmlElementWrapper(name = "elements")
	@XmlElement(name = "element")
	protected List<String> elements;

	@XmlElement
	protected LiteralMap dataValues;

	/**
	 * JAXB needs a no-argument constructor; fields stay null until unmarshalling fills them.
	 */
	protected ElementMetadataRequest() {
	}

	public ElementMetadataRequest(List<String> elements, Map<String, Literal> dataValues) {
		// Copies the caller's list, so later changes to that list do not reach the request. A null
		// argument becomes an empty list.
		this.elements = elements == null ? new ArrayList<String>() : new ArrayList<String>(elements);
		// A fresh LiteralMap is always created. A null argument leaves it empty; otherwise every
		// entry is copied in.
		this.dataValues = new LiteralMap();
		if (dataValues != null) {
			this.dataValues.putAll(dataValues);
		}
	}

	public List<String> getElements() {
		// Returns the live list, so changes made by the caller alter the request itself.
		return elements;
	}

	public LiteralMap getDataValues() {
		return dataValues;
	}
}

/*
 * Carries a list of permissible values in a JAXB root element, each value written as a "value"
 * child inside a "values" wrapper.
 */
package com.vmware.vcac.platform.content.forms.comms;

import com.vmware.vcac.platform.content.fields.PermissibleValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The permissible values of a form element, answering an {@link ElementValuesRequest}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "elementValuesResponse")
public class ElementValuesResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	@XmlElementWrapper(name = "values")
	@XmlElement(name = "value")
	protected List<PermissibleValue> values;

	public ElementValuesResponse() {
	}

	public ElementValuesResponse(List<PermissibleValue> values) {
		// Stores the list as given, without copying; null is accepted.
		this.values = values;
	}

	public List<PermissibleValue> getValues() {
		// Creates an empty list on demand, so callers never receive null. The created list is kept
		// in the field, so values added to it stay in the response.
		if (values == null) {
			values = new ArrayList<PermissibleValue>();
		}
		return values;
	}

	public void setValues(List<PermissibleValue> values) {
		this.values = values;
	}
}

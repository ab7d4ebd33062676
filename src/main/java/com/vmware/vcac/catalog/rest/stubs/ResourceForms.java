package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceForms complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceForms", propOrder = { "details" })
public class ResourceForms implements Serializable, Serviceable {

	// Kept at 1. Changing it breaks deserialization of stored instances.
	private static final long serialVersionUID = 1L;
	// details is the only child element, and so the only name in propOrder. The other fields are
	// attributes.
	protected FormReference details;
	// Wrapper Boolean: null means the attribute is left out, which differs from an explicit false.
	// isCatalogRequestInfoHidden() may return null, so unboxing it directly in a condition can
	// throw NullPointerException.
	@XmlAttribute(name = "catalogRequestInfoHidden")
	protected Boolean catalogRequestInfoHidden;
	// Same null rule as catalogRequestInfoHidden: check for null before unboxing.
	@XmlAttribute(name = "catalogResourceInfoHidden")
	protected Boolean catalogResourceInfoHidden;
	// Written as an attribute, so FormScale must map to a simple text value. A null value omits
	// the attribute.
	@XmlAttribute(name = "requestFormScale")
	protected FormScale requestFormScale;

	/**
	 * Gets the value of the details property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link FormReference }
	 *     
	 */
	public FormReference getDetails() {
		return details;
	}

	/**
	 * Sets the value of the details property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link FormReference }
	 *     
	 */
	public void setDetails(FormReference value) {
		this.details = value;
	}

	/**
	 * Gets the value of the catalogRequestInfoHidden property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isCatalogRequestInfoHidden() {
		return catalogRequestInfoHidden;
	}

	/**
	 * Sets the value of the catalogRequestInfoHidden property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setCatalogRequestInfoHidden(Boolean value) {
		this.catalogRequestInfoHidden = value;
	}

	/**
	 * Gets the value of the catalogResourceInfoHidden property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isCatalogResourceInfoHidden() {
		return catalogResourceInfoHidden;
	}

	/**
	 * Sets the value of the catalogResourceInfoHidden property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setCatalogResourceInfoHidden(Boolean value) {
		this.catalogResourceInfoHidden = value;
	}

	/**
	 * Gets the value of the requestFormScale property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link FormScale }
	 *     
	 */
	public FormScale getRequestFormScale() {
		return requestFormScale;
	}

	/**
	 * Sets the value of the requestFormScale property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link FormScale }
	 *     
	 */
	public void setRequestFormScale(FormScale value) {
		this.requestFormScale = value;
	}

}

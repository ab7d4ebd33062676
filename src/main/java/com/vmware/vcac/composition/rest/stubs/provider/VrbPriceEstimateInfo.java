package com.vmware.vcac.composition.rest.stubs.provider;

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
 * 
 * Composition - The price estimate for a resource belonging to a particular component.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vrbPriceEstimateInfo", propOrder = {

	"componentId", "totalPrice", "averageDailyPrice", "count", "priceComponents" })
@XmlRootElement(name="vrbPriceEstimateInfo")
public class VrbPriceEstimateInfo implements Serializable, Serviceable {
	
	// Fixed version for Java serialization; changing it makes previously serialized instances
	// unreadable.
	private static final long serialVersionUID = 1L;

	// JAXB binds these fields directly, under the snake_case names given here. Renaming a field
	// leaves the XML unchanged, but editing a name value changes it.
	@XmlElement(name = "component_id")
	protected String componentId;
	@XmlElement(name = "total_price")
	protected VrbFieldPrice totalPrice;
	@XmlElement(name = "average_daily_price")
	protected VrbFieldPrice averageDailyPrice;
	// With no @XmlElement, count binds under its field name. As a primitive it reads as 0 when the
	// element is absent.
	protected int count;
	@XmlElement(name = "price_components")
	protected List<VrbFieldPrice> priceComponents;
	
	/**
	 * Gets the value of the componentId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getComponentId() {
	    return componentId;
	}

	/**
	 * Sets the value of the componentId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setComponentId(String value) {
	    this.componentId = value;
	}

	/**
	 * Gets the value of the totalPrice property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link VrbFieldPrice }
	 *     
	 */
	public VrbFieldPrice getTotalPrice() {
	    return totalPrice;
	}

	/**
	 * Sets the value of the totalPrice property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link VrbFieldPrice }
	 *     
	 */
	public void setTotalPrice(VrbFieldPrice value) {
	    this.totalPrice = value;
	}

	/**
	 * Gets the value of the averageDailyPrice property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link VrbFieldPrice }
	 *     
	 */
	public VrbFieldPrice getAverageDailyPrice() {
	    return averageDailyPrice;
	}

	/**
	 * Sets the value of the averageDailyPrice property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link VrbFieldPrice }
	 *     
	 */
	public void setAverageDailyPrice(VrbFieldPrice value) {
	    this.averageDailyPrice = value;
	}

	/**
	 * Gets the value of the count property.
	 * 
	 */
	public int getCount() {
	    return count;
	}

	/**
	 * Sets the value of the count property.
	 * 
	 */
	public void setCount(int value) {
	    this.count = value;
	}

	/**
	 * Gets the value of the priceComponents property.
	 * 
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the priceComponents property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getPriceComponents().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link VrbFieldPrice }
	 * 
	 * 
	 */
	public List<VrbFieldPrice> getPriceComponents() {
	    // Created lazily, so callers never get null. An absent element and an empty list both come
	    // back as an empty, modifiable list.
	    if (priceComponents == null) {
	        priceComponents = new ArrayList<VrbFieldPrice>();
	    }
	    return this.priceComponents;
	}

}

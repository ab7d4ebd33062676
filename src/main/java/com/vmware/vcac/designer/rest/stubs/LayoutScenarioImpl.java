package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.data.designer.LayoutScenario;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for layoutScenarioImpl complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="layoutScenarioImpl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="usageClass" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "layoutScenarioImpl", propOrder = { "usageClass", "id" })
@XmlRootElement(name = "layoutScenario")
@VsoObject
public class LayoutScenarioImpl implements Serializable, Serviceable, LayoutScenario
{
	private static final long serialVersionUID = 1L;
	// The root element name "layoutScenario" must stay in step with the QName used by
	// ObjectFactory.createLayoutScenario. The fields are written in propOrder order, usageClass
	// before id, which is not declaration order in the schema's favour of id-first elsewhere.
	protected String usageClass;
	protected String id;

	// JAXB and the VsoConstructor annotation both depend on this public no-arg constructor.
	@VsoConstructor
	public LayoutScenarioImpl()
	{
	}

	/**
	 * Gets the value of the usageClass property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	@VsoMethod
	public String getUsageClass()
	{
		// This getter implements LayoutScenario, so its signature is bound by that interface. The
		// value is null when the element was absent.
		return usageClass;
	}

	/**
	 * Sets the value of the usageClass property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@VsoMethod
	public void setUsageClass(String value)
	{
		this.usageClass = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	@VsoMethod
	public String getId()
	{
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@VsoMethod
	public void setId(String value)
	{
		this.id = value;
	}

}

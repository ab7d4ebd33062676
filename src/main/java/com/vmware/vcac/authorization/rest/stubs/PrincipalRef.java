package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for principalRef complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="principalRef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="domain" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "principalRef", propOrder = {
	"name", "domain"
})
@XmlRootElement(name = "principalRef")
@VsoObject
public class PrincipalRef implements Serializable, Serviceable
{
	// Fixed at 1, so Java serialization treats every shape of this class as one version.
	private final static long serialVersionUID = 1L;

	// The schema requires name and lets domain be left out, but neither setter checks anything, so
	// both may be null.
	protected String name;
	protected String domain;

	// JAXB needs this no-arg constructor. AuthoritiesService sends lists of these as its request
	// body.
	@VsoConstructor
	public PrincipalRef() {
	    // default constructor
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return Backend name, for users: username
	 */
	@VsoMethod
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 */
	@VsoMethod
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the domain property.
	 * 
	 * @return Backend domain, for users: usersource
	 */
	@VsoMethod
	public String getDomain() {
		return domain;
	}

	/**
	 * Sets the value of the domain property.
	 */
	@VsoMethod
	public void setDomain(String value) {
		this.domain = value;
	}

}

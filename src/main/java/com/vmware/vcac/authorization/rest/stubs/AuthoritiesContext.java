package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for authoritiesContext complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="authoritiesContext">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="authorities" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="scopeAuthorities" type="{}scopeAuthoritiesEntry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authoritiesContext", propOrder = {
	"authorities",
	"scopeAuthorities"
})
@XmlRootElement(name = "context")
@VsoObject
public class AuthoritiesContext implements Serializable, Serviceable
{
	// Kept at 1, so Java serialization treats every shape of this class as the same version;
	// changing fields without changing it relies on default serialization compatibility.
	private final static long serialVersionUID = 1L;

	// With FIELD access JAXB reads and writes these fields directly, so a missing element leaves
	// the field null. The getters below hide that.
	protected List<String> authorities;
	protected List<ScopeAuthoritiesEntry> scopeAuthorities;

	// JAXB needs this no-arg constructor to create an empty instance before filling its fields;
	// @VsoConstructor marks the same constructor for the plugin.
	@VsoConstructor
	public AuthoritiesContext() {
	    // default constructor
	}
	
	/**
	 * Gets the value of the authorities property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the authorities property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAuthorities().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 * @return list with permission names (manage, create, edit etc)
	 */
	@VsoMethod
	public List<String> getAuthorities() {
		// Lazily created, so this getter never returns null and an absent list reads the same as
		// an empty one.
		if (authorities == null) {
			authorities = new ArrayList<String>();
		}
		return this.authorities;
	}

	/**
	 * Gets the value of the scopeAuthorities property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the scopeAuthorities property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getScopeAuthorities().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ScopeAuthoritiesEntry}
	 * 
	 * 
	 * @return list with the scope and all roles of the user at that
	 *         scope/resource
	 */
	@VsoMethod
	public List<ScopeAuthoritiesEntry> getScopeAuthorities() {
		// Same lazy creation. Adding to the returned list changes this object, since no copy is
		// made.
		if (scopeAuthorities == null) {
			scopeAuthorities = new ArrayList<ScopeAuthoritiesEntry>();
		}
		return this.scopeAuthorities;
	}

}

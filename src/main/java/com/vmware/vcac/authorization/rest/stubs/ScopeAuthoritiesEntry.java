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
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for scopeAuthoritiesEntry complex type.
 */
@VsoObject
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scopeAuthoritiesEntry", propOrder = {
    "scope",
    "authorities"
})
public class ScopeAuthoritiesEntry
    implements Serializable, Serviceable
{

    // Changing this value makes Java deserialization reject instances serialized with the old
    // value.
    private static final long serialVersionUID = 1L;

    // This type has no @XmlRootElement. JAXB needs an enclosing element or a JAXBElement wrapper
    // to read or write it.
    protected String scope;
    // Unlike the other lists in this package, this one is not marked nillable.
    protected List<String> authorities;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    @VsoConstructor
    public ScopeAuthoritiesEntry() {
        super();
    }

    /**
     * Gets the value of the scope property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setScope(String value) {
        this.scope = value;
    }

    /**
     * Gets the value of the authorities property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorities property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorities().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @VsoMethod
    public List<String> getAuthorities() {
        // Never returns null. The first call replaces a null field with an empty list, and later
        // calls return that same list.
        if (authorities == null) {
            authorities = new ArrayList<String>();
        }
        return this.authorities;
    }

}

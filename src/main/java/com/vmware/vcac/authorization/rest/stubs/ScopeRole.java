package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * <p>Java class for scopeRole complex type.
 */
@VsoObject
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scopeRole", propOrder = {
    "scopeType"
})
@JsonTypeName("ScopeRole")
@XmlRootElement(name = "scopeRole")
public class ScopeRole
    extends Role
    implements Serializable
{

    // The JSON type name ScopeRole identifies this subclass. Renaming it stops JSON that carries
    // the old name from being read as this type.
    private static final long serialVersionUID = 1L;

    // This is the only property declared here. The inherited Role properties are mapped by Role
    // and written before it.
    protected ScopeType scopeType;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    @VsoConstructor
    public ScopeRole() {
        super();
    }



    /**
     * Gets the value of the scopeType property.
     * 
     * @return
     *     possible object is
     *     {@link ScopeType }
     *     
     */
    @VsoMethod
    public ScopeType getScopeType() {
        return scopeType;
    }

    /**
     * Sets the value of the scopeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScopeType }
     *     
     */
    @VsoMethod
    public void setScopeType(ScopeType value) {
        this.scopeType = value;
    }

}

package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * XmlSeeAlso registers EndPointAttribute and ServiceAttribute, so JAXB can bind those subclasses
 * wherever an Attribute is expected. Only id is an element, so it is the sole propOrder entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute", propOrder = {
    "id"
})
@XmlSeeAlso({
    EndPointAttribute.class,
    ServiceAttribute.class
})
@VsoObject
public class Attribute {

    protected String id;
    // Required in the schema, yet setKey accepts null. EndPointSupport.getAttribute does not match
    // an attribute whose key is null.
    @XmlAttribute(name = "key", required = true)
    protected String key;
    // Optional. EndPointSupport treats a null value as unset, falling back to the JSON media type
    // or the caller's default.
    @XmlAttribute(name = "value")
    protected String value;

    @VsoConstructor
    public Attribute() {
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @VsoMethod
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the key property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @VsoMethod
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    @VsoMethod
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @VsoMethod
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    @VsoMethod
    public void setValue(String value) {
        this.value = value;
    }

}

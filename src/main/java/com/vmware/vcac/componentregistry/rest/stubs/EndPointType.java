package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * typeId and protocol are both XML attributes and required in the schema. The setters still accept
 * null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endPointType")
@XmlRootElement(name = "endPointType")
@VsoObject
public class EndPointType {

    @XmlAttribute(name = "typeId", required = true)
    protected String typeId;
    /**
     * Marshals as the EndPointProtocol constant name, so renaming a constant changes the wire
     * value.
     */
    @XmlAttribute(name = "protocol", required = true)
    protected EndPointProtocol protocol;

    @VsoConstructor
    public EndPointType() {
    }

    /**
     * Gets the value of the typeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @VsoMethod
    public String getTypeId() {
        return typeId;
    }

    /**
     * Sets the value of the typeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    @VsoMethod
    public void setTypeId(String value) {
        this.typeId = value;
    }

    /**
     * Gets the value of the protocol property.
     *
     * @return
     *     possible object is
     *     {@link EndPointProtocol }
     *
     */
    @VsoMethod
    public EndPointProtocol getProtocol() {
        return protocol;
    }

    /**
     * Sets the value of the protocol property.
     *
     * @param value
     *     allowed object is
     *     {@link EndPointProtocol }
     *
     */
    @VsoMethod
    public void setProtocol(EndPointProtocol value) {
        this.protocol = value;
    }

}

/*
 * Identifies a service's type through a serviceName element plus serviceTypeId, productId and
 * typeId written as XML attributes. ServiceInfoSupport.getServiceTypeId reads these fields, using
 * serviceTypeId when it is set and otherwise joining productId and typeId with a dot.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceType", propOrder = { "serviceName" })
@XmlRootElement(name = "serviceType")
@VsoObject
public class ServiceType {

    protected String serviceName;
    // When non-null, this value is returned as the service type id even if productId and typeId
    // are also set.
    @XmlAttribute(name = "serviceTypeId")
    protected String serviceTypeId;
    // Declared required for the schema, but the setters accept null. A null in either this field
    // or typeId makes the derived type id null when no serviceTypeId is present.
    @XmlAttribute(name = "productId", required = true)
    protected String productId;
    @XmlAttribute(name = "typeId", required = true)
    protected String typeId;

    @VsoConstructor
    public ServiceType() {

    }

    @VsoMethod
    public String getServiceName() {
        return serviceName;
    }

    @VsoMethod
    public void setServiceName(String value) {
        this.serviceName = value;
    }

    @VsoMethod
    public String getServiceTypeId() {
        return serviceTypeId;
    }

    @VsoMethod
    public void setServiceTypeId(String value) {
        this.serviceTypeId = value;
    }

    @VsoMethod
    public String getProductId() {
        return productId;
    }

    @VsoMethod
    public void setProductId(String value) {
        this.productId = value;
    }

    @VsoMethod
    public String getTypeId() {
        return typeId;
    }

    @VsoMethod
    public void setTypeId(String value) {
        this.typeId = value;
    }

}

package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.rest.data.status.ServiceRegistryStatus;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The four fields in propOrder are child elements; serviceId, serviceName, serviceTypeId and
 * notAvailable are XML attributes on the element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceStatus", propOrder = { "lastUpdated", "statusEndPointUrl", "serviceStatus", "sslTrust" })
@XmlRootElement(name = "serviceStatus")
@VsoObject
public class ServiceStatus {

    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdated;

    // Typed as anyURI in the schema but held as a String; the format is not checked here.
    @XmlSchemaType(name = "anyURI")
    protected String statusEndPointUrl;

    // Reuses the registry status type from the platform package, so its mapping comes from that
    // class.
    protected ServiceRegistryStatus serviceStatus;

    protected String sslTrust;

    @XmlAttribute(name = "serviceId")
    protected String serviceId;

    @XmlAttribute(name = "serviceName")
    protected String serviceName;

    // Holds a copy of the type id; it is not recomputed from a ServiceInfo here.
    @XmlAttribute(name = "serviceTypeId")
    protected String serviceTypeId;

    // Required attribute kept as a primitive, so it is always written and defaults to false,
    // meaning available.
    @XmlAttribute(name = "notAvailable", required = true)
    protected boolean notAvailable;

    @VsoConstructor
    public ServiceStatus() {

    }

    /**
     * Gets the value of the lastUpdated property.
     * 
     * @return possible object is {@link Date }
     * 
     */
    @VsoMethod
    public Date getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Sets the value of the lastUpdated property.
     * 
     * @param value
     *            allowed object is {@link Date }
     * 
     */
    @VsoMethod
    public void setLastUpdated(Date value) {
        this.lastUpdated = value;
    }

    /**
     * Gets the value of the statusEndPointUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    @VsoMethod
    public String getStatusEndPointUrl() {
        return statusEndPointUrl;
    }

    /**
     * Sets the value of the statusEndPointUrl property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    @VsoMethod
    public void setStatusEndPointUrl(String value) {
        this.statusEndPointUrl = value;
    }

    /**
     * Gets the value of the serviceStatus property.
     * 
     * @return possible object is {@link ServiceRegistryStatus }
     * 
     */
    @VsoMethod
    public ServiceRegistryStatus getServiceStatus() {
        return serviceStatus;
    }

    /**
     * Sets the value of the serviceStatus property.
     * 
     * @param value
     *            allowed object is {@link ServiceRegistryStatus }
     * 
     */
    @VsoMethod
    public void setServiceStatus(ServiceRegistryStatus value) {
        this.serviceStatus = value;
    }

    /**
     * Gets the value of the sslTrust property.
     * 
     * @return possible object is {@link String }
     * 
     */
    @VsoMethod
    public String getSslTrust() {
        return sslTrust;
    }

    /**
     * Sets the value of the sslTrust property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    @VsoMethod
    public void setSslTrust(String value) {
        this.sslTrust = value;
    }

    /**
     * Gets the value of the serviceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    @VsoMethod
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sets the value of the serviceId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    @VsoMethod
    public void setServiceId(String value) {
        this.serviceId = value;
    }

    /**
     * Gets the value of the serviceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    @VsoMethod
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    @VsoMethod
    public void setServiceName(String value) {
        this.serviceName = value;
    }

    /**
     * Gets the value of the serviceTypeId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    @VsoMethod
    public String getServiceTypeId() {
        return serviceTypeId;
    }

    /**
     * Sets the value of the serviceTypeId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    @VsoMethod
    public void setServiceTypeId(String value) {
        this.serviceTypeId = value;
    }

    /**
     * Gets the value of the notAvailable property.
     * 
     */
    @VsoMethod
    public boolean isNotAvailable() {
        return notAvailable;
    }

    /**
     * Sets the value of the notAvailable property.
     * 
     */
    @VsoMethod
    public void setNotAvailable(boolean value) {
        this.notAvailable = value;
    }

}

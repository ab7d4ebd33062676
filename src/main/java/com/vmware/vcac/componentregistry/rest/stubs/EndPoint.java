package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.componentregistry.rest.adapter.UrlAdapter;

import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder fixes the element order on the wire. The abstract accessors of EndPointSupport are
 * implemented here, and its helpers work on these fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endPoint", propOrder = { "id", "createdDate", "lastUpdated",
        "url", "endPointType", "serviceInfoId", "endPointAttributes", "sslTrusts" })
@XmlRootElement(name = "endPoint")
@VsoObject
public class EndPoint extends EndPointSupport {
    protected String id;

    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;

    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdated;

    // The URL is written and read as an anyURI string through UrlAdapter. type = String.class
    // gives JAXB that XML-side type.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(value = UrlAdapter.class)
    @XmlSchemaType(name = "anyURI")
    protected URL url;

    @XmlElement(required = true)
    protected EndPointType endPointType;

    protected String serviceInfoId;

    @XmlElement(nillable = true)
    protected List<Attribute> endPointAttributes;

    @XmlElement(nillable = true)
    protected List<String> sslTrusts;

    @VsoConstructor
    public EndPoint() {
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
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
     *            allowed object is {@link String }
     * 
     */
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the createdDate property.
     * 
     * @return possible object is {@link Date }
     * 
     */
    @VsoMethod
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value
     *            allowed object is {@link Date }
     * 
     */
    @VsoMethod
    public void setCreatedDate(Date value) {
        this.createdDate = value;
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
     * Gets the value of the url property.
     * 
     * @return possible object is {@link URL }
     * 
     */
    @Override
    @VsoMethod
    public URL getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *            allowed object is {@link URL }
     * 
     */
    @Override
    @VsoMethod
    public void setUrl(URL value) {
        // EndPointSupport.setUrl(String) parses its text and lands here.
        this.url = value;
    }

    @VsoMethod
    public EndPointType getEndPointType() {
        return endPointType;
    }

    @VsoMethod
    public void setEndPointType(EndPointType value) {
        this.endPointType = value;
    }

    /**
     * Gets the value of the serviceInfoId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    @VsoMethod
    public String getServiceInfoId() {
        return serviceInfoId;
    }

    /**
     * Sets the value of the serviceInfoId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    @VsoMethod
    public void setServiceInfoId(String value) {
        this.serviceInfoId = value;
    }

    /**
     * Gets the value of the endPointAttributes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the endPointAttributes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEndPointAttributes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Attribute }
     * 
     * 
     */
    @Override
    @VsoMethod
    public List<Attribute> getEndPointAttributes() {
        // Creating the list lazily means callers get an empty list, not null. The list is live, so
        // putAttribute adds to it in place.
        if (endPointAttributes == null) {
            endPointAttributes = new ArrayList<Attribute>();
        }
        return this.endPointAttributes;
    }

    /**
     * Gets the value of the sslTrusts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the sslTrusts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSslTrusts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    @Override
    @VsoMethod
    public List<String> getSslTrusts() {
        // Lazy creation means the null checks in EndPointSupport do not trigger for EndPoint. An
        // empty list still counts as no SSL trusts defined.
        if (sslTrusts == null) {
            sslTrusts = new ArrayList<String>();
        }
        return this.sslTrusts;
    }
}

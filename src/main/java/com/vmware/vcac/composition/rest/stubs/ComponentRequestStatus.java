package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for componentRequestStatus complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentRequestStatus", propOrder = {
    "id",
    "status",
    "details",
    "componentTypeRef",
    "componentId",
    "componentRequestId",
    "clusterIndex",
    "iconId",
    "label",
    "dateSubmitted",
    "dateStarted",
    "dateCompleted",
    "waitsFor",
    "providerId",
    "requestBindingId",
    "serviceTypeId",
    "requestDetails",
    "requestType",
    "componentPlacementRequestStatus"
})
@XmlRootElement(name = "componentRequestStatus")
public class ComponentRequestStatus implements Serializable,Serviceable
{
    // Status snapshot of one component request. Only waitsFor is marked required, and even that is
    // not enforced at run time without schema validation.
    private final static long serialVersionUID = 1L;
    protected String id;
    // The enum is written as its string value. An unknown value in the input cannot map to a
    // constant.
    @XmlSchemaType(name = "string")
    protected RequestStatus status;
    protected String details;
    protected LabelledReference componentTypeRef;
    protected String componentId;
    protected String componentRequestId;
    // A Long wrapper, so null means no cluster index was given. Unboxing it when absent throws
    // NullPointerException.
    protected Long clusterIndex;
    protected String iconId;
    protected String label;
    // The three dates use the XML dateTime format. The getters return the same mutable Date object
    // that is stored, so changing it changes this status.
    @XmlSchemaType(name = "dateTime")
    protected Date dateSubmitted;
    @XmlSchemaType(name = "dateTime")
    protected Date dateStarted;
    @XmlSchemaType(name = "dateTime")
    protected Date dateCompleted;
    // Required in the schema, but it is not created lazily: getWaitsFor returns null until
    // setWaitsFor is called or JAXB reads the element.
    @XmlElement(required = true)
    protected WaitsFor waitsFor;
    protected String providerId;
    protected String requestBindingId;
    protected String serviceTypeId;
    // A primitive, so it is false when absent and is always written on output.
    protected boolean requestDetails;
    protected String requestType;
    // A nested placement status that stays null unless it is set or present in the input.
    protected ComponentPlacementRequestStatus componentPlacementRequestStatus;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link String }
     *
     */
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
    public void setId( String value )
    {
        this.id = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     *     {@link RequestStatus }
     *
     */
    public RequestStatus getStatus()
    {
        // Null when the element was absent or could not be mapped to a RequestStatus constant.
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *     {@link RequestStatus }
     *
     */
    public void setStatus( RequestStatus value )
    {
        this.status = value;
    }

    /**
     * Gets the value of the details property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDetails()
    {
        return details;
    }

    /**
     * Sets the value of the details property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDetails( String value )
    {
        this.details = value;
    }

    /**
     * Gets the value of the componentTypeRef property.
     *
     * @return possible object is {@link LabelledReference }
     *
     */
    public LabelledReference getComponentTypeRef()
    {
        return componentTypeRef;
    }

    /**
     * Sets the value of the componentTypeRef property.
     *
     * @param value allowed object is {@link LabelledReference }
     *
     */
    public void setComponentTypeRef( LabelledReference value )
    {
        this.componentTypeRef = value;
    }

    /**
     * Gets the value of the componentId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getComponentId()
    {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setComponentId( String value )
    {
        this.componentId = value;
    }

    /**
     * Gets the value of the componentRequestId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getComponentRequestId()
    {
        return componentRequestId;
    }

    /**
     * Sets the value of the componentRequestId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setComponentRequestId( String value )
    {
        this.componentRequestId = value;
    }

    /**
     * Gets the value of the clusterIndex property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getClusterIndex()
    {
        return clusterIndex;
    }

    /**
     * Sets the value of the clusterIndex property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setClusterIndex( Long value )
    {
        this.clusterIndex = value;
    }

    /**
     * Gets the value of the iconId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIconId()
    {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIconId( String value )
    {
        this.iconId = value;
    }

    /**
     * Gets the value of the label property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLabel()
    {
        return label;
    }

    /**
     * Sets the value of the label property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLabel( String value )
    {
        this.label = value;
    }

    /**
     * Gets the value of the dateSubmitted property.
     *
     * @return possible object is {@link Date }
     *
     */
    public Date getDateSubmitted()
    {
        // Returns the stored Date itself, not a copy.
        return dateSubmitted;
    }

    /**
     * Sets the value of the dateSubmitted property.
     *
     * @param value allowed object is {@link Date }
     *
     */
    public void setDateSubmitted( Date value )
    {
        this.dateSubmitted = value;
    }

    /**
     * Gets the value of the dateStarted property.
     *
     * @return possible object is {@link Date }
     *
     */
    public Date getDateStarted()
    {
        return dateStarted;
    }

    /**
     * Sets the value of the dateStarted property.
     *
     * @param value allowed object is {@link Date }
     *
     */
    public void setDateStarted( Date value )
    {
        this.dateStarted = value;
    }

    /**
     * Gets the value of the dateCompleted property.
     *
     * @return possible object is {@link Date }
     *
     */
    public Date getDateCompleted()
    {
        return dateCompleted;
    }

    /**
     * Sets the value of the dateCompleted property.
     *
     * @param value allowed object is {@link Date }
     *
     */
    public void setDateCompleted( Date value )
    {
        this.dateCompleted = value;
    }

    /**
     * Gets the value of the waitsFor property.
     *
     * @return possible object is {@link WaitsFor }
     *
     */
    public WaitsFor getWaitsFor()
    {
        // Can return null. Check it before calling getEntry.
        return waitsFor;
    }

    /**
     * Sets the value of the waitsFor property.
     *
     * @param value allowed object is {@link WaitsFor }
     *
     */
    public void setWaitsFor( WaitsFor value )
    {
        this.waitsFor = value;
    }

    /**
     * Gets the value of the providerId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getProviderId()
    {
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setProviderId( String value )
    {
        this.providerId = value;
    }

    /**
     * Gets the value of the requestBindingId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRequestBindingId()
    {
        return requestBindingId;
    }

    /**
     * Sets the value of the requestBindingId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRequestBindingId( String value )
    {
        this.requestBindingId = value;
    }

    /**
     * Gets the value of the serviceTypeId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getServiceTypeId()
    {
        return serviceTypeId;
    }

    /**
     * Sets the value of the serviceTypeId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setServiceTypeId( String value )
    {
        this.serviceTypeId = value;
    }

    /**
     * Gets the value of the requestDetails property.
     *
     */
    public boolean isRequestDetails()
    {
        // Uses the is prefix because the field is a primitive boolean.
        return requestDetails;
    }

    /**
     * Sets the value of the requestDetails property.
     *
     */
    public void setRequestDetails( boolean value )
    {
        this.requestDetails = value;
    }

    /**
     * Gets the value of the requestType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRequestType()
    {
        return requestType;
    }

    /**
     * Sets the value of the requestType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRequestType( String value )
    {
        this.requestType = value;
    }

    /**
     * Gets the value of the componentPlacementRequestStatus property.
     *
     * @return possible object is {@link ComponentPlacementRequestStatus }
     *
     */
    public ComponentPlacementRequestStatus getComponentPlacementRequestStatus()
    {
        return componentPlacementRequestStatus;
    }

    /**
     * Sets the value of the componentPlacementRequestStatus property.
     *
     * @param value allowed object is {@link ComponentPlacementRequestStatus }
     *
     */
    public void setComponentPlacementRequestStatus( ComponentPlacementRequestStatus value )
    {
        this.componentPlacementRequestStatus = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class WaitsFor implements Serializable,Serviceable
    {
        // A string map carried as a list of key and value entries. Order is kept and duplicate
        // keys are allowed, so readers must choose which entry wins.
        private final static long serialVersionUID = 1L;
        protected List<WaitsFor.Entry> entry;

        /**
         * Gets the value of the entry property.
         *
         * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
         * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the entry property.
         *
         * <p> For example, to add a new item, do as follows:
         *
         * <pre>
         * getEntry().add( newItem );
         * </pre>
         *
         *
         * <p> Objects of the following type(s) are allowed in the list {@link WaitsFor.Entry }
         *
         *
         */
        public List<WaitsFor.Entry> getEntry()
        {
            // Creates the entry list on first access and returns the live reference. Entries are
            // added through it.
            if ( entry == null )
            {
                entry = new ArrayList<WaitsFor.Entry>();
            }
            return this.entry;
        }

        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "key",
            "value"
        })
        public static class Entry implements Serializable,Serviceable
        {
            // One key and value pair. Both are optional in the schema, so either may be null.
            private final static long serialVersionUID = 1L;
            protected String key;
            protected String value;

            /**
             * Gets the value of the key property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getKey()
            {
                return key;
            }

            /**
             * Sets the value of the key property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setKey( String value )
            {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getValue()
            {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setValue( String value )
            {
                this.value = value;
            }

        }

    }
}

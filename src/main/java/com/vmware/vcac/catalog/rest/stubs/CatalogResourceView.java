package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.MonetaryValue;
import com.vmware.vcac.platform.data.Serviceable;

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
 * <p>Java class for CatalogResourceView complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CatalogResourceView", propOrder = {
        "businessGroupId",
        "catalogItemId",
        "catalogItemLabel",
        "costToDate",
        "costs",
        "data",
        "dateCreated",
        "description",
        "hasChildren",
        "iconId",
        "lastUpdated",
        "lease",
        "name",
        "owners",
        "parentResourceId",
        "requestId",
        "requestState",
        "resourceId",
        "resourceType",
        "status",
        "tenantId",
        "totalCost"
})
@XmlRootElement(name = "CatalogResourceView")
public class CatalogResourceView
        implements Serializable, Serviceable {

    // This is a flat view. Catalog item, parent and resource type are plain strings rather than
    // references, and status is a String instead of the ResourceStatus enum, so any text is
    // accepted on read. Every element field must stay listed in propOrder, and changing this
    // number breaks deserialization of instances serialized earlier.
    private final static long serialVersionUID = 1L;
    protected String businessGroupId;
    protected String catalogItemId;
    protected String catalogItemLabel;
    protected MonetaryValue costToDate;
    protected ResourceCosts costs;
    // required=true gives data minOccurs 1 in the generated schema. A null data is still simply
    // omitted when marshalling, and plain unmarshalling does not demand the element unless schema
    // validation is enabled.
    @XmlElement(required = true)
    protected Data data;
    @XmlSchemaType(name = "dateTime")
    protected Date dateCreated;
    protected String description;
    // This primitive is always written, as false when unset. Nothing here derives it from
    // parentResourceId or from any list.
    protected boolean hasChildren;
    protected String iconId;
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdated;
    protected ResourceLease lease;
    protected String name;
    // Owners are plain strings here, unlike the CatalogPrincipal entries in CatalogResource. A
    // null item is written as a nil element rather than dropped.
    @XmlElement(nillable = true)
    protected List<String> owners;
    protected String parentResourceId;
    protected String requestId;
    // This is required in the generated schema and carried as an xs:string enum value. A null
    // value is still omitted when marshalling, with no error.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected RequestState requestState;
    protected String resourceId;
    protected String resourceType;
    // This is free text with no enum check, so values from other sources pass through unchanged.
    protected String status;
    protected String tenantId;
    protected MonetaryValue totalCost;

    /**
     * Gets the value of the businessGroupId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBusinessGroupId() {
        return businessGroupId;
    }

    /**
     * Sets the value of the businessGroupId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBusinessGroupId(String value) {
        this.businessGroupId = value;
    }

    /**
     * Gets the value of the catalogItemId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCatalogItemId() {
        return catalogItemId;
    }

    /**
     * Sets the value of the catalogItemId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCatalogItemId(String value) {
        this.catalogItemId = value;
    }

    /**
     * Gets the value of the catalogItemLabel property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCatalogItemLabel() {
        return catalogItemLabel;
    }

    /**
     * Sets the value of the catalogItemLabel property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCatalogItemLabel(String value) {
        this.catalogItemLabel = value;
    }

    /**
     * Gets the value of the costToDate property.
     *
     * @return possible object is
     * {@link MonetaryValue }
     */
    public MonetaryValue getCostToDate() {
        return costToDate;
    }

    /**
     * Sets the value of the costToDate property.
     *
     * @param value allowed object is
     *              {@link MonetaryValue }
     */
    public void setCostToDate(MonetaryValue value) {
        this.costToDate = value;
    }

    /**
     * Gets the value of the costs property.
     *
     * @return possible object is
     * {@link ResourceCosts }
     */
    public ResourceCosts getCosts() {
        return costs;
    }

    /**
     * Sets the value of the costs property.
     *
     * @param value allowed object is
     *              {@link ResourceCosts }
     */
    public void setCosts(ResourceCosts value) {
        this.costs = value;
    }

    /**
     * Gets the value of the data property.
     *
     * @return possible object is
     * {@link Data }
     */
    public Data getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value allowed object is
     *              {@link Data }
     */
    public void setData(Data value) {
        this.data = value;
    }

    /**
     * Gets the value of the dateCreated property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the value of the dateCreated property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the hasChildren property.
     */
    public boolean isHasChildren() {
        return hasChildren;
    }

    /**
     * Sets the value of the hasChildren property.
     */
    public void setHasChildren(boolean value) {
        this.hasChildren = value;
    }

    /**
     * Gets the value of the iconId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the lastUpdated property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Sets the value of the lastUpdated property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setLastUpdated(Date value) {
        this.lastUpdated = value;
    }

    /**
     * Gets the value of the lease property.
     *
     * @return possible object is
     * {@link ResourceLease }
     */
    public ResourceLease getLease() {
        return lease;
    }

    /**
     * Sets the value of the lease property.
     *
     * @param value allowed object is
     *              {@link ResourceLease }
     */
    public void setLease(ResourceLease value) {
        this.lease = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the owners property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the owners property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOwners().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getOwners() {
        // The list is created on first access and returned as the stored, live list. There is no
        // setter; to replace the contents, use clear and then addAll.
        if (owners == null) {
            owners = new ArrayList<String>();
        }
        return this.owners;
    }

    /**
     * Gets the value of the parentResourceId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getParentResourceId() {
        return parentResourceId;
    }

    /**
     * Sets the value of the parentResourceId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setParentResourceId(String value) {
        this.parentResourceId = value;
    }

    /**
     * Gets the value of the requestId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

    /**
     * Gets the value of the requestState property.
     *
     * @return possible object is
     * {@link RequestState }
     */
    public RequestState getRequestState() {
        return requestState;
    }

    /**
     * Sets the value of the requestState property.
     *
     * @param value allowed object is
     *              {@link RequestState }
     */
    public void setRequestState(RequestState value) {
        this.requestState = value;
    }

    /**
     * Gets the value of the resourceId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * Sets the value of the resourceId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResourceId(String value) {
        this.resourceId = value;
    }

    /**
     * Gets the value of the resourceType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Sets the value of the resourceType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResourceType(String value) {
        this.resourceType = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the tenantId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the totalCost property.
     *
     * @return possible object is
     * {@link MonetaryValue }
     */
    public MonetaryValue getTotalCost() {
        return totalCost;
    }

    /**
     * Sets the value of the totalCost property.
     *
     * @param value allowed object is
     *              {@link MonetaryValue }
     */
    public void setTotalCost(MonetaryValue value) {
        this.totalCost = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "entry"
    })
    public static class Data implements Serializable, Serviceable {

        // This is an anonymous nested type: it has no schema type name and no root element, so it
        // only appears as the content of the data element. It holds key/value pairs as an ordered
        // list rather than a map.
        private final static long serialVersionUID = 1L;
        // The list keeps insertion order and accepts duplicate keys. Nothing checks keys for
        // uniqueness, so code looking up a key must decide which of several equal entries wins.
        protected List<Entry> entry;

        /**
         * Gets the value of the entry property.
         * <p/>
         * <p/>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the entry property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEntry().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link Entry }
         */
        public List<Entry> getEntry() {
            // The list is created lazily. An empty list writes an empty data element, as long as
            // data itself is set.
            if (entry == null) {
                entry = new ArrayList<Entry>();
            }
            return this.entry;
        }


        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "key",
                "value"
        })
        public static class Entry implements Serializable, Serviceable {

            // Each entry is written as a key element followed by a value element, in that order.
            // Changing this number breaks deserialization of instances serialized earlier.
            private final static long serialVersionUID = 1L;
            protected String key;
            // Because the value is declared as Object, it maps to xs:anyType. When marshalling,
            // its runtime class must be known to the JAXBContext, and it is tagged with xsi:type;
            // without a recognized xsi:type, unmarshalling returns a DOM Element instead of a
            // string or number. Java serialization of the enclosing view also needs the value
            // itself to be serializable.
            protected Object value;

            /**
             * Gets the value of the key property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setKey(String value) {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             *
             * @return possible object is
             * {@link Object }
             */
            public Object getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is
             *              {@link Object }
             */
            public void setValue(Object value) {
                this.value = value;
            }

        }

    }

}

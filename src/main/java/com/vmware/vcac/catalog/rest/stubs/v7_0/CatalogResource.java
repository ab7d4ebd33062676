/*
 * Carries one catalog resource as a JAXB-bound value object, with plain getter and setter pairs
 * for its scalar, reference, date and cost fields. JAXB reads and writes the protected fields
 * directly, so the getters and setters serve only Java callers, and any logic added to them is
 * bypassed during marshalling. The three list properties have no setters: their getters create an
 * empty ArrayList on first call and return the live list, which callers fill in place. No call
 * order is required.
 */
package com.vmware.vcac.catalog.rest.stubs.v7_0;

import com.vmware.vcac.catalog.rest.stubs.CatalogOrganizationReference;
import com.vmware.vcac.catalog.rest.stubs.CatalogPrincipal;
import com.vmware.vcac.catalog.rest.stubs.ConsumerResourceOperation;
import com.vmware.vcac.catalog.rest.stubs.CostToDate;
import com.vmware.vcac.catalog.rest.stubs.ProviderBinding;
import com.vmware.vcac.catalog.rest.stubs.RequestState;
import com.vmware.vcac.catalog.rest.stubs.ResourceActionRequest;
import com.vmware.vcac.catalog.rest.stubs.ResourceCosts;
import com.vmware.vcac.catalog.rest.stubs.ResourceForms;
import com.vmware.vcac.catalog.rest.stubs.ResourceLease;
import com.vmware.vcac.catalog.rest.stubs.ResourceStatus;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MonetaryValue;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;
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
 * Field access plus propOrder fixes the XML child order to the sequence listed here, whatever
 * order the fields are declared in. Every mapped field must appear in propOrder exactly once, so a
 * new field that is not listed, or a listed name with no matching field, makes JAXB reject the
 * class when its context is built. The root element name lets an instance be marshalled as a
 * standalone document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogResource", propOrder = {
    "id",
    "iconId",
    "resourceTypeRef",
    "name",
    "description",
    "status",
    "catalogItem",
    "requestId",
    "requestState",
    "providerBinding",
    "owners",
    "organization",
    "dateCreated",
    "lastUpdated",
    "hasLease",
    "lease",
    "leaseForDisplay",
    "hasCosts",
    "costs",
    "costToDate",
    "expenseMonthToDate",
    "totalCost",
    "parentResourceRef",
    "hasChildren",
    "operations",
    "forms",
    "resourceData",
    "destroyDate",
    "pendingRequests"
})
@XmlRootElement(name = "catalogResource")
public class CatalogResource extends AbstractIdentifiableResource<String> implements Serializable, Serviceable
{
    // Fixed stream version for Java serialization; changing it makes previously serialized
    // instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Each field below is written as a child element of the same name, and object fields left null
    // are omitted from the output.
    protected String id;
    protected String iconId;
    protected LabelledReference resourceTypeRef;
    protected String name;
    protected String description;
    // Declares the enum as xs:string in the schema, so its value is written as element text.
    @XmlSchemaType(name = "string")
    protected ResourceStatus status;
    protected LabelledReference catalogItem;
    protected String requestId;
    @XmlSchemaType(name = "string")
    protected RequestState requestState;
    protected ProviderBinding providerBinding;
    protected List<CatalogPrincipal> owners;
    protected CatalogOrganizationReference organization;
    // Written as xs:dateTime text with a time-zone offset rather than as a count of milliseconds;
    // lastUpdated and destroyDate are mapped the same way.
    @XmlSchemaType(name = "dateTime")
    protected Date dateCreated;
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdated;
    // Primitive, so it defaults to false and is always written, never omitted; nothing in this
    // class ties it to lease, so setting a lease leaves this false unless setHasLease is also
    // called.
    protected boolean hasLease;
    protected ResourceLease lease;
    protected TimeSpan leaseForDisplay;
    // Like hasLease, independent of costs: setCosts does not change it.
    protected boolean hasCosts;
    protected ResourceCosts costs;
    protected MonetaryValue costToDate;
    protected CostToDate expenseMonthToDate;
    protected MonetaryValue totalCost;
    protected LabelledReference parentResourceRef;
    // A stored flag only; nothing here derives it from other resources' parentResourceRef.
    protected boolean hasChildren;
    // nillable marks the element nillable in the schema, so a null entry inside the list is
    // written as an empty element carrying xsi:nil instead of being dropped.
    @XmlElement(nillable = true)
    protected List<ConsumerResourceOperation> operations;
    protected ResourceForms forms;
    protected LiteralMap resourceData;
    @XmlSchemaType(name = "dateTime")
    protected Date destroyDate;
    @XmlElement(nillable = true)
    protected List<ResourceActionRequest> pendingRequests;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String value) {
        this.iconId = value;
    }

    public LabelledReference getResourceTypeRef() {
        return resourceTypeRef;
    }

    public void setResourceTypeRef(LabelledReference value) {
        this.resourceTypeRef = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public ResourceStatus getStatus() {
        return status;
    }

    public void setStatus(ResourceStatus value) {
        this.status = value;
    }

    public LabelledReference getCatalogItem() {
        return catalogItem;
    }

    public void setCatalogItem(LabelledReference value) {
        this.catalogItem = value;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String value) {
        this.requestId = value;
    }

    public RequestState getRequestState() {
        return requestState;
    }

    public void setRequestState(RequestState value) {
        this.requestState = value;
    }

    public ProviderBinding getProviderBinding() {
        return providerBinding;
    }

    public void setProviderBinding(ProviderBinding value) {
        this.providerBinding = value;
    }

    // Replaces a null list, as left by construction or by unmarshalling a document with no owners
    // element, with an empty ArrayList and returns that same instance, so calling
    // getOwners().add(p) and then marshalling emits one owners element for p. Even a plain read
    // changes the field from null to an empty list.
    public List<CatalogPrincipal> getOwners() {
        if (owners == null) {
            owners = new ArrayList<CatalogPrincipal>();
        }
        return this.owners;
    }

    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date value) {
        this.lastUpdated = value;
    }

    public boolean isHasLease() {
        return hasLease;
    }

    public void setHasLease(boolean value) {
        this.hasLease = value;
    }

    public ResourceLease getLease() {
        return lease;
    }

    public void setLease(ResourceLease value) {
        this.lease = value;
    }

    public TimeSpan getLeaseForDisplay() {
        return leaseForDisplay;
    }

    public void setLeaseForDisplay(TimeSpan value) {
        this.leaseForDisplay = value;
    }

    public boolean isHasCosts() {
        return hasCosts;
    }

    public void setHasCosts(boolean value) {
        this.hasCosts = value;
    }

    public ResourceCosts getCosts() {
        return costs;
    }

    public void setCosts(ResourceCosts value) {
        this.costs = value;
    }

    public MonetaryValue getCostToDate() {
        return costToDate;
    }

    public void setCostToDate(MonetaryValue value) {
        this.costToDate = value;
    }

    public CostToDate getExpenseMonthToDate() {
        return expenseMonthToDate;
    }

    public void setExpenseMonthToDate(CostToDate value) {
        this.expenseMonthToDate = value;
    }

    public MonetaryValue getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(MonetaryValue value) {
        this.totalCost = value;
    }

    public LabelledReference getParentResourceRef() {
        return parentResourceRef;
    }

    public void setParentResourceRef(LabelledReference value) {
        this.parentResourceRef = value;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean value) {
        this.hasChildren = value;
    }

    // Same lazy creation as getOwners; with no setter, replacing the operations means clearing and
    // refilling the returned list.
    public List<ConsumerResourceOperation> getOperations() {
        if (operations == null) {
            operations = new ArrayList<ConsumerResourceOperation>();
        }
        return this.operations;
    }

    public ResourceForms getForms() {
        return forms;
    }

    public void setForms(ResourceForms value) {
        this.forms = value;
    }

    public LiteralMap getResourceData() {
        return resourceData;
    }

    public void setResourceData(LiteralMap value) {
        this.resourceData = value;
    }

    public Date getDestroyDate() {
        return destroyDate;
    }

    public void setDestroyDate(Date value) {
        this.destroyDate = value;
    }

    // Lazy and live like the other list getters; since the result is never null, callers checking
    // for pending requests can test isEmpty() directly.
    public List<ResourceActionRequest> getPendingRequests() {
        if (pendingRequests == null) {
            pendingRequests = new ArrayList<ResourceActionRequest>();
        }
        return this.pendingRequests;
    }

}

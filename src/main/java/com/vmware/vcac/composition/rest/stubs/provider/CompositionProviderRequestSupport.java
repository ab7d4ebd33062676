/*
 * Base class for composition provider requests that reads and writes request fields through two
 * nested holders, a user context and a component info, which the subclass stores and exposes
 * through the abstract accessors. Each convenience getter reads through its holder and returns
 * null when that holder is absent. Each convenience setter first calls ensureComponentInfo or
 * ensureUserContext, which creates and stores an empty holder, so a fresh request can be filled in
 * field by field. toString and the allocation lookups are built on these same getters.
 */
package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.schema.Schema;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Marks the class as not a JAXB-mapped type of its own, so the concrete subclass's annotations
 * define how the request is bound.
 */
@XmlTransient
public abstract class CompositionProviderRequestSupport
{
    public abstract RequestUserContext getUserContext();
    public abstract void setUserContext(RequestUserContext requestUserContext);

    public abstract ComponentRequestInfo getComponentInfo();
    public abstract void setComponentInfo(ComponentRequestInfo componentInfo);

    public abstract String getRequestId();
    public abstract String getBlueprintId();
    public abstract String getBlueprintRequestId();
    public abstract String getRootCafeRequestId();

    /**
     * Returns null while no component info is set, so callers must check the result before using
     * it.
     */
    public LiteralMap getComponentData()
    {
        return getComponentInfo() != null ? getComponentInfo().getComponentData() : null;
    }

    public LiteralMap getRequestInputData()
    {
        return getComponentInfo() != null ? getComponentInfo().getRequestInputData() : null;
    }


    /**
     * On a request with no component info, this creates an empty ComponentRequestInfo, stores it
     * and then writes the data, leaving that holder's other fields null.
     */
    public void setComponentData(LiteralMap data)
    {
        ensureComponentInfo().setComponentData(data);
    }

    public Schema getComponentSchema()
    {
        return getComponentInfo() != null ? getComponentInfo().getComponentSchema() : null;
    }


    public void setComponentSchema(Schema schema)
    {
        ensureComponentInfo().setComponentSchema(schema);
    }

    public String getComponentTypeId()
    {
        return getComponentInfo() != null ? getComponentInfo().getComponentTypeId() : null;
    }


    public void setComponentTypeId(String id)
    {
        ensureComponentInfo().setComponentTypeId(id);
    }

    public String getComponentId()
    {
        return getComponentInfo() != null ? getComponentInfo().getComponentId() : null;
    }

    public String getTenantId()
    {
        return getUserContext() != null ? getUserContext().getTenantId() : null;
    }


    /**
     * Creates and stores an empty RequestUserContext on first use, so setting only the tenant
     * leaves requestedBy, requestedFor and the other user fields null.
     */
    public void setTenantId(String tenantId)
    {
        ensureUserContext().setTenantId(tenantId);
    }


    public String getSubtenantId()
    {
        return getUserContext() != null ? getUserContext().getSubtenantId() : null;
    }


    public void setSubtenantId(String subtenantId)
    {
        ensureUserContext().setSubtenantId(subtenantId);
    }


    public String getRequestedFor()
    {
        return getUserContext() != null ? getUserContext().getRequestedFor() : null;
    }

    public String getRequestedBy()
    {
        return getUserContext() != null ? getUserContext().getRequestedBy() : null;
    }

    public String getDescription()
    {
        return getUserContext() != null ? getUserContext().getDescription() : null;
    }

    public String getReasons()
    {
        return getUserContext() != null ? getUserContext().getReasons() : null;
    }

    /**
     * Looks up the key in getComponentData(), which is null when component info is absent.
     */
    public String getAllocationEntry(String allocationInfoKey)
    {
        return AllocationUtil.getAllocationEntry(getComponentData(), allocationInfoKey);
    }

    public Literal getAllocationEntryLiteral(String allocationInfoKey)
    {
        return AllocationUtil.getAllocationEntryLiteral(getComponentData(), allocationInfoKey);
    }

    /**
     * The result is re-read through getComponentInfo() rather than taken from the new local
     * object, so the method returns whatever the subclass actually stored.
     */
    private ComponentRequestInfo ensureComponentInfo()
    {
        if (getComponentInfo() == null)
        {
            setComponentInfo(new ComponentRequestInfo());
        }
        return getComponentInfo();
    }

    private RequestUserContext ensureUserContext()
    {
        if (getUserContext() == null)
        {
            setUserContext(new RequestUserContext());
        }
        return getUserContext();
    }

    /**
     * Absent holders show up as [null]; for example, with no component info the text reads
     * CompTypeId: [null] and CompId: [null].
     */
    @Override
    public String toString()
    {
        return String.format("Composition RequestId: [%s], CompTypeId: [%s], BlueprintId: [%s], CompId: [%s], BlueprintRequestId: [%s], RootCafeRequestId: [%s], SubtenantId: [%s]",
            getRequestId(), getComponentTypeId(), getBlueprintId(), getComponentId(), getBlueprintRequestId(),
            getRootCafeRequestId(), getSubtenantId());
    }

}

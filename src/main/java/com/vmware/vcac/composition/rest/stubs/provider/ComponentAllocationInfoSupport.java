package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.util.Assert;

import javax.xml.bind.annotation.XmlTransient;

/**
 * @see ComponentAllocationInfo
 */
@XmlTransient
public abstract class ComponentAllocationInfoSupport {
    
    public abstract LiteralMap getData();

    public abstract void setData(LiteralMap value);

    /**
     * A shortcut method for setting allocation entry with string allocation value.
     * 
     * @param allocationInfoKey the allocation key.
     * @param allocationInfoValue the allocation string value.
     */
    public void putAllocationEntry(String allocationInfoKey, String allocationInfoValue) {
        // A null string is passed on as a null literal instead of going through
        // Literal.fromString.
        final Literal allocationValueLiteral = allocationInfoValue != null ? Literal.fromString(
            allocationInfoValue) : null;
        putAllocationEntry(allocationInfoKey, allocationValueLiteral);
    }

    /**
     * Adds an entry to the allocation info key-value map.
     *
     * @param allocationInfoKey the allocation key.
     * @param allocationInfoValue the allocation value.
     */
    public void putAllocationEntry(String allocationInfoKey, Literal allocationInfoValue) {
        // The key is checked first, so a rejected key leaves data uninitialized.
        Assert.hasText(allocationInfoKey, "allocationInfoKey cannot be null");
        // Creates the data map and then the allocation map on demand, so the first put on an empty
        // info builds both.
        final LiteralMap allocationInfo = AllocationUtil.getOrInitAllocationInfo(ensureData());
        allocationInfo.put(allocationInfoKey, allocationInfoValue);
    }

    /**
     * A shortcut method for obtaining allocation entry value as string.
     * @param allocationInfoKey allocation info key.
     * @return allocation info entry value as string.
     */
    public String getAllocationEntry(String allocationInfoKey) {
        // Reads never create data; on empty info they return null.
        return AllocationUtil.getAllocationEntry(this.getData(), allocationInfoKey);
    }

    /**
     * Returns an allocation entry value as literal.
     *
     * @param allocationInfoKey allocation info key.
     * @return allocation entry value.
     */
    public Literal getAllocationEntryLiteral(String allocationInfoKey) {
        return AllocationUtil.getAllocationEntryLiteral(this.getData(), allocationInfoKey);
    }

    /**
     * Goes through the abstract accessors, so the subclass field is the one that gets filled.
     */
    private LiteralMap ensureData() {
        if(getData() == null)
            setData(new LiteralMap());
        return getData();
    }
}

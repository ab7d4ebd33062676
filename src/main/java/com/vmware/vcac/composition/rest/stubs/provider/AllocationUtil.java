package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.util.Assert;

/**
 * Helper class to assist with allocation data handling - getting and setting the allocation values.
 */
public abstract class AllocationUtil {

    /**
     * Key in component data under which the allocation map is stored as a ComplexLiteral.
     */
    public static final String ALLOCATION_INFO_FIELD_ID = "_allocation";
    public static final String ALLOCATION_KEY_ID = "id";
    public static final String ALLOCATION_INFO_DAILY_COST_FIELD_ID = "daily_cost";

    /**
     * Builds a component allocation info structure with defined allocation schema. This structure
     * can be then manipulated with  its allocation key->value entries.
     * 
     * @param componentTypeId the component type identifier for the component.
     * @param componentId the component identifier for the component.
     * @param classId the class identifier.
     * @param typeFilter the type filter string.
     * @return an instance of {@link ComponentAllocationInfo}.
     */
    public static ComponentAllocationInfo buildComponentAllocationInfoWithAllocationSchema(
            String componentTypeId,
            String componentId,
            String classId,
            String typeFilter) {
        // Starts from a fresh map, so the result's data holds only the allocation entry.
        ComponentAllocationInfo result = new ComponentAllocationInfo();
        result.setData(new LiteralMap());
        initAllocationInfoLiteral(componentTypeId, componentId, classId, typeFilter, result.getData());
        return result;
    }

    /**
     * A shortcut method for obtaining allocation entry value as string.
     * @param componentData allocated component data.
     * @param allocationInfoKey allocation info key.
     * @return allocation info entry value as string.
     */
    public static String getAllocationEntry(LiteralMap componentData, String allocationInfoKey) {
        // Returns null when the data, the allocation map or the key is absent. A present value
        // must be a StringLiteral, or the assertion fails.
        Literal allocationInfoValue = getAllocationEntryLiteral(componentData, allocationInfoKey);
        if(allocationInfoValue == null) {
            return null;
        }
        Assert.isTrue(allocationInfoValue instanceof StringLiteral,
                "Allocation info value is of unexpected type: " + allocationInfoValue.getTypeId());
        return ((StringLiteral) allocationInfoValue).getValue();
    }

    /**
     * Returns an allocation entry value as literal.
     * 
     * @param componentData allocated component data.
     * @param allocationInfoKey allocation info key.
     * @return allocation entry value.
     */
    public static Literal getAllocationEntryLiteral(LiteralMap componentData, String allocationInfoKey) {
        // The key is checked before the null check on componentData, so a key without text fails
        // even when there is no data.
        Assert.hasText(allocationInfoKey, "allocationInfoKey cannot be null");
        if(componentData == null) {
            return null;
        }
        LiteralMap allocInfo = getAllocationInfo(componentData);
        if(allocInfo == null) {
            return null;
        }
        return allocInfo.get(allocationInfoKey);
    }

    /**
     * Helper method, that obtains the existing allocation info data structure inside
     * the component data.
     *
     * @return allocation info data structure.
     */
    @SuppressWarnings("unchecked")
    static LiteralMap getAllocationInfo(LiteralMap componentData) {
        // componentData must be non-null here; the public callers check it first.
        Literal allocInfoLiteral =  componentData.get(ALLOCATION_INFO_FIELD_ID);
        if (allocInfoLiteral != null) {
            Assert.isTrue(allocInfoLiteral instanceof ComplexLiteral,
                    "Existing allocation info entry in component data is of unexpected type: " +
                    allocInfoLiteral.getTypeId());
            return ((ComplexLiteral)allocInfoLiteral).getValue();
        }
        return null;
    }

    /**
     * Obtain the existing allocation info data structure inside the component data or creates it
     * if not existing. This structure can be then manipulated with its allocation key->value entries.
     * 
     * @return allocation info data structure.
     */
    static LiteralMap getOrInitAllocationInfo(
            LiteralMap componentData) {
        // Reuses the existing map, so entries already present are kept.
        LiteralMap allocInfo = getAllocationInfo(componentData);
        if(allocInfo != null) {
            return allocInfo;
        }

        return initAllocationInfo(componentData);
    }

    /**
     * A method for fetching a component data from a request. If do not exist, the component data
     * is initialized with empty structure.
     * @param request a provider request.
     * @return the component data instance already set in the request.
     */
    public static LiteralMap getOrInitComponentData(CompositionProviderRequest request) {
        // Mutates the request, so later calls return the same map instance.
        if(request.getComponentData() == null) {
            request.setComponentData(new LiteralMap());
        }

        return request.getComponentData();
    }

    /**
     * Initializes the allocation info literal value
     *
     * @return the created allocation info data structure.
     */
    private static LiteralMap initAllocationInfo(LiteralMap componentData) {
        // No type ids or filter, only the class id "Map".
        return initAllocationInfoLiteral(null, null, "Map", null, componentData);
    }

    /**
     * Initializes the allocation info literal value with specific values. This structure
     * can be then manipulated with  its allocation key->value entries.
     *
     * @param componentTypeId the component type identifier for the component.
     * @param componentId the component identifier for the component.
     * @param classId the class identifier.
     * @param typeFilter  the type filter if any or <code>null</code>
     * @param componentData component data where the data is initialized.
     * @return the created allocation info data structure.
     */
    private static LiteralMap initAllocationInfoLiteral(String componentTypeId,
            String componentId,
            String classId,
            String typeFilter,
            LiteralMap componentData) {
        // Replaces any existing allocation entry in componentData, so callers must first check
        // that none is present.
        LiteralMap allocData = new LiteralMap();
        componentData.put(ALLOCATION_INFO_FIELD_ID,
                buildAllocationInfoLiteral(componentTypeId, componentId, classId, typeFilter, allocData));
        return allocData;
    }

    /**
     * Builds the allocation info literal with specific values and instance for its
     * allocation key->value entries.
     *
     * @param componentTypeId the component type identifier for the component.
     * @param componentId the component identifier for the component.
     * @param classId the class identifier.
     * @param typeFilter  the type filter if any or <code>null</code>
     * @param allocData  the allocation data which will be used for adding entries.
     * @return the created allocation info literal.
     */
    private static Literal buildAllocationInfoLiteral(String componentTypeId,
            String componentId,
            String classId,
            String typeFilter,
            LiteralMap allocData) {
        return new ComplexLiteral(componentTypeId, componentId, classId, typeFilter, allocData);
    }

}

/*
 * Client for inventory types and inventory item tags. Both type listings fetch everything through
 * MAX_PAGE into a Resources collection; the filtered one only adds query parameters for the
 * filters that are set.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.InventoryType;
import com.vmware.vcac.designer.rest.stubs.TagInstanceList;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class InventoryTypeService extends AdvancedDesignerAbstractService {

    private static final String INVENTORY_TYPES = "inventory/types";

    private static final String INVENTORY_ITEM_TAGS = "inventory/tenant/{tenantId}/resource/{resourceId}/tags";

    /**
     * Constructor.
     */
    public InventoryTypeService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Returns all inventory types.
     */
    public Resources<InventoryType> getInventoryTypes() {
        // No filters, so every inventory type comes back in one page.
        return this.get(INVENTORY_TYPES, MAX_PAGE, ALL_INVENTORY_TYPES);
    }

    /**
     * Returns the inventory types matching the given filters.
     */
    public Resources<InventoryType> getInventoryTypes(String endpointType, String typeName,
                                                      boolean includeSimpleTypes) {
        // Each filter is sent only when set: null or empty strings and a false flag add nothing,
        // so ("ep1", null, false) sends only endpointType=ep1.
        final Map<String, String> queryParameters = new HashMap<String, String>();
        if (!StringUtil.isNullOrEmpty(endpointType)) {
            queryParameters.put("endpointType", endpointType);
        }
        if (!StringUtil.isNullOrEmpty(typeName)) {
            queryParameters.put("typeName", typeName);
        }
        if (includeSimpleTypes) {
            // The flag is sent as the string "true" from Boolean.toString.
            queryParameters.put("includeSimpleTypes", Boolean.toString(includeSimpleTypes));
        }

        return this.get(INVENTORY_TYPES, MAX_PAGE, ALL_INVENTORY_TYPES, queryParameters);
    }

    /**
     * Returns the tags of the given inventory item.
     */
    public TagInstanceList getInventoryItemtags(String tenantId, String resourceId) {
        // Tags are read per tenant and resource id and bound to a TagInstanceList.
        return this.get(INVENTORY_ITEM_TAGS, TagInstanceList.class, tenantId, resourceId);
    }

}

package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

/**
 * Subclass of service CatalogItem to allow for Administrative
 * operations on a catalog item
 */
@VsoFinder(
        name="AdminCatalogItem",
        description="Admin Catalog Item",
        image="images/CI-16x16.png",
        idAccessor="getVcoId()"
        )
@VsoObject(strict=true)
public class AdminCatalogItem extends CatalogItem {

    /**
     * Adds no state of its own. Only the inventory finder registration and the strict flag set it
     * apart from CatalogItem.
     */
    private static final long serialVersionUID = 1L;

}

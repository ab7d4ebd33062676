package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A catalog item as a consumer sees it under consumer/entitledCatalogItems: the item itself and
 * the organizations (tenant and business groups) in which the consumer is entitled to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consumerEntitledCatalogItem", propOrder = {
    "catalogItem",
    "entitledOrganizations"
})
@XmlRootElement(name = "consumerEntitledCatalogItem")
public class ConsumerEntitledCatalogItem implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    protected CatalogItem catalogItem;
    protected List<CatalogOrganizationReference> entitledOrganizations;

    public CatalogItem getCatalogItem() {
        return catalogItem;
    }

    public void setCatalogItem(CatalogItem value) {
        this.catalogItem = value;
    }

    public List<CatalogOrganizationReference> getEntitledOrganizations() {
        if (entitledOrganizations == null) {
            entitledOrganizations = new ArrayList<CatalogOrganizationReference>();
        }
        return this.entitledOrganizations;
    }

}

package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogOrganizationReference;
import com.vmware.vcac.catalog.rest.stubs.SchemaInfo;

/**
 * Static factories for request stubs. Arguments are copied into the stubs without checks, so null
 * values pass through.
 */
public class CatalogProviderUtil 
{
   /**
    * Helper function to construct a organization reference.
    * @return Organization
    */
   public static CatalogOrganizationReference buildOrganization(String tenantId)
   {
      // The subtenant reference is left null, which scopes the reference to the tenant alone.
      return buildOrganization(tenantId, null);
   }
   
   /**
    * Helper function to construct a organization reference with subtenant.
    * @return Organization
    */
   public static CatalogOrganizationReference buildOrganization(String tenantId, String subTenantId)
   {
      CatalogOrganizationReference orgRef = new CatalogOrganizationReference();
      orgRef.setTenantRef(tenantId);
      orgRef.setSubtenantRef(subTenantId);
      return orgRef;
   }
   
   /**
    * Helper function to construct a schema info.
    * @return SchemaInfo
    */
   public static SchemaInfo buildSchemaInfo(String classId)
   {
      return buildSchemaInfo(classId, null);
   }
   
   /**
    * Helper function to construct a schema info with type filter.
    * @return SchemaInfo
    */
   public static SchemaInfo buildSchemaInfo(String classId, String typeFilter)
   {
      // Both fields are set even when null, so any value a new SchemaInfo has by default is
      // replaced.
      SchemaInfo schema = new SchemaInfo();
      schema.setClassId(classId);
      schema.setTypeFilter(typeFilter);
      return schema;
   }
}

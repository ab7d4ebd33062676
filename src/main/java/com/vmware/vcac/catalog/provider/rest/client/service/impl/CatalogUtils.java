/*
 * Shared relative URL templates for catalog request endpoints; each begins with a slash, and
 * braced segments such as {requestId} are placeholders to expand before use.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl;

public class CatalogUtils
{
   public static final String REQUESTS_RELATIVE_URL = "/requests";
   
   public static final String REQUEST_VALIDATIONS_RELATIVE_URL = "/requestValidations";
   
   public final static String REQUEST_METADATA_URL = "/requests/{requestId}/metadata";
   
   public final static String REQUEST_DATA_URL = "/requests/{requestId}/data";
   
   public final static String REQUEST_COMPONENT_DATA_URL = "/requests/{requestId}/components/{componentPath}/data";
   
   public final static String REQUEST_ROLLBACK_URL = "/requests/{requestId}/rollback";
   
   public static final String REQUEST_INIT_URL = "/requests/request_initializer";
   
   /**
    * Its placeholder is named callbackRequestId, not requestId, so expanding by name needs that
    * key.
    */
   public static final String REQUEST_DELETE_URL = "/requests/{callbackRequestId}";

}

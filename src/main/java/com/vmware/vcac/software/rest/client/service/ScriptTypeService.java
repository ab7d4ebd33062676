/*
 * Reads script types three ways: one by id, one matched by file extension, or a page of all of
 * them. The single lookups check their argument for null and fill the one placeholder in their
 * path. The paged lookup passes the Pageable through with a type reference for the generic result.
 */
package com.vmware.vcac.software.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.software.rest.stubs.ScriptType;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.PathVariable;

public class ScriptTypeService extends AbstractService {


   private static final String SCRIPT_TYPES_URL = "/scripttypes";
   private static final String SCRIPT_TYPE_URL = "/scripttypes/{id}";
   private static final String SCRIPT_TYPE_BY_FILE_EXTENSION = "/scripttypes/fileextension/{fileExtension}";
   
   /**
    * A type reference is needed because PagedResources<ScriptType>.class cannot be written in
    * Java; the anonymous subclass keeps the full generic type, and being static it is built once
    * and shared by every call.
    */
   private static final ParameterizedTypeReference<PagedResources<ScriptType>> SCRIPT_TYPE_REFERENCE = 
           new ParameterizedTypeReference<PagedResources<ScriptType>>(){};

   public ScriptTypeService(RestClient restClient) {
      super(restClient);
   }

   public ScriptType getScriptType(@PathVariable String id) {
      Assert.notNull(id, "id cannot be null");
      return get(SCRIPT_TYPE_URL, ScriptType.class, id);
   }

   public PagedResources<ScriptType> getScriptTypes(Pageable pageInfo) {
      return get(SCRIPT_TYPES_URL, pageInfo, SCRIPT_TYPE_REFERENCE);
   }

   public ScriptType getScriptTypeByFileExtension(String fileExtension) {
      Assert.notNull(fileExtension, "File extension cannot be null");
      return get(SCRIPT_TYPE_BY_FILE_EXTENSION, ScriptType.class, fileExtension);
   }
   
}

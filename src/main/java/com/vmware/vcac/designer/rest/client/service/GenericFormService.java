/*
 * Offers create, read, list, update and delete calls for generic forms over a shared REST client.
 * Calls on a single form fill the {id} placeholder of one template, while listing and creation use
 * the bare collection path.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.GenericForm;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.data.domain.Pageable;

public class GenericFormService extends AdvancedDesignerAbstractService {
   private static final String FORMS = "forms/";
   private static final String FORM = "forms/{id}/";

   public GenericFormService(RestClient restClient) {
      super(restClient);
   }

   public GenericForm getForm(String tenantId, String genericFormId) {
      // the form path has no tenant segment; only the form id fills {id}
      return get(FORM, GenericForm.class, genericFormId);
   }

   /**
    * Takes a full URI, for example one returned by createForm, and calls the rest template
    * directly instead of filling a path template.
    */
   public GenericForm getForm(URI uri) {
      return getRestTemplate().getForObject(uri, GenericForm.class);
   }

   public PagedResources<GenericForm> getForms(Pageable page) {
      return get(FORMS, page, PAGED_GENERIC_FORMS);
   }

   public URI createForm(GenericForm genericForm) {
      return post(FORMS, genericForm);
   }

   public void updateForm(GenericForm genericForm) {
      // The form's own id selects the target path, so the form must carry an id before it is
      // updated.
      put(FORM, genericForm, genericForm.getId());
   }

   public void deleteForm(final String resourceOperationId) {
      delete(FORM, resourceOperationId);
   }

}

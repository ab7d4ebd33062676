/*
 * Wraps three form endpoints as typed calls on a shared REST client: fetching a form, posting a
 * batch of element metadata requests, and posting a request for one element's values. The ids
 * passed in fill each path template's placeholders in order, so every call needs both a form id
 * and a binding id.
 */
package com.vmware.vcac.designer.catalog.rest.client.service;

import com.vmware.vcac.designer.rest.client.service.AdvancedDesignerAbstractService;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataResponse;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.rest.client.RestClient;

public class CsFormsService extends AdvancedDesignerAbstractService {

   private static final String FORMS = "forms/{formId}/{bindingId}";
   private static final String FORMS_UPDATE = "forms/{formId}/{bindingId}/update";
   private static final String FORMS_ELEMENT_VALUES = "forms/{formId}/{bindingId}/{elementId}/values";

   public CsFormsService(RestClient restClient) {
      super(restClient);
   }

   public Form getForm(String formId, String bindingId) {
      return get(FORMS, Form.class, new Object[] { formId, bindingId });
   }

   /**
    * Sends the request body by POST to the update path and reads the reply as element metadata.
    */
   public ElementMetadataResponse getFormBatchUpdate(String formId, String bindingId, ElementMetadataRequest batchUpdateRequest) {
      return postForObject(FORMS_UPDATE, batchUpdateRequest, ElementMetadataResponse.class, new Object[] { formId, bindingId });
   }

   /**
    * The element id fills the third placeholder, after the form and binding ids.
    */
   public ElementValuesResponse getFormElementValues(String formId, String bindingId, String elementId, ElementValuesRequest elementValuesRequest) {
      return postForObject(FORMS_ELEMENT_VALUES, elementValuesRequest, ElementValuesResponse.class, new Object[] { formId, bindingId, elementId });
   }
}

package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.Icon;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.Arrays;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.MultiValueMap;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Uploads icons as raw bytes and reads icon metadata as JSON.
 */
public class IconService extends AbstractService
{
   private static final String PROVIDER_URL = "provider/icons/{0}";

   /** The http tenant query parameter. */
   private static final String PARAM_TENANT = "tenant";

   /** The http subtenant query parameter. */
   private static final String PARAM_SUBTENANT = "subtenant";

   
   public IconService(RestClient restClient)
   {
      super(restClient);
   }

   /**
    * 
    * @param id to identify the icon resource.
    * @param mediaType of the icon
    * @param tenantId the tenant of the icon, optional
    * @param subtenantId the subtenant of the icon, only used together with a tenant
    * @param data icon in raw byte array
    */
   public void createOrUpdateIcon(String id, String mediaType, String tenantId, String subtenantId, byte[] data)
   {
      Assert.hasText(id, "The id must not be empty");
      // The id later fills {0}. For id "abc", tenant "t1" and subtenant "s1", the URL is
      // "provider/icons/abc?tenant=t1&subtenant=s1".
      UriComponentsBuilder builder = UriComponentsBuilder.fromPath(PROVIDER_URL);
      if (!StringUtil.isNullOrEmpty(tenantId))
      {
         builder.queryParam(PARAM_TENANT, tenantId);
         // The subtenant is sent only when a tenant is also given. Without a tenant it is ignored.
         if (!StringUtil.isNullOrEmpty(subtenantId))
         {
            builder.queryParam(PARAM_SUBTENANT, subtenantId);
         }
      }

      HttpHeaders headers = new HttpHeaders();
      headers.setContentType(MediaType.parseMediaType(mediaType));
      // The body goes out in the icon's own media type, but the reply is expected as JSON.
      headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
      
      HttpEntity<byte[]> requestEntity = new HttpEntity<byte[]>(data, (MultiValueMap<String, String>) headers);
      // The request is sent through the raw RestClient, because the body and headers are set here
      // directly.
      getRestClient().put(builder.buildAndExpand(id).toUriString(), requestEntity);
   }

   /**
    * 
    * @param id of the icon to retrieve information.
    * @return the icon information.
    */
   public Icon getIcon(String id)
   {
      Assert.hasText(id, "The id cannot be null.");
      // For id "abc", the URL is "provider/icons/abc".
      String url = UriComponentsBuilder.fromPath(PROVIDER_URL).buildAndExpand(id).toUriString();
      return get(url, Icon.class);
   }

}

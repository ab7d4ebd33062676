/*
 * Uploads icons and downloads their content through the icon endpoint, and both methods check
 * their argument before sending a request.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.Icon;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;

public class IconService extends AbstractService {
   
   private static final String ICON_API_URL = "icons/";

   public IconService(RestClient restClient) {
      super(restClient);
   }
   
   public URI createOrUpdateIcon(Icon icon) {
      Assert.notNull(icon, "The Icon must not be null");
      // Returns the URI that the inherited post helper yields for the sent icon.
      return post(ICON_API_URL, icon);
   }

   public byte[] downloadIcon(String iconId) {
      // The id is checked before the download path is built from it.
      Assert.hasText(iconId, "The id of an icon cannot be null.");
      return get(ICON_API_URL + iconId.toString() + "/download", byte[].class);
   }
}

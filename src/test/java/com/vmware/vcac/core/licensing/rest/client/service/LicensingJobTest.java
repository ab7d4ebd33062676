/*
 * Reads the first licensed asset, then shows that a licence file is refused with 403 both through
 * DlfService and through a raw PUT to "dlfs", so that no file is then listed and a random id gives
 * 404.
 */
package com.vmware.vcac.core.licensing.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.composition.DesignStandIn;
import com.vmware.vcac.licensing.rest.stubs.Asset;
import com.vmware.vcac.licensing.rest.stubs.Dlf;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.client.HttpClientErrorException;

/**
 * The licensed assets listed; a licence file is refused, as the licence server's stand-in
 * refuses every one, and none is then listed or found.
 */
class LicensingJobTest {

   private final RestClient client = DesignStandIn.restClient("licensing-service");

   @Test
   void assetsAreListedAndLicenceFileIsRefused() {
      Asset asset = new AssetService(client).getAssets(new PageRequest(1, 20)).iterator().next();
      assertEquals("automation-enterprise", asset.getId());

      DlfService dlfs = new DlfService(client);
      Dlf dlf = new Dlf();
      dlf.setContent("licence text");
      assertEquals(403, assertThrows(HttpClientErrorException.class, () -> dlfs.addDlf(dlf)).getRawStatusCode());
      // The raw PUT on the same path shows that the refusal does not depend on the service
      // wrapper.
      assertEquals(403, assertThrows(HttpClientErrorException.class, () -> client.put("dlfs", dlf)).getRawStatusCode());
      assertTrue(dlfs.getDlfs(new PageRequest(1, 20)).isEmpty());
      // A fresh random UUID cannot match any stored file.
      assertEquals(404, assertThrows(HttpClientErrorException.class, () -> dlfs.getDlf(UUID.randomUUID())).getRawStatusCode());
   }
}

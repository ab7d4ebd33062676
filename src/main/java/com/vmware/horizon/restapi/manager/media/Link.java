package com.vmware.horizon.restapi.manager.media;

import java.net.URI;

/**
 * A link of a media type document: the href of the related resource.
 */
public class Link {

   private URI href;

   public Link() {
   }

   public Link(URI href) {
      this.href = href;
   }

   public URI getHref() {
      return href;
   }

   public void setHref(URI href) {
      this.href = href;
   }
}

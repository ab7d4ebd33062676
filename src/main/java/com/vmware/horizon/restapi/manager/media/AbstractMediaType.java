package com.vmware.horizon.restapi.manager.media;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the identity manager's media type documents: their links, by relation, written as
 * "_links": {"rel": {"href": "..."}}.
 */
public abstract class AbstractMediaType {

   private Map<String, Link> links = new LinkedHashMap<>();

   @JsonProperty("_links")
   public Map<String, Link> getLinks() {
      return links;
   }

   @JsonProperty("_links")
   public void setLinks(Map<String, Link> links) {
      this.links = (links == null) ? new LinkedHashMap<String, Link>() : links;
   }

   public void addLink(String rel, Link link) {
      links.put(rel, link);
   }

   /** The href of the link of the relation, or null when there is none. */
   public URI getUri(String rel) {
      Link link = links.get(rel);
      return (link == null) ? null : link.getHref();
   }
}

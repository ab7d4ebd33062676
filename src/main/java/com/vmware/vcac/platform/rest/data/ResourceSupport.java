/*
 * Holds a mutable list of links that both add methods append to in order, duplicates included.
 * getLink scans that list and returns the first link whose relation matches.
 */
package com.vmware.vcac.platform.rest.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Base of the REST resources that carry links.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ResourceSupport {

    private List<Link> links = new ArrayList<>();

    public List<Link> getLinks() {
        return links;
    }

    public void add(Link... links) {
        add(Arrays.asList(links));
    }

    public void add(Iterable<Link> links) {
        for (Link link : links) {
            this.links.add(link);
        }
    }

    /** The link of the given relation, or null. */
    public Link getLink(String rel) {
        for (Link link : links) {
            // The argument is the receiver, so a null relation throws, while links with a null rel
            // are skipped.
            if (rel.equals(link.getRel())) {
                return link;
            }
        }
        return null;
    }
}

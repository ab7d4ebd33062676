/*
 * Both fields are set only by the constructors, and there are no setters. The protected
 * no-argument constructor lets JAXB build an instance and fill rel and href from XML attributes.
 * Equality and hashing compare the relation and the address together.
 */
package com.vmware.vcac.platform.rest.data;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A link of a REST resource: the relation's name and the target's address.
 */
@XmlType(name = "link")
@XmlAccessorType(XmlAccessType.FIELD)
public class Link {

    /**
     * Relation names to pass to ResourceSupport.getLink, which matches them exactly against rel.
     */
    public static final String REL_SELF = "self";
    public static final String REL_NEXT = "next";
    public static final String REL_PREVIOUS = "previous";

    @XmlAttribute
    private String rel;

    @XmlAttribute
    private String href;

    protected Link() {
    }

    public Link(String href) {
        // A link built from an address alone is a self link.
        this(href, REL_SELF);
    }

    public Link(String href, String rel) {
        this.href = href;
        this.rel = rel;
    }

    public String getRel() {
        return rel;
    }

    public String getHref() {
        return href;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Link) && Objects.equals(rel, ((Link) obj).rel)
                && Objects.equals(href, ((Link) obj).href);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rel, href);
    }

    @Override
    public String toString() {
        return "<" + href + ">;rel=\"" + rel + "\"";
    }
}

package com.vmware.vcac.platform.rest.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One page of a collection of REST resources: the content, the links and the page's metadata,
 * read from and written as {"links": [...], "content": [...], "metadata": {"size": ...,
 * "totalElements": ..., "totalPages": ..., "number": ..., "offset": ...}}.
 */
@XmlRootElement(name = "pagedResources")
@XmlAccessorType(XmlAccessType.FIELD)
public class PagedResources<T> extends Resources<T> {

    @XmlElement
    private PageMetadata metadata;

    protected PagedResources() {
    }

    public PagedResources(Iterable<T> content, PageMetadata metadata, Link... links) {
        super(content, links);
        this.metadata = metadata;
    }

    public PageMetadata getMetadata() {
        return metadata;
    }

    @Override
    public String toString() {
        return "PagedResources { content: " + getContent() + ", metadata: " + metadata + ", links: " + getLinks()
                + " }";
    }
}

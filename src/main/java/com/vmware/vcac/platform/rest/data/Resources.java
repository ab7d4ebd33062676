/*
 * The constructor copies the elements into the resource's own list, so later changes to the source
 * iterable do not reach it. getContent returns that list itself, not a copy, and iteration walks
 * it.
 */
package com.vmware.vcac.platform.rest.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A collection of REST resources with its links, read from and written as
 * {"links": [...], "content": [...]}.
 */
@XmlRootElement(name = "resources")
@XmlAccessorType(XmlAccessType.FIELD)
public class Resources<T> extends ResourceSupport implements Iterable<T> {

    private Collection<T> content = new ArrayList<>();

    protected Resources() {
    }

    public Resources(Iterable<T> content, Link... links) {
        // A null content gives an empty collection rather than a failure.
        if (content != null) {
            for (T element : content) {
                this.content.add(element);
            }
        }
        // Links are appended to the inherited list in the order given.
        add(links);
    }

    public Collection<T> getContent() {
        return content;
    }

    @Override
    public Iterator<T> iterator() {
        return content.iterator();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " { content: " + content + ", links: " + getLinks() + " }";
    }
}

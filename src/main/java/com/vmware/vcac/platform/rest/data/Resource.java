package com.vmware.vcac.platform.rest.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One REST resource with its links, read from and written as {"links": [...], "content": ...}.
 */
@XmlRootElement(name = "resource")
@XmlAccessorType(XmlAccessType.FIELD)
public class Resource<T> extends ResourceSupport {

    private T content;

    protected Resource() {
    }

    public Resource(T content, Link... links) {
        this.content = content;
        add(links);
    }

    public T getContent() {
        return content;
    }
}

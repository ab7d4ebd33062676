package com.vmware.vcac.platform.rest.data;

import javax.xml.bind.annotation.XmlTransient;

/**
 * A REST resource known by an id; the subclass holds the id field.
 */
@XmlTransient
public abstract class AbstractIdentifiableResource<T> {

    public abstract T getId();

    public abstract void setId(T id);
}

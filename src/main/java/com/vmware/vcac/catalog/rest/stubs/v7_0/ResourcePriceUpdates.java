/*
 * Wraps a single long timestamp as the JAXB root element resourcePriceUpdates, with field access.
 * Being primitive, the value is always marshalled and reads as 0 when never set, so no unset state
 * can be told apart from zero.
 */
package com.vmware.vcac.catalog.rest.stubs.v7_0;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourcePriceUpdates", propOrder = {"timestamp"})
@XmlRootElement(name = "resourcePriceUpdates")
public class ResourcePriceUpdates implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;

    protected long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long value) {
        this.timestamp = value;
    }

}

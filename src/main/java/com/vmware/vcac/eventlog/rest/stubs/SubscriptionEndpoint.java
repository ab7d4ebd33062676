/*
 * Holds a protocol and an endpoint string as a serializable value, bound to XML as attributes of a
 * SubscriptionEndpoint element. Getters are read-only, and equality, hashing and the text form all
 * use both fields, with either one allowed to be null.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both values are attributes. With no setters or constructor arguments, they are filled only by
 * binding through the fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscriptionEndpoint", propOrder = {
    "protocol",
    "endpoint"
})
@XmlRootElement(name = "SubscriptionEndpoint")
public class SubscriptionEndpoint implements Serializable, Serviceable {

    // A fixed serial version lets previously serialized instances still be read after compatible
    // field changes.
    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "protocol")
    protected SubscriptionEndpointProtocol protocol;

    @XmlAttribute(name = "endpoint")
    protected String endpoint;

    
    public SubscriptionEndpointProtocol getProtocol() {
        return protocol;
    }

    
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public String toString() {
        // Null fields print as null, so a null protocol with endpoint x gives
        // SubscriptionEndpoint[protocol='null', endpoint='x'].
        return this.getClass().getSimpleName() + "[protocol='" + this.protocol + "', endpoint='" + this.endpoint + "']";
    }

    @Override
    public int hashCode() {
        // The hash combines protocol and endpoint, and either one may be null.
        return Objects.hash(protocol, endpoint);

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison stops a subclass instance from equaling a base instance, so
        // equals stays symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SubscriptionEndpoint other = (SubscriptionEndpoint) obj;
        // Objects.equals counts two nulls as equal, which matches hashCode, so equal objects hash
        // alike.
        return Objects.equals(protocol, other.protocol) && Objects.equals(endpoint, other.endpoint);
    }

}

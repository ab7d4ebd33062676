/*
 * Wraps one endpoint and a list of associated endpoints, with tenant and provider service ids as
 * attributes. The create and delete request types extend it without adding fields, changing only
 * the root element name.
 */
package com.vmware.vcac.endpointconfiguration.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointRequest", propOrder = {
    "endpoint",
    "associatedEndpoints"
})
@XmlSeeAlso({EndpointCreateRequest.class, EndpointUpdateRequest.class, EndpointValidateRequest.class,
        EndpointDeleteRequest.class})
@XmlRootElement(name = "endpointRequest")
public class EndpointRequest implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    protected Endpoint endpoint;
    // Has no setter. getAssociatedEndpoints creates the list on first use, and callers add to the
    // returned list.
    protected List<Endpoint> associatedEndpoints;

    /** Tenant ID this request belongs to. */
    @XmlAttribute(name="tenantId")
    protected String tenantId;

    /** Service Provider for external services */
    @XmlAttribute(name="providerServiceId")
    protected String providerServiceId;

    public Endpoint getEndpoint() {
        return this.endpoint;
    }

    public void setEndpoint(final Endpoint value) {
        this.endpoint = value;
    }

    // Replaces a null field with an empty ArrayList and returns that same list on every call, so
    // the result is never null.
    public List<Endpoint> getAssociatedEndpoints() {
        if (this.associatedEndpoints == null) {
            this.associatedEndpoints = new ArrayList<>();
        }
        return this.associatedEndpoints;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public void setTenantId(final String value) {
        this.tenantId = value;
    }

    public String getProviderServiceId() {
        return this.providerServiceId;
    }

    public void setProviderServiceId(final String value) {
        this.providerServiceId = value;
    }
}

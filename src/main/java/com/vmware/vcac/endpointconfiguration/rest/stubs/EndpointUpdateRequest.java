package com.vmware.vcac.endpointconfiguration.rest.stubs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries the endpoint as it stood before the update, plus its associated endpoints. Field access
 * means JAXB reads and writes the fields directly and does not use the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointUpdateRequest", propOrder = { "existingEndpoint", "existingAssociatedEndpoints" })
@XmlRootElement(name = "endpointUpdateRequest")
public class EndpointUpdateRequest extends EndpointRequest implements
        Serializable {

    private static final long serialVersionUID = 1L;

    protected Endpoint existingEndpoint;

    protected List<Endpoint> existingAssociatedEndpoints;

    /**
     * 
     * @return possible object is {@link Endpoint }
     * 
     */
    public Endpoint getExistingEndpoint() {
        return existingEndpoint;
    }

    /**
     * 
     * @param value allowed object is {@link Endpoint }
     * 
     */
    public void setExistingEndpoint(Endpoint value) {
        this.existingEndpoint = value;
    }

    /**
     * Gets the value of the existingAssociatedEndpoints property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the existingAssociatedEndpoints property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getExistingAssociatedEndpoints().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Endpoint }
     * 
     * 
     */
    public List<Endpoint> getExistingAssociatedEndpoints() {
        // The list is created on first call, so callers and JAXB can always append to it. An unset
        // list comes back empty instead of null, and every later call returns that same instance.
        if (existingAssociatedEndpoints == null) {
            existingAssociatedEndpoints = new ArrayList<Endpoint>();
        }
        return this.existingAssociatedEndpoints;
    }

}

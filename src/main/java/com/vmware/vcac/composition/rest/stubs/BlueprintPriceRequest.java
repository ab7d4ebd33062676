/*
 * JAXB and Serializable payload asking for the price of a blueprint. It carries the request input
 * as a LiteralMap, plus optional strings for the requesting user, sub-tenant and target resource.
 * All members are plain fields with getters and setters.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "blueprintPriceRequest",
    propOrder = {
        "requestData",
        "requestedFor",
        "subTenantId",
        "targetResourceId"
    })
public class BlueprintPriceRequest
    implements Serializable, Serviceable
{


    private final static long serialVersionUID = 1L;
    // required = true marks the element as mandatory in the schema only. The setter still accepts
    // null and does not check it.
    @XmlElement(required = true)
    protected LiteralMap requestData;
    // Optional, like subTenantId and targetResourceId: no element requires it and no code checks
    // it.
    protected String requestedFor;
    protected String subTenantId;
    protected String targetResourceId;

    public LiteralMap getRequestData() {
        return requestData;
    }

    public void setRequestData(LiteralMap value) {
        this.requestData = value;
    }

    public String getRequestedFor() {
        return requestedFor;
    }

    public void setRequestedFor(String value) {
        this.requestedFor = value;
    }

    public String getSubTenantId() {
        return subTenantId;
    }

    public void setSubTenantId(String value) {
        this.subTenantId = value;
    }

    public String getTargetResourceId() {
        return targetResourceId;
    }

    public void setTargetResourceId(String value) {
        this.targetResourceId = value;
    }

}

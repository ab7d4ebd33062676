/*
 * Pairs a dynamic data request with a literal map of request data, bound by JAXB as two child
 * elements in the listed order and carried by Java serialization. With no XmlRootElement it is
 * marshalled only nested or wrapped in a JAXBElement, and both accessors store and return
 * references as given.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.data.comms.DynamicDataRequest;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestedItemDataRequest", propOrder = {
    "dynamicDataRequest",
    "requestData"
})
public class RequestedItemDataRequest
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    protected DynamicDataRequest dynamicDataRequest;
    protected LiteralMap requestData;

    public DynamicDataRequest getDynamicDataRequest() {
        return dynamicDataRequest;
    }

    public void setDynamicDataRequest(DynamicDataRequest value) {
        this.dynamicDataRequest = value;
    }

    public LiteralMap getRequestData() {
        return requestData;
    }

    public void setRequestData(LiteralMap value) {
        this.requestData = value;
    }

}

/*
 * Carries two values, a request binding id and a total quote, as an object JAXB can marshal as the
 * root of an XML document and Java serialization can also carry; its accessors only read and write
 * the fields.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads and writes the fields directly, not the getters and setters, and
 * propOrder fixes the element order as binding id, then quote.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerRequestInitialization", propOrder = {
    "requestBindingId",
    "totalQuote"
})
@XmlRootElement(name = "providerRequestInitialization")
public class ProviderRequestInitialization
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    protected String requestBindingId;
    protected RequestQuote totalQuote;

    public String getRequestBindingId() {
        return requestBindingId;
    }

    public void setRequestBindingId(String value) {
        this.requestBindingId = value;
    }

    public RequestQuote getTotalQuote() {
        return totalQuote;
    }

    public void setTotalQuote(RequestQuote value) {
        this.totalQuote = value;
    }

}

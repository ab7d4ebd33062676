package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the response of a request validation.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerRequestValidation", propOrder = {
    "quote",
    "updatedData"
})
@VsoObject
public class ProviderRequestValidation
    implements Serializable, Serviceable
{

    // Unlike its neighbours, this class has no @XmlRootElement. JAXB can marshal it on its own
    // only when wrapped in a JAXBElement; otherwise it appears only inside another element.
    private final static long serialVersionUID = 1L;
    // Both fields start null. A validation with no quote or no updated data omits those elements.
    protected RequestQuote quote;
    protected LiteralMap updatedData;

    @VsoConstructor
    public ProviderRequestValidation() {
    }

    /**
     * Gets the value of the quote property.
     * 
     * @return
     *     possible object is
     *     {@link RequestQuote }
     *     
     */
    @VsoMethod
    public RequestQuote getQuote() {
        return quote;
    }

    /**
     * Sets the value of the quote property.
     * 
     * @param value
     *     allowed object is
     *     {@link RequestQuote }
     *     
     */
    @VsoMethod
    public void setQuote(RequestQuote value) {
        this.quote = value;
    }

    /**
     * Gets the value of the updatedData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public LiteralMap getUpdatedData() {
        return updatedData;
    }

    /**
     * Sets the value of the updatedData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public void setUpdatedData(LiteralMap value) {
        this.updatedData = value;
    }

}

package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <json:object xmlns:json='http://www.ibm.com/xmlns/prod/2009/jsonx'> <json:string
 * name='description'>Result of the blueprint validation operation.
 *
 *
 * This response data is encapsulated in the ProviderResponse and received by the CAFE framework as a
 * result of a validate operation.</json:string> </json:object>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validationResponse", propOrder = {"errors"})
@XmlRootElement(name = "validationResponse")
public class ValidationResponse implements Serializable, Serviceable
{

    // Fixed at 1, so Java serialization treats every field layout of this class as the same
    // version.
    private static final long serialVersionUID = 1L;

    /**
     * <json:property name="description">The list containing errors. Missing or empty list value means no error.</json:property>
     */
    @XmlElement(nillable = true)
    protected List<ValidationError> errors;

    /**
     * Gets the value of the errors property.
     *
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * errors property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getErrors().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ValidationError }
     *
     *
     */
    public List<ValidationError> getErrors()
    {
        // Never returns null. A missing errors element yields an empty list, which means no
        // errors. The list returned is the stored one, so errors are added through it.
        if (errors == null)
        {
            errors = new ArrayList<ValidationError>();
        }
        return errors;
    }

}

package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deallocateRequestCompletion complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="deallocateRequestCompletion">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="success" type="{http://www.w3.org/2001/XMLSchema}boolean" form="unqualified"/>
 *         &lt;element name="completionDetails" type="{http://www.w3.org/2001/XMLSchema}string" form="unqualified"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deallocateRequestCompletion", propOrder = {"success", "completionDetails"})
@XmlRootElement(name = "deallocateRequestCompletion")
public class DeallocateRequestCompletion implements Serializable, Serviceable
{

    // Fixed at 1, so Java serialization treats every field layout of this class as the same
    // version.
    private static final long serialVersionUID = 1L;
    // This is a primitive boolean, so an unset field or an absent success element reads as false,
    // never null.
    protected boolean success;
    // Free-text detail that goes with the outcome. It may be null, and nothing here ties its
    // content to the success flag.
    protected String completionDetails;

    /**
     * Gets the value of the success property.
     *
     */
    public boolean isSuccess()
    {
        return success;
    }

    /**
     * Sets the value of the success property.
     *
     */
    public void setSuccess(boolean value)
    {
        this.success = value;
    }

    /**
     * Gets the value of the completionDetails property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCompletionDetails()
    {
        return completionDetails;
    }

    /**
     * Sets the value of the completionDetails property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setCompletionDetails(String value)
    {
        this.completionDetails = value;
    }

}

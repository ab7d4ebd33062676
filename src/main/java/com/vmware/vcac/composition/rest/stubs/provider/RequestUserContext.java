package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for requestUserContext complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="requestUserContext">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="requestedBy" type="{http://www.w3.org/2001/XMLSchema}string" form="unqualified"/>
 *         &lt;element name="requestedFor" type="{http://www.w3.org/2001/XMLSchema}string" form="unqualified"/>
 *         &lt;element name="tenantId" type="{http://www.w3.org/2001/XMLSchema}string" form="unqualified"/>
 *         &lt;element name="subtenantId" type="{http://www.w3.org/2001/XMLSchema}string" form="unqualified"/>
 *         &lt;element name="reasons" type="{http://www.w3.org/2001/XMLSchema}string" form="unqualified"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" form="unqualified"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestUserContext", propOrder = {"requestedBy", "requestedFor", "tenantId",
    "subtenantId", "reasons", "description"})
@XmlRootElement(name = "requestUserContext")
public class RequestUserContext implements Serializable, Serviceable
{

    // Plain holder for who asked, on whose behalf and in which tenant.
    // CompositionProviderRequestSupport creates it on demand when a tenant or subtenant is set.
    private static final long serialVersionUID = 1L;
    // Field order matches propOrder, which fixes the XML element order. Every field must stay
    // listed there, or the JAXB context fails to build.
    protected String requestedBy;
    protected String requestedFor;
    // tenantId and subtenantId are independent values. Nothing here checks that the subtenant
    // belongs to the tenant.
    protected String tenantId;
    protected String subtenantId;
    protected String reasons;
    protected String description;

    /**
     * Gets the value of the requestedBy property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRequestedBy()
    {
        // All accessors read and write the fields directly with no defaulting, so an unset value
        // is null.
        return requestedBy;
    }

    /**
     * Sets the value of the requestedBy property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setRequestedBy(String value)
    {
        // Setting null clears the value. Without a nillable mapping, the element is then left out
        // of the XML.
        this.requestedBy = value;
    }

    /**
     * Gets the value of the requestedFor property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRequestedFor()
    {
        return requestedFor;
    }

    /**
     * Sets the value of the requestedFor property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setRequestedFor(String value)
    {
        this.requestedFor = value;
    }

    /**
     * Gets the value of the tenantId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTenantId()
    {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setTenantId(String value)
    {
        // CompositionProviderRequestSupport.setTenantId writes through here after creating this
        // object if it was missing.
        this.tenantId = value;
    }

    /**
     * Gets the value of the subtenantId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSubtenantId()
    {
        return subtenantId;
    }

    /**
     * Sets the value of the subtenantId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setSubtenantId(String value)
    {
        // Also reached from CompositionProviderRequestSupport.setSubtenantId, which creates this
        // object first when needed.
        this.subtenantId = value;
    }

    /**
     * Gets the value of the reasons property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getReasons()
    {
        return reasons;
    }

    /**
     * Sets the value of the reasons property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setReasons(String value)
    {
        this.reasons = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setDescription(String value)
    {
        this.description = value;
    }

}

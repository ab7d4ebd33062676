package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <json:object xmlns:json='http://www.ibm.com/xmlns/prod/2009/jsonx'> <json:string
 * name='description'>List of attributes and field values that vary for a single component instance price estimation.</json:string>
 * </json:object>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vrbFieldPrice", propOrder = {"id", "category", "min", "max"})
@XmlRootElement(name = "vrbFieldPrice")
public class VrbFieldPrice implements Serializable, Serviceable
{

    // Fixed at 1 for Java serialization. id and category are free strings with no check against a
    // fixed set.
    private static final long serialVersionUID = 1L;

    /**
     * <json:property name="description">Name of the field.</json:property>
     */
    protected String id;

    /**
     * <json:property name="description">Pricing category of the field (e.g. cpu, memory)</json:property>
     */
    protected String category;

    /**
     * <json:property name="description">Minimum total monetary amount for selected resource field values.</json:property>
     */
    protected BigDecimal min;

    /**
     * <json:property name="description">Maximum total monetary amount for selected resource field values.</json:property>
     */
    protected BigDecimal max;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getId()
    {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setId(String value)
    {
        this.id = value;
    }

    /**
     * Gets the value of the category property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCategory()
    {
        return category;
    }

    /**
     * Sets the value of the category property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setCategory(String value)
    {
        this.category = value;
    }

    /**
     * Gets the value of the min property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getMin()
    {
        // min and max use BigDecimal, so an amount such as 0.10 keeps its exact decimal value and
        // scale. Null means unset, and nothing here checks that min does not exceed max.
        return min;
    }

    /**
     * Sets the value of the min property.
     *
     * @param value
     *            allowed object is {@link BigDecimal }
     *
     */
    public void setMin(BigDecimal value)
    {
        // BigDecimal is immutable, so the caller cannot change the stored amount after setting it.
        this.min = value;
    }

    /**
     * Gets the value of the max property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getMax()
    {
        return max;
    }

    /**
     * Sets the value of the max property.
     *
     * @param value
     *            allowed object is {@link BigDecimal }
     *
     */
    public void setMax(BigDecimal value)
    {
        this.max = value;
    }

}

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
 * name='description'>Pricing response.</json:string> </json:object>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vrbBlueprintPriceResponse", propOrder = {"version", "currencySymbol", "currencyCode", "summary",
    "components"})
@XmlRootElement(name = "vrbBlueprintPriceResponse")
public class VrbBlueprintPriceResponse implements Serializable, Serviceable
{

    // Fixed at 1 for Java serialization. summary holds the blueprint total, and components holds
    // one VrbPriceEstimateInfo per component.
    private static final long serialVersionUID = 1L;

    /**
     * <json:property name="description">Version of this pricing API.</json:property>
     */
    protected String version;

    /**
     * <json:property name="description">Currency symbol (e.g. $).</json:property>
     */
    @XmlElement(name = "currency_symbol")
    protected String currencySymbol;

    /**
     * <json:property name="description">Currency code (e.g. USD).</json:property>
     */
    @XmlElement(name = "currency_code")
    protected String currencyCode;

    /**
     * <json:property name="description">Blueprint size entry (this includes the total price).</json:property>
     */
    protected VrbPriceEstimateInfo summary;

    /**
     * <json:property name="description">Individual component size entries (this includes the total price of all instances).</json:property>
     */
    @XmlElement(nillable = true)
    protected List<VrbPriceEstimateInfo> components;

    /**
     * Gets the value of the version property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVersion()
    {
        // Free text. No version format is checked here.
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setVersion(String value)
    {
        this.version = value;
    }

    /**
     * Gets the value of the currencySymbol property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCurrencySymbol()
    {
        // Serialized under the element name currency_symbol, not the field name. The wire name is
        // kept only while the annotation stays.
        return currencySymbol;
    }

    /**
     * Sets the value of the currencySymbol property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setCurrencySymbol(String value)
    {
        // Symbol and code are set independently, and nothing ties a symbol to its code.
        this.currencySymbol = value;
    }

    /**
     * Gets the value of the currencyCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCurrencyCode()
    {
        // Serialized under the element name currency_code, so the Java field name can change
        // without affecting the wire format.
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setCurrencyCode(String value)
    {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the summary property.
     *
     * @return possible object is {@link VrbPriceEstimateInfo }
     *
     */
    public VrbPriceEstimateInfo getSummary()
    {
        // May be null until set. Unlike components, it is never created on demand.
        return summary;
    }

    /**
     * Sets the value of the summary property.
     *
     * @param value
     *            allowed object is {@link VrbPriceEstimateInfo }
     *
     */
    public void setSummary(VrbPriceEstimateInfo value)
    {
        this.summary = value;
    }

    /**
     * Gets the value of the components property.
     *
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * components property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getComponents().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link VrbPriceEstimateInfo }
     *
     *
     */
    public List<VrbPriceEstimateInfo> getComponents()
    {
        // Created lazily, so this never returns null, and adds go into this object. Because the
        // element is nillable, null items are written as nil elements.
        if (components == null)
        {
            components = new ArrayList<VrbPriceEstimateInfo>();
        }
        return components;
    }

}

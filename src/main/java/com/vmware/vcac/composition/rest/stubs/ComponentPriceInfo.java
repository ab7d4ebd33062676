package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for componentPriceInfo complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentPriceInfo", propOrder = {
    "componentId",
    "setupFee",
    "totalLeasePriceInfo",
    "averageDailyPriceInfo",
    "count",
    "currencyCode",
    "fieldMap"
})
public class ComponentPriceInfo implements Serializable,Serviceable
{
    // Price breakdown for one component. It has no XmlRootElement, so it can only be marshalled
    // nested inside another element or wrapped in a JAXBElement.
    private final static long serialVersionUID = 1L;
    // required only shapes the generated schema. JAXB does not reject a null here unless a schema
    // has been set for validation.
    @XmlElement(required = true)
    protected String componentId;
    @XmlElement(required = true)
    protected PriceInfo setupFee;
    @XmlElement(required = true)
    protected PriceInfo totalLeasePriceInfo;
    @XmlElement(required = true)
    protected PriceInfo averageDailyPriceInfo;
    // A primitive, so it reads as 0 when the element is absent and is always written on output.
    protected int count;
    // Kept as a plain string. Nothing here checks its format or matches it against the prices.
    @XmlElement(required = true)
    protected String currencyCode;
    // Required in the schema, but there is no lazy creation, so getFieldMap returns null until it
    // is set.
    @XmlElement(required = true)
    protected FieldMap fieldMap;

    /**
     * Gets the value of the componentId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getComponentId()
    {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setComponentId( String value )
    {
        this.componentId = value;
    }

    /**
     * Gets the value of the setupFee property.
     *
     * @return possible object is {@link PriceInfo }
     *
     */
    public PriceInfo getSetupFee()
    {
        return setupFee;
    }

    /**
     * Sets the value of the setupFee property.
     *
     * @param value allowed object is {@link PriceInfo }
     *
     */
    public void setSetupFee( PriceInfo value )
    {
        this.setupFee = value;
    }

    /**
     * Gets the value of the totalLeasePriceInfo property.
     *
     * @return possible object is {@link PriceInfo }
     *
     */
    public PriceInfo getTotalLeasePriceInfo()
    {
        return totalLeasePriceInfo;
    }

    /**
     * Sets the value of the totalLeasePriceInfo property.
     *
     * @param value allowed object is {@link PriceInfo }
     *
     */
    public void setTotalLeasePriceInfo( PriceInfo value )
    {
        this.totalLeasePriceInfo = value;
    }

    /**
     * Gets the value of the averageDailyPriceInfo property.
     *
     * @return possible object is {@link PriceInfo }
     *
     */
    public PriceInfo getAverageDailyPriceInfo()
    {
        return averageDailyPriceInfo;
    }

    /**
     * Sets the value of the averageDailyPriceInfo property.
     *
     * @param value allowed object is {@link PriceInfo }
     *
     */
    public void setAverageDailyPriceInfo( PriceInfo value )
    {
        this.averageDailyPriceInfo = value;
    }

    /**
     * Gets the value of the count property.
     *
     */
    public int getCount()
    {
        return count;
    }

    /**
     * Sets the value of the count property.
     *
     */
    public void setCount( int value )
    {
        this.count = value;
    }

    /**
     * Gets the value of the currencyCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCurrencyCode()
    {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCurrencyCode( String value )
    {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the fieldMap property.
     *
     * @return possible object is {@link FieldMap }
     *
     */
    public FieldMap getFieldMap()
    {
        return fieldMap;
    }

    /**
     * Sets the value of the fieldMap property.
     *
     * @param value allowed object is {@link FieldMap }
     *
     */
    public void setFieldMap( FieldMap value )
    {
        this.fieldMap = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class FieldMap implements Serializable,Serviceable
    {
        // A map carried as a list of key and value entries. The list keeps insertion order and
        // allows duplicate keys, so a lookup must scan it and decide which entry wins.
        private final static long serialVersionUID = 1L;
        protected List<FieldMap.Entry> entry;

        /**
         * Gets the value of the entry property.
         *
         * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
         * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the entry property.
         *
         * <p> For example, to add a new item, do as follows:
         *
         * <pre>
         * getEntry().add( newItem );
         * </pre>
         *
         *
         * <p> Objects of the following type(s) are allowed in the list {@link FieldMap.Entry }
         *
         *
         */
        public List<FieldMap.Entry> getEntry()
        {
            // Creates the entry list on first access and returns the live reference, so callers
            // add entries directly.
            if ( entry == null )
            {
                entry = new ArrayList<FieldMap.Entry>();
            }
            return this.entry;
        }

        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "key",
            "value"
        })
        public static class Entry implements Serializable,Serviceable
        {
            // One key and PriceInfo pair of the FieldMap. The type name is empty, so the entry has
            // no schema type of its own and exists only inside FieldMap.
            private final static long serialVersionUID = 1L;
            protected String key;
            // The field is named value, so in setValue the parameter hides it and this.value is
            // needed to assign it.
            protected PriceInfo value;

            /**
             * Gets the value of the key property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getKey()
            {
                return key;
            }

            /**
             * Sets the value of the key property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setKey( String value )
            {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             *
             * @return possible object is {@link PriceInfo }
             *
             */
            public PriceInfo getValue()
            {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is {@link PriceInfo }
             *
             */
            public void setValue( PriceInfo value )
            {
                this.value = value;
            }

        }

    }
}

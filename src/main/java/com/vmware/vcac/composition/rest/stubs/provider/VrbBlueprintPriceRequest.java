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
 * name='description'>Pricing request.</json:string> </json:object>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vrbBlueprintPriceRequest", propOrder = {"blueprintId", "leaseDays", "instanceCount",
    "components"})
@XmlRootElement(name = "vrbBlueprintPriceRequest")
public class VrbBlueprintPriceRequest extends VrbBlueprintPriceRequestSupport
    implements Serializable, Serviceable
{

    // Implements the abstract components accessors of VrbBlueprintPriceRequestSupport. Element
    // order is fixed by propOrder.
    private static final long serialVersionUID = 1L;

    /**
     * <json:property name="description">Blueprint ID. Optional if this field is passed as a query parameter.</json:property>
     */
    protected String blueprintId;

    /**
     * <json:property name="description">Number of lease days for this blueprint.</json:property>
     */
    protected int leaseDays;

    /**
     * <json:property name="description">Number of instances.</json:property>
     */
    protected int instanceCount;

    /**
     * component information.
     */
    @XmlElement(required = true)
    protected Components components;

    // Each entry pairs a string key with a VrbComponentDetail. Because entries are kept in a list,
    // their order is preserved and duplicate keys are not rejected.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"entry"})
    public static class Components
        implements Serializable, Serviceable
    {

        private static final long serialVersionUID = 1L;

        protected List<Entry> entry;

        public List<Entry> getEntry()
        {
            // Created lazily, so this never returns null. The stored list itself is returned, so
            // adds go straight into this object.
            if (entry == null)
            {
                entry = new ArrayList<Entry>();
            }
            return this.entry;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"key", "value"})
        public static class Entry
            implements Serializable, Serviceable
        {

            private static final long serialVersionUID = 1L;

            protected String key;
            protected VrbComponentDetail value;

            public String getKey()
            {
                return key;
            }

            public void setKey(String value)
            {
                this.key = value;
            }

            public VrbComponentDetail getValue()
            {
                return value;
            }

            public void setValue(VrbComponentDetail value)
            {
                this.value = value;
            }

        }

    }

    /**
     * Gets the value of the blueprintId property.
     *
     */
    public String getBlueprintId()
    {
        return blueprintId;
    }

    /**
     * Sets the value of the blueprintId property.
     *
     */
    public void setBlueprintId(String value)
    {
        this.blueprintId = value;
    }

    /**
     * Gets the value of the leaseDays property.
     *
     */
    public int getLeaseDays()
    {
        // A primitive int, so an absent element reads as 0. No range check is made, and negative
        // values are accepted.
        return leaseDays;
    }

    /**
     * Sets the value of the leaseDays property.
     *
     */
    public void setLeaseDays(int value)
    {
        this.leaseDays = value;
    }

    /**
     * Gets the value of the instanceCount property.
     *
     */
    public int getInstanceCount()
    {
        // Also a primitive int that defaults to 0 when absent. Nothing here requires at least one
        // instance.
        return instanceCount;
    }

    /**
     * Sets the value of the instanceCount property.
     *
     */
    public void setInstanceCount(int value)
    {
        this.instanceCount = value;
    }

    /**
     * Gets the value of the components property.
     *
     * @return possible object is {@link VrbBlueprintPriceRequest.Components }
     *
     */
    @Override
    public Components getComponents()
    {
        // Required in the schema, but this getter still returns null until the value is set or
        // read from the payload.
        return components;
    }

    /**
     * Sets the value of the components property.
     *
     * @param value
     *            allowed object is {@link VrbBlueprintPriceRequest.Components }
     *
     */
    @Override
    public void setComponents(Components value)
    {
        this.components = value;
    }

}

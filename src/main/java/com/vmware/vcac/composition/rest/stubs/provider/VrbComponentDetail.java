package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <json:object xmlns:json='http://www.ibm.com/xmlns/prod/2009/jsonx'> <json:string
 * name='description'>Provides all info required for a detailed component price.</json:string> </json:object>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vrbComponentDetail", propOrder = {"componentTypeId", "schema", "effectiveValueMap",
    "reservations"})
@XmlRootElement(name = "vrbComponentDetail")
public class VrbComponentDetail implements Serializable, Serviceable
{

    // All four elements are marked required in the schema. Even so, the fields start null and
    // every setter accepts null.
    private static final long serialVersionUID = 1L;

    /**
     * component type ID.
     */
    @XmlElement(required = true)
    protected String componentTypeId;

    /**
     * Component schema.
     */
    @XmlElement(required = true)
    protected Schema schema;

    /**
     * <json:property name="description">Component Input (needed to price an item).</json:property>
     */
    @XmlElement(required = true)
    protected LiteralMap effectiveValueMap;

    // Required element of type ComponentResourceOfferCollection, which is a different type from
    // ResourceOfferCollection.
    @XmlElement(required = true)
    protected ComponentResourceOfferCollection reservations;

    /**
     * Gets the value of the componentTypeId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getComponentTypeId()
    {
        // Stored exactly as given. Nothing here checks it against the schema's own type.
        return componentTypeId;
    }

    /**
     * Sets the value of the componentTypeId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setComponentTypeId(String value)
    {
        this.componentTypeId = value;
    }

    /**
     * Gets the value of the schema property.
     *
     * @return possible object is {@link Schema }
     *
     */
    public Schema getSchema()
    {
        return schema;
    }

    /**
     * Sets the value of the schema property.
     *
     * @param value
     *            allowed object is {@link Schema }
     *
     */
    public void setSchema(Schema value)
    {
        this.schema = value;
    }

    /**
     * Gets the value of the effectiveValueMap property.
     *
     * @return possible object is {@link LiteralMap }
     *
     */
    public LiteralMap getEffectiveValueMap()
    {
        // Returns the held reference, so changes made to the map show in this detail.
        return effectiveValueMap;
    }

    /**
     * Sets the value of the effectiveValueMap property.
     *
     * @param value
     *            allowed object is {@link LiteralMap }
     *
     */
    public void setEffectiveValueMap(LiteralMap value)
    {
        this.effectiveValueMap = value;
    }

    /**
     * Gets the value of the reservations property.
     *
     * @return possible object is {@link ComponentResourceOfferCollection }
     *
     */
    public ComponentResourceOfferCollection getReservations()
    {
        return reservations;
    }

    /**
     * Sets the value of the reservations property.
     *
     * @param value
     *            allowed object is {@link ComponentResourceOfferCollection }
     *
     */
    public void setReservations(ComponentResourceOfferCollection value)
    {
        this.reservations = value;
    }

}

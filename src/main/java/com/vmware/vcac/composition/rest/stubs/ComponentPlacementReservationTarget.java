package com.vmware.vcac.composition.rest.stubs;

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
 * <p>Java class for componentPlacementReservationTarget complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentPlacementReservationTarget", propOrder = {
    "id",
    "name",
    "datastores"
})
@XmlRootElement(name = "componentPlacementReservationTarget")
public class ComponentPlacementReservationTarget implements Serializable,Serviceable
{
    // A reservation target with its id, name and the datastores that belong to it.
    private final static long serialVersionUID = 1L;
    protected String id;
    protected String name;
    // Each datastore is a full target object. Null items are kept as xsi:nil elements.
    @XmlElement(nillable = true)
    protected List<ComponentPlacementTarget> datastores;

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
     * @param value allowed object is {@link String }
     *
     */
    public void setId( String value )
    {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName( String value )
    {
        this.name = value;
    }

    /**
     * Gets the value of the datastores property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the datastores property.
     *
     * <p> For example, to add a new item, do as follows:
     *
     * <pre>
     * getDatastores().add( newItem );
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list {@link ComponentPlacementTarget }
     *
     *
     */
    public List<ComponentPlacementTarget> getDatastores()
    {
        // Creates the list on first access and returns the live reference. This is the only way to
        // fill the list, because there is no setter.
        if ( datastores == null )
        {
            datastores = new ArrayList<ComponentPlacementTarget>();
        }
        return this.datastores;
    }

}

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
 * <p>Java class for componentPlacementCandidateReservation complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentPlacementCandidateReservation", propOrder = {
    "id",
    "name",
    "endpoint",
    "cluster",
    "datastores",
    "unknownCluster",
    "unknownDatastores"
})
@XmlRootElement(name = "componentPlacementCandidateReservation")
public class ComponentPlacementCandidateReservation implements Serializable,Serviceable
{
    // One candidate reservation for a placement. Every field may be null after unmarshalling,
    // because nothing here checks for missing elements.
    private final static long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String endpoint;
    protected String cluster;
    // With nillable, a null item inside the list is written as an empty element marked xsi:nil
    // rather than dropped, so positions in the list are kept.
    @XmlElement(nillable = true)
    protected List<String> datastores;
    // A Boolean wrapper, so null means the value was never given, which is not the same as false.
    protected Boolean unknownCluster;
    // Same nillable rule as datastores: null items are kept as nil elements.
    @XmlElement(nillable = true)
    protected List<String> unknownDatastores;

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
     * Gets the value of the endpoint property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEndpoint()
    {
        return endpoint;
    }

    /**
     * Sets the value of the endpoint property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEndpoint( String value )
    {
        this.endpoint = value;
    }

    /**
     * Gets the value of the cluster property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCluster()
    {
        return cluster;
    }

    /**
     * Sets the value of the cluster property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCluster( String value )
    {
        this.cluster = value;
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
     * <p> Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getDatastores()
    {
        // Creates the list on first access so callers can add to it directly. After this call the
        // field is never null, which is why there is no setter. When reading XML, JAXB fills the
        // field itself without going through this method.
        if ( datastores == null )
        {
            datastores = new ArrayList<String>();
        }
        return this.datastores;
    }

    /**
     * Gets the value of the unknownCluster property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isUnknownCluster()
    {
        // Returns the Boolean wrapper, so it can be null. Unboxing it in a condition throws
        // NullPointerException when the element was absent.
        return unknownCluster;
    }

    /**
     * Sets the value of the unknownCluster property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setUnknownCluster( Boolean value )
    {
        this.unknownCluster = value;
    }

    /**
     * Gets the value of the unknownDatastores property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the unknownDatastores property.
     *
     * <p> For example, to add a new item, do as follows:
     *
     * <pre>
     * getUnknownDatastores().add( newItem );
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getUnknownDatastores()
    {
        // Creates the list on first access, the same way as getDatastores. The caller gets the
        // live list, and any changes it makes are marshalled.
        if ( unknownDatastores == null )
        {
            unknownDatastores = new ArrayList<String>();
        }
        return this.unknownDatastores;
    }
}

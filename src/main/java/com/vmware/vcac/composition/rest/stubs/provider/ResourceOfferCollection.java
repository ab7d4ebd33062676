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
 * <p>
 * Java class for resourceOfferCollection complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="resourceOfferCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="offers" type="{}resourceOffer" nillable="true" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceOfferCollection", propOrder = {"offers"})
@XmlRootElement(name = "resourceOfferCollection")
public class ResourceOfferCollection
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    // Because the element is nillable, a null item in the list is written as a nil element instead
    // of being dropped.
    @XmlElement(nillable = true)
    protected List<ResourceOffer> offers;

    /**
     * Gets the value of the offers property. This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there
     * is not a <CODE>set</CODE> method for the offers property. For example, to add a new item, do as follows:
     *
     * <pre>
     * getOffers().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ResourceOffer }
     *
     *
     */
    public List<ResourceOffer> getOffers()
    {
        // The list is created lazily, so callers never get null and an absent offers element reads
        // as an empty list. The stored list itself is returned, so adding to it changes this
        // object.
        if (offers == null)
        {
            offers = new ArrayList<ResourceOffer>();
        }
        return offers;
    }

}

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
 * Holds a general offer collection plus per-key offer collections, carried as a list of key/value
 * entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentResourceOfferCollection", propOrder = {
    "offers",
    "fieldOffers"
})
@XmlRootElement(name = "componentResourceOfferCollection")
public class ComponentResourceOfferCollection
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    protected ResourceOfferCollection offers;
    // Marks the element as required in the generated schema only; the setter accepts null.
    @XmlElement(required = true)
    protected FieldOffers fieldOffers;

    /**
     * Gets the value of the offers property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceOfferCollection }
     *     
     */
    public ResourceOfferCollection getOffers() {
        return offers;
    }

    /**
     * Sets the value of the offers property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceOfferCollection }
     *     
     */
    public void setOffers(ResourceOfferCollection value) {
        this.offers = value;
    }

    /**
     * Gets the value of the fieldOffers property.
     * 
     * @return
     *     possible object is
     *     {@link FieldOffers }
     *     
     */
    public FieldOffers getFieldOffers() {
        return fieldOffers;
    }

    /**
     * Sets the value of the fieldOffers property.
     * 
     * @param value
     *     allowed object is
     *     {@link FieldOffers }
     *     
     */
    public void setFieldOffers(FieldOffers value) {
        this.fieldOffers = value;
    }


    // Anonymous XML type (empty name); it exists only as the content of fieldOffers.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class FieldOffers
        implements Serializable, Serviceable
    {

        private static final long serialVersionUID = 1L;
        // A key/value list rather than a Map. Duplicate keys are not prevented, so readers must
        // decide which entry wins.
        protected List<FieldOffers.Entry> entry;

        /**
         * Gets the value of the entry property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the entry property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEntry().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link FieldOffers.Entry }
         * 
         * 
         */
        public List<FieldOffers.Entry> getEntry() {
            // Lazily created, so this never returns null and always hands back the same live list.
            if (entry == null) {
                entry = new ArrayList<FieldOffers.Entry>();
            }
            return this.entry;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "key",
            "value"
        })
        public static class Entry
            implements Serializable, Serviceable
        {

            private static final long serialVersionUID = 1L;
            // Key for the offers in value; it may be null, since nothing here checks it.
            protected String key;
            protected ResourceOfferCollection value;

            /**
             * Gets the value of the key property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setKey(String value) {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link ResourceOfferCollection }
             *     
             */
            public ResourceOfferCollection getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link ResourceOfferCollection }
             *     
             */
            public void setValue(ResourceOfferCollection value) {
                this.value = value;
            }

        }

    }

}

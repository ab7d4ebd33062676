package com.vmware.vcac.iaas.fabric.rest.stubs;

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
 * Fields are bound directly in propOrder order. Every field, including targetType, must appear
 * there, or the JAXB context cannot be built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "natRuleComponent", propOrder = {
    "profileId",
    "componentName",
    "machineId",
    "ipAddress",
    "nicIndex",
    "targetType"
})
@XmlRootElement(name = "natRuleComponent")
public class NatRuleComponent
    implements Serializable, Serviceable
{

	// Fixed at 1. The nested TargetType and Entry classes keep their own IDs.
	private static final long serialVersionUID = 1L;
	// Primitive, so a missing profileId element leaves 0, which is indistinguishable from an
	// explicit 0.
	protected int profileId;
    protected String componentName;
    protected String machineId;
    protected String ipAddress;
    // Also primitive, and defaults to 0 when the element is absent.
    protected int nicIndex;
    // Required in the schema only, so getTargetType() can still return null after unmarshalling.
    @XmlElement(required = true)
    protected TargetType targetType;

    /**
     * Gets the value of the profileId property.
     *
     */
    public int getProfileId() {
        return profileId;
    }

    /**
     * Sets the value of the profileId property.
     *
     */
    public void setProfileId(int value) {
        this.profileId = value;
    }

    /**
     * Gets the value of the componentName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * Sets the value of the componentName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setComponentName(String value) {
        this.componentName = value;
    }

    /**
     * Gets the value of the machineId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMachineId() {
        return machineId;
    }

    /**
     * Sets the value of the machineId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMachineId(String value) {
        this.machineId = value;
    }

    /**
     * Gets the value of the ipAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the nicIndex property.
     *
     */
    public int getNicIndex() {
        return nicIndex;
    }

    /**
     * Sets the value of the nicIndex property.
     *
     */
    public void setNicIndex(int value) {
        this.nicIndex = value;
    }

    /**
     * Gets the value of the targetType property.
     *
     * @return
     *     possible object is
     *     {@link com.vmware.vcac.iaas.fabric.rest.stubs.NatRuleComponent.TargetType }
     *
     */
    public TargetType getTargetType() {
        return targetType;
    }

    /**
     * Sets the value of the targetType property.
     *
     * @param value
     *     allowed object is
     *     {@link com.vmware.vcac.iaas.fabric.rest.stubs.NatRuleComponent.TargetType }
     *
     */
    public void setTargetType(TargetType value) {
        this.targetType = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="entry" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
     *                   &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class TargetType
        implements Serializable, Serviceable
    {

		// TargetType and Entry are static so JAXB can create them through their no-argument
		// constructors. They have anonymous schema types and no root element, so they are
		// marshalled only inside a natRuleComponent.
		private static final long serialVersionUID = 1L;
		// Stays null until getEntry() runs, unless the input had entry elements. Read it only
		// through the getter. Entry order is kept, and duplicate keys are not rejected.
		protected List<TargetType.Entry> entry;

        /**
         * Gets the value of the entry property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a {@code set} method for the entry property.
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
         * {@link TargetType.Entry }
         *
         *
         */
        public List<TargetType.Entry> getEntry() {
            // Creating the list here means getEntry() never returns null. Items added through it
            // are the ones the marshaller writes.
            if (entry == null) {
                entry = new ArrayList<TargetType.Entry>();
            }
            return this.entry;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
         *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "key",
            "value"
        })
        public static class Entry
            implements Serializable, Serviceable
        {

			// Each Entry is one key/value pair of the map-like sequence in the schema above.
			private static final long serialVersionUID = 1L;
			// Typed as anyType. JAXB writes a known value with an xsi:type attribute, and content
			// without one can come back as a DOM Element rather than the original Java object.
			protected Object key;
            protected Object value;

            /**
             * Gets the value of the key property.
             *
             * @return
             *     possible object is
             *     {@link Object }
             *
             */
            public Object getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             *
             * @param value
             *     allowed object is
             *     {@link Object }
             *
             */
            public void setKey(Object value) {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             *
             * @return
             *     possible object is
             *     {@link Object }
             *
             */
            public Object getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value
             *     allowed object is
             *     {@link Object }
             *
             */
            public void setValue(Object value) {
                this.value = value;
            }

        }

    }

}

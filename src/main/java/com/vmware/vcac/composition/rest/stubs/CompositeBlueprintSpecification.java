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
 * Carries the component declarations as an explicit list of key/value entries. Order and repeated
 * keys are kept as they arrive, and nothing here rejects a duplicate key.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "compositeBlueprintSpecification", propOrder = { "components" })
@XmlRootElement(name = "compositeBlueprintSpecification")
public class CompositeBlueprintSpecification implements Serializable,
		Serviceable {
	private static final long serialVersionUID = 1L;
	// required only shapes the schema. setComponents accepts null, and getComponents returns null
	// until a value is set or unmarshalled.
	@XmlElement(required = true)
	protected Components components;

	/**
	 * Gets the value of the components property.
	 * 
	 * @return possible object is {@link CompositeBlueprintSpecification.Components }
	 * 
	 */
	public Components getComponents() {
		return components;
	}

	/**
	 * Sets the value of the components property.
	 * 
	 * @param value
	 *            allowed object is{@link CompositeBlueprintSpecification.Components }
	 * 
	 */
	public void setComponents(Components value) {
		this.components = value;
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
	 *                   &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *                   &lt;element name="value" type="componentDeclaration"/>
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
	@XmlType(name = "", propOrder = { "entry" })
	public static class Components implements Serializable, Serviceable {
		private static final long serialVersionUID = 1L;
		// Each Entry is one key/value pair. The list is reached only through getEntry, which
		// creates it on demand.
		protected List<Entry> entry;

		/**
		 * Gets the value of the entry property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the entry property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getEntry().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link CompositeBlueprintSpecification.Components.Entry }
		 * 
		 * 
		 */
		public List<Entry> getEntry() {
			// Never returns null. The same live list is returned each time, so additions through
			// it are kept in this object.
			if (entry == null) {
				entry = new ArrayList<Entry>();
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
		 *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string"/>
		 *         &lt;element name="value" type="componentDeclaration"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "key", "value" })
		public static class Entry implements Serializable, Serviceable {
			private static final long serialVersionUID = 1L;
			// Both key and value may be null; this class does not check them.
			protected String key;
			protected ComponentDeclaration value;

			/**
			 * Gets the value of the key property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getKey() {
				return key;
			}

			/**
			 * Sets the value of the key property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setKey(String value) {
				this.key = value;
			}

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link ComponentDeclaration }
			 * 
			 */
			public ComponentDeclaration getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link ComponentDeclaration }
			 * 
			 */
			public void setValue(ComponentDeclaration value) {
				this.value = value;
			}

		}

	}

}

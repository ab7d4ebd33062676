package com.vmware.vcac.shell.portal.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for portletConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="portletConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="extensionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="portletPreferences">
 *           &lt;complexType>
 *             (see {@link PortletConfiguration.PortletPreferences})
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "portletConfiguration", propOrder = { "extensionId", "id", "mode", "portletPreferences", "state" })
@XmlRootElement(name = "portletConfiguration")
public class PortletConfiguration implements Serviceable {

	// These three strings are optional in the schema and may be null.
	protected String extensionId;
	protected String id;
	protected String mode;
	// The required flag marks the element as mandatory in the schema only. The field still starts
	// null and the setter accepts null, so callers must set it before sending.
	@XmlElement(required = true)
	protected PortletConfiguration.PortletPreferences portletPreferences;
	// The enum is bound to xs:string, so the state travels as its string value.
	@XmlSchemaType(name = "string")
	protected WindowState state;

	/**
	 * Gets the value of the extensionId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExtensionId() {
		return extensionId;
	}

	/**
	 * Sets the value of the extensionId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExtensionId(String value) {
		this.extensionId = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the mode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMode() {
		return mode;
	}

	/**
	 * Sets the value of the mode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMode(String value) {
		this.mode = value;
	}

	/**
	 * Gets the value of the portletPreferences property.
	 * 
	 * @return possible object is {@link PortletConfiguration.PortletPreferences }
	 * 
	 */
	public PortletConfiguration.PortletPreferences getPortletPreferences() {
		// Unlike the list getters, this creates nothing. It returns null until the field is set or
		// unmarshalled.
		return portletPreferences;
	}

	/**
	 * Sets the value of the portletPreferences property.
	 * 
	 * @param value
	 *            allowed object is {@link PortletConfiguration.PortletPreferences }
	 * 
	 */
	public void setPortletPreferences(PortletConfiguration.PortletPreferences value) {
		this.portletPreferences = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link WindowState }
	 * 
	 */
	public WindowState getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link WindowState }
	 * 
	 */
	public void setState(WindowState value) {
		this.state = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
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
	 *                   &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *                   &lt;element name="value" type="{}portletPreference" minOccurs="0"/>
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
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "entry" })
	public static class PortletPreferences implements Serviceable {

		// The preferences are kept as an ordered list of key/value entries. The list itself does
		// not stop two entries from sharing a key.
		protected List<PortletConfiguration.PortletPreferences.Entry> entry;

		/**
		 * Gets the value of the entry property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
		 * make to the returned list will be present inside the JAXB object. This is why there is not a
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
		 * Objects of the following type(s) are allowed in the list {@link PortletConfiguration.PortletPreferences.Entry }
		 * 
		 * 
		 */
		public List<PortletConfiguration.PortletPreferences.Entry> getEntry() {
			// Lazy creation, so this never returns null. Callers add entries through the returned
			// live list.
			if (entry == null) {
				entry = new ArrayList<PortletConfiguration.PortletPreferences.Entry>();
			}
			return this.entry;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;complexContent>
		 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
		 *       &lt;sequence>
		 *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
		 *         &lt;element name="value" type="{}portletPreference" minOccurs="0"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "key", "value" })
		public static class Entry implements Serviceable {

			// Key and value are both optional in the schema, so either may be null in a received
			// entry.
			protected String key;
			protected PortletPreference value;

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
			 * @return possible object is {@link PortletPreference }
			 * 
			 */
			public PortletPreference getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link PortletPreference }
			 * 
			 */
			public void setValue(PortletPreference value) {
				this.value = value;
			}

		}

	}

}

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
 * Java class for portal complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="portal">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="columnLengths" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="layoutType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="portletConfigurations" type="{}portletConfiguration" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="tenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "portal", propOrder = { "columnLengths", "id", "layoutType", "name", "portletConfigurations",
		"tenantId", "userId" })
@XmlRootElement(name = "portal")
public class Portal implements Serviceable {

	// Because of nillable, a null Integer in the list is written as an xsi:nil element rather than
	// dropped.
	@XmlElement(nillable = true)
	protected List<Integer> columnLengths;
	protected String id;
	// The enum is bound to xs:string in the schema, so its XML form is a plain string value.
	@XmlSchemaType(name = "string")
	protected LayoutType layoutType;
	protected String name;
	// As with columnLengths, null configurations in the list are written as nil elements.
	@XmlElement(nillable = true)
	protected List<PortletConfiguration> portletConfigurations;
	// The tenant and user ids are optional elements and may be null on a received portal.
	protected String tenantId;
	protected String userId;

	/**
	 * Gets the value of the columnLengths property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the columnLengths property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getColumnLengths().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Integer }
	 * 
	 * 
	 */
	public List<Integer> getColumnLengths() {
		// Lazy creation means this never returns null. An absent element and an empty list both
		// come back as an empty list.
		if (columnLengths == null) {
			columnLengths = new ArrayList<Integer>();
		}
		return this.columnLengths;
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
	 * Gets the value of the layoutType property.
	 * 
	 * @return possible object is {@link LayoutType }
	 * 
	 */
	public LayoutType getLayoutType() {
		return layoutType;
	}

	/**
	 * Sets the value of the layoutType property.
	 * 
	 * @param value
	 *            allowed object is {@link LayoutType }
	 * 
	 */
	public void setLayoutType(LayoutType value) {
		this.layoutType = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the portletConfigurations property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the portletConfigurations property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPortletConfigurations().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link PortletConfiguration }
	 * 
	 * 
	 */
	public List<PortletConfiguration> getPortletConfigurations() {
		// Same lazy creation as columnLengths: never null, and changes to the returned list change
		// this portal.
		if (portletConfigurations == null) {
			portletConfigurations = new ArrayList<PortletConfiguration>();
		}
		return this.portletConfigurations;
	}

	/**
	 * Gets the value of the tenantId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTenantId() {
		return tenantId;
	}

	/**
	 * Sets the value of the tenantId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTenantId(String value) {
		this.tenantId = value;
	}

	/**
	 * Gets the value of the userId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Sets the value of the userId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserId(String value) {
		this.userId = value;
	}

}

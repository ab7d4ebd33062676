package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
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
 * <p>Java class for serviceBlueprint complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="serviceBlueprint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="workflowId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="forms" type="{}formScenario" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="tenant" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="status" type="{}designerPublishStatus" minOccurs="0"/>
 *         &lt;element name="outputParameter" type="{}CsParameter" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * <p>The vcoId field and its accessors are introduced by {@link VcoInventoryAspect}.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceBlueprint", propOrder = { "id", "workflowId", "name", "description", "forms", "tenant", "status",
		"outputParameter" })
@XmlRootElement(name = "ServiceBlueprint")
@VsoObject
@VsoFinder(name = "ServiceBlueprint", description = "Service Blueprint", image = "images/ASD-SB-16x16.png", idAccessor = "getVcoId()")
public class ServiceBlueprint implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable
{

    // The finder resolves objects through getVcoId(), not getId(). Inventory identity is therefore
    // separate from the id field carried in the XML.
    private static final long serialVersionUID = 1L;
    
    protected String id;
	protected String workflowId;
	protected String name;
	protected String description;
	// Because of nillable, a null entry in forms is written as an xsi:nil element rather than
	// dropped. On unmarshalling, such an element comes back as a null list entry, so code
	// iterating forms must tolerate nulls.
	@XmlElement(nillable = true)
	protected List<FormScenario> forms;
	// tenant is held as a plain string, and nothing in this class checks it against existing
	// tenants.
	protected String tenant;
	// status is null when the element is absent, so callers must not assume a publish state is
	// always set.
	protected DesignerPublishStatus status;
	// This holds a single CsParameter, unlike Workflow, which keeps lists of parameters.
	protected CsParameter outputParameter;
	
	// JAXB and VsoConstructor both require this public no-arg constructor.
	@VsoConstructor
	public ServiceBlueprint()
	{
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	@VsoMethod
	@VsoProperty
	public String getId()
	{
		// Only this class marks its getters VsoProperty, which also surfaces them as properties of
		// the inventory object. A new getter needs both annotations to appear the same way.
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	@VsoMethod
	public void setId(String value)
	{
		this.id = value;
	}

	/**
	 * Gets the value of the workflowId property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	@VsoMethod
	@VsoProperty
	public String getWorkflowId()
	{
		return workflowId;
	}

	/**
	 * Sets the value of the workflowId property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	@VsoMethod
	public void setWorkflowId(String value)
	{
		this.workflowId = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	@VsoMethod
	@VsoProperty
	public String getName()
	{
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	@VsoMethod
	public void setName(String value)
	{
		this.name = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	@VsoMethod
	@VsoProperty
	public String getDescription()
	{
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	@VsoMethod
	public void setDescription(String value)
	{
		this.description = value;
	}

	/**
	 * Gets the value of the forms property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the forms property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getForms().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link FormScenario }
	 * 
	 * 
	 */
	@VsoMethod
	@VsoProperty
	public List<FormScenario> getForms()
	{
		// The list is created lazily, so this never returns null. After the first call the field
		// itself is non-null, even for a blueprint that had no forms.
		if (forms == null)
		{
			forms = new ArrayList<>();
		}
		return this.forms;
	}

	/**
	 * Gets the value of the tenant property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	@VsoMethod
	@VsoProperty
	public String getTenant()
	{
		return tenant;
	}

	/**
	 * Sets the value of the tenant property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	@VsoMethod
	public void setTenant(String value)
	{
		this.tenant = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is
	 *         {@link DesignerPublishStatus }
	 * 
	 */
	@VsoMethod
	@VsoProperty
	public DesignerPublishStatus getStatus()
	{
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link DesignerPublishStatus }
	 * 
	 */
	@VsoMethod
	public void setStatus(DesignerPublishStatus value)
	{
		this.status = value;
	}

	/**
	 * Gets the value of the outputParameter property.
	 * 
	 * @return possible object is
	 *         {@link CsParameter }
	 * 
	 */
	@VsoMethod
	@VsoProperty
	public CsParameter getOutputParameter()
	{
		return outputParameter;
	}

	/**
	 * Sets the value of the outputParameter property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link CsParameter }
	 * 
	 */
	@VsoMethod
	public void setOutputParameter(CsParameter value)
	{
		this.outputParameter = value;
	}
}

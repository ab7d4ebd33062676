package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for workflow.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="workflow">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="inputParameters" type="{}workflowParameter" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="outputParameters" type="{}workflowParameter" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflow", propOrder = { "id", "name", "description", "inputParameters", "outputParameters" })
@XmlRootElement(name = "workflow")
@VsoObject
public class Workflow implements Serializable, Serviceable
{
	// Keep this serialization id unless a field change makes earlier serialized instances
	// unreadable.
	private static final long serialVersionUID = 1L;
	protected String id;
	protected String name;
	protected String description;
	// Both lists hold WorkflowParameter and are told apart only by element name, inputParameters
	// or outputParameters. Moving an entry between them changes its role.
	protected List<WorkflowParameter> inputParameters;
	protected List<WorkflowParameter> outputParameters;

	// JAXB and VsoConstructor both rely on this public no-arg constructor.
	@VsoConstructor
	public Workflow()
	{
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@VsoMethod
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
	@VsoMethod
	public void setId(String value)
	{
		this.id = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@VsoMethod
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
	@VsoMethod
	public void setName(String value)
	{
		this.name = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@VsoMethod
	public String getDescription()
	{
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@VsoMethod
	public void setDescription(String value)
	{
		this.description = value;
	}

	/**
	 * Gets the value of the inputParameters property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the inputParameters property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getInputParameters().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link WorkflowParameter }
	 * 
	 * 
	 */
	@VsoMethod
	public List<WorkflowParameter> getInputParameters()
	{
		// This creates and stores an empty list on first use, so it never returns null. An empty
		// list and an absent one marshal the same way, with no elements, so a round trip cannot
		// tell them apart.
		if (inputParameters == null)
		{
			inputParameters = new ArrayList<>();
		}
		return inputParameters;
	}

	/**
	 * Gets the value of the outputParameters property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the outputParameters property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getOutputParameters().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link WorkflowParameter }
	 * 
	 * 
	 */
	@VsoMethod
	public List<WorkflowParameter> getOutputParameters()
	{
		// This follows the same lazy rule as getInputParameters. Calling the getter alone is
		// enough to make the field non-null.
		if (outputParameters == null)
		{
			outputParameters = new ArrayList<>();
		}
		return this.outputParameters;
	}

}

package com.vmware.vcac.software.rest.stubs;

import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends SoftwareComponentTypeInfo. In the XML the base elements come first, then these five in
 * propOrder order. The base attributes version, lastUpdated and createdDate apply here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "softwareComponentType", propOrder = {
    "schema",
    "containerFieldId",
    "lifecycleTasks",
    "derivesFromRef",
    "catalogResourceTypeId"
})
@XmlRootElement(name = "softwareComponentType")
public class SoftwareComponentType
    extends SoftwareComponentTypeInfo
{

    // Nested element; a null schema is left out.
    protected Schema schema;
    protected String containerFieldId;
    // nillable: a null task in the list is written as an xsi:nil element rather than being
    // dropped.
    @XmlElement(nillable = true)
    protected List<ComponentLifecycleTask> lifecycleTasks;
    // Nested reference element; null leaves it out of the XML.
    protected LabelledReference derivesFromRef;
    // Plain string; nothing in this class links it to derivesFromRef or schema.
    protected String catalogResourceTypeId;

    /**
     * Gets the value of the schema property.
     * 
     * @return
     *     possible object is
     *     {@link Schema }
     *     
     */
    public Schema getSchema() {
        return schema;
    }

    /**
     * Sets the value of the schema property.
     * 
     * @param value
     *     allowed object is
     *     {@link Schema }
     *     
     */
    public void setSchema(Schema value) {
        this.schema = value;
    }

    /**
     * Gets the value of the containerFieldId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerFieldId() {
        return containerFieldId;
    }

    /**
     * Sets the value of the containerFieldId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerFieldId(String value) {
        this.containerFieldId = value;
    }

    /**
     * Gets the value of the lifecycleTasks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lifecycleTasks property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLifecycleTasks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComponentLifecycleTask }
     * 
     * 
     * @return
     *     The value of the lifecycleTasks property.
     */
    public List<ComponentLifecycleTask> getLifecycleTasks() {
        // Created on first call, so this getter never returns null. Tasks are added through the
        // live list, because there is no setter, and an empty list writes no lifecycleTasks
        // elements.
        if (lifecycleTasks == null) {
            lifecycleTasks = new ArrayList<ComponentLifecycleTask>();
        }
        return this.lifecycleTasks;
    }

    /**
     * Gets the value of the derivesFromRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getDerivesFromRef() {
        return derivesFromRef;
    }

    /**
     * Sets the value of the derivesFromRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setDerivesFromRef(LabelledReference value) {
        this.derivesFromRef = value;
    }

    /**
     * Gets the value of the catalogResourceTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCatalogResourceTypeId() {
        return catalogResourceTypeId;
    }

    /**
     * Sets the value of the catalogResourceTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCatalogResourceTypeId(String value) {
        this.catalogResourceTypeId = value;
    }

}

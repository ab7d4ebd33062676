package com.vmware.vcac.contentmanagement.rest.stubs;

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
 * Java class for filterInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="filterInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="tenantId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="data" type="filterData" maxOccurs="unbounded" nillable="true"/>
 *         &lt;element name="jsonAccepted" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "filterInfo", propOrder = {
        "tenantId",
        "data",
        "jsonAccepted"
})
@XmlRootElement(name = "FilterInfo")
public class FilterInfo implements Serializable, Serviceable {

    // Root element "FilterInfo". The order tenantId, data, jsonAccepted is fixed by propOrder.
    private static final long serialVersionUID = 1L;
    protected String tenantId;
    // nillable writes null entries as xsi:nil elements. An empty list marshals with no data
    // elements at all.
    @XmlElement(nillable = true)
    protected List<FilterData> data;
    // A primitive, so a missing element unmarshals as false, and a value is always written out.
    protected boolean jsonAccepted;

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
     * Gets the value of the data property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the data property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link FilterData }
     * 
     * 
     */
    public List<FilterData> getData() {
        // Created on first access, so this never returns null; add entries through the returned
        // list.
        if (data == null) {
            data = new ArrayList<FilterData>();
        }
        return this.data;
    }

    /**
     * Gets the value of the jsonAccepted property.
     * 
     */
    public boolean isJsonAccepted() {
        return jsonAccepted;
    }

    /**
     * Sets the value of the jsonAccepted property.
     * 
     */
    public void setJsonAccepted(boolean value) {
        this.jsonAccepted = value;
    }

}

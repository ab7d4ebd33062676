package com.vmware.vcac.contentmanagement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for exportInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="exportInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vcacVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="exportTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="data" type="exportData" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "exportInfo", propOrder = {
        "vcacVersion",
        "exportTime",
        "data"
})
@XmlRootElement(name = "ExportInfo")
public class ExportInfo implements Serializable, Serviceable {

    // Holds a list of ExportData entries under the root element "ExportInfo". The order
    // vcacVersion, exportTime, data is fixed by propOrder.
    private static final long serialVersionUID = 1L;
    protected String vcacVersion;
    // XMLGregorianCalendar keeps the time-zone field as it appears in the document, unlike the
    // Date plus adapter used in Content. exportTime is optional in the schema, so it may be null.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar exportTime;
    // nillable writes a null list entry as an xsi:nil element instead of dropping it.
    @XmlElement(nillable = true)
    protected List<ExportData> data;

    /**
     * Gets the value of the vcacVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVcacVersion() {
        return vcacVersion;
    }

    /**
     * Sets the value of the vcacVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVcacVersion(String value) {
        this.vcacVersion = value;
    }

    /**
     * Gets the value of the exportTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getExportTime() {
        return exportTime;
    }

    /**
     * Sets the value of the exportTime property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setExportTime(XMLGregorianCalendar value) {
        this.exportTime = value;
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
     * Objects of the following type(s) are allowed in the list {@link ExportData }
     * 
     * 
     */
    public List<ExportData> getData() {
        // Created on first access, so this never returns null. There is no setter, and entries are
        // added through the returned list.
        if (data == null) {
            data = new ArrayList<ExportData>();
        }
        return this.data;
    }

}

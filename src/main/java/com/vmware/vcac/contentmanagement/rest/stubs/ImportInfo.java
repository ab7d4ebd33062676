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
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for importInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="importInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="importStatus" type="importStatus"/>
 *         &lt;element name="data" type="importData" maxOccurs="unbounded" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importInfo", propOrder = {
        "importStatus",
        "data"
})
@XmlSeeAlso({
        // Listing ImportValidationInfo here makes JAXB include that class whenever a context is
        // built for ImportInfo.
        ImportValidationInfo.class
})
@XmlRootElement(name = "ImportInfo")
public class ImportInfo implements Serializable, Serviceable {

    // Root element "ImportInfo". importStatus comes before data, as fixed by propOrder.
    private static final long serialVersionUID = 1L;
    // The ImportStatus enum is written as its XML string value, and a null status omits the
    // element.
    @XmlSchemaType(name = "string")
    protected ImportStatus importStatus;
    // nillable writes null entries as xsi:nil elements instead of dropping them.
    @XmlElement(nillable = true)
    protected List<ImportData> data;

    /**
     * Gets the value of the importStatus property.
     * 
     * @return possible object is {@link ImportStatus }
     * 
     */
    public ImportStatus getImportStatus() {
        return importStatus;
    }

    /**
     * Sets the value of the importStatus property.
     * 
     * @param value
     *            allowed object is {@link ImportStatus }
     * 
     */
    public void setImportStatus(ImportStatus value) {
        this.importStatus = value;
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
     * Objects of the following type(s) are allowed in the list {@link ImportData }
     * 
     * 
     */
    public List<ImportData> getData() {
        // Created on first access, so this never returns null.
        if (data == null) {
            data = new ArrayList<ImportData>();
        }
        return this.data;
    }

}

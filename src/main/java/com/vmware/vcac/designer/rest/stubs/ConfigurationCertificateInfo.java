package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.status.CertificateInfo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means element names follow the field names. propOrder fixes their order, so
 * renaming or adding a field needs a matching propOrder change.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigurationCertificateInfo", propOrder = {
        "configurationStatus", "certificateInfo" })
@XmlRootElement(name = "ConfigurationCertificateInfo")
public class ConfigurationCertificateInfo  implements Serializable, Serviceable { 
    // Fixed serial version. Change it when the serialized form stops being compatible.
    private static final long serialVersionUID = 1L;

    
    // The enum is written as an xsd string holding the constant name.
    @XmlSchemaType(name = "string")
    protected ConfigurationStatus configurationStatus;

    protected CertificateInfo certificateInfo;

    /**
     * Gets the value of the configurationStatus property.
     * 
     * @return possible object is {@link ConfigurationStatus }
     * 
     */
    public ConfigurationStatus getConfigurationStatus() {
        return configurationStatus;
    }

    /**
     * Sets the value of the configurationStatus property.
     * 
     * @param value allowed object is {@link ConfigurationStatus }
     * 
     */
    public void setConfigurationStatus(ConfigurationStatus value) {
        this.configurationStatus = value;
    }

    /**
     * Gets the value of the certificateInfo property.
     * 
     * @return possible object is {@link CertificateInfo }
     * 
     */
    public CertificateInfo getCertificateInfo() {
        return certificateInfo;
    }

    /**
     * Sets the value of the certificateInfo property.
     * 
     * @param value allowed object is {@link CertificateInfo }
     * 
     */
    public void setCertificateInfo(CertificateInfo value) {
        this.certificateInfo = value;
    }
    
}

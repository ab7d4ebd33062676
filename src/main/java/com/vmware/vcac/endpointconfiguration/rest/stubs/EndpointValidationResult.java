package com.vmware.vcac.endpointconfiguration.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.status.CertificateInfo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order in XML is fixed by propOrder: status, then message, then certificateInfo. Renaming
 * a field means updating that list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointValidationResult", propOrder = { "status", "message", "certificateInfo" })
@XmlRootElement(name = "endpointValidationResult")
public class EndpointValidationResult implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // The enum is written as its constant name, so renaming a ValidationStatusCode constant
    // changes the value on the wire.
    @XmlSchemaType(name = "string")
    protected ValidationStatusCode status;

    protected String message;

	protected CertificateInfo certificateInfo;

    /**
     * 
     * @return possible object is {@link ValidationStatusCode }
     * 
     */
    public ValidationStatusCode getStatus() {
        return status;
    }

    /**
     * 
     * @param value allowed object is {@link ValidationStatusCode }
     * 
     */
    public void setStatus(ValidationStatusCode value) {
        this.status = value;
    }

    /**
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMessage(String value) {
        this.message = value;
    }

	/**
	 * 
	 * @return the certificateInfo
	 */
	public CertificateInfo getCertificateInfo() {
		return this.certificateInfo;
	}

	/**
	 * 
	 * @param certificateInfo
	 *            the certificateInfo to set
	 */
	public void setCertificateInfo(CertificateInfo certificateInfo) {
		this.certificateInfo = certificateInfo;
	}

}

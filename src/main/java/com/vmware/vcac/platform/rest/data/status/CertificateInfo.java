/*
 * Carries certificate details as a plain bean that JAXB can marshal as an XML root element and
 * that the Vso annotations expose through a no-argument constructor and annotated accessors. Each
 * setter stores its argument as given and each getter returns the stored field, including the same
 * Date references, with no validation.
 */
package com.vmware.vcac.platform.rest.data.status;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents the basic information about a certificate.
 */
@XmlRootElement
@VsoObject
public class CertificateInfo {
	
	/**
	 * False on a fresh instance and set independently of the other fields, so it can be false
	 * while issuer or thumbprint values are present.
	 */
	private boolean identityCertificateExists;
	private String issuerName;
	private String principalName;
	/**
	 * Together with notValidAfter this bounds the validity window, but nothing here checks that it
	 * precedes notValidAfter or that either is non-null.
	 */
	private Date notValidBefore;
	private Date notValidAfter;
	/**
	 * Kept as whatever string the caller supplies; no format or length is enforced.
	 */
	private String thumbprint;
	
	@VsoConstructor
	public CertificateInfo() {
		// Default constructor
	}
	
	public boolean isIdentityCertificateExists() {
		return identityCertificateExists;
	}
	
	@VsoMethod
	public void setIdentityCertificateExists(boolean certificateExists) {
		this.identityCertificateExists = certificateExists;
	}
	
	@VsoMethod
	public String getIssuerName() {
		return issuerName;
	}
	
	@VsoMethod
	public void setIssuerName(String issuerName) {
		this.issuerName = issuerName;
	}
	
	@VsoMethod
	public String getPrincipalName() {
		return this.principalName;
	}
	
	@VsoMethod
	public void setPrincipalName(String principalName) {
		this.principalName = principalName;
	}
	
	@VsoMethod
	public Date getNotValidBefore() {
		return notValidBefore;
	}
	
	@VsoMethod
	public void setNotValidBefore(Date notValidBefore) {
		this.notValidBefore = notValidBefore;
	}
	
	@VsoMethod
	public Date getNotValidAfter() {
		return notValidAfter;
	}
	
	@VsoMethod
	public void setNotValidAfter(Date notValidAfter) {
		this.notValidAfter = notValidAfter;
	}
	
	/**
	 * Gets the thumbprint of the certificate.
	 * 
	 * @return the thumbprint of the certificate.
	 */
	@VsoMethod
	public String getThumbprint() {
		return thumbprint;
	}
	
	@VsoMethod
	public void setThumbprint(String thumbprint) {
		this.thumbprint = thumbprint;
	}
	
}

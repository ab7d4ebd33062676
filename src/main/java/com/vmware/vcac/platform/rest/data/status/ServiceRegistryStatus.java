/*
 * Extends the identity status with registration data: a registration id, a second CertificateInfo
 * for the SSL certificate, and a default endpoint type string. The inherited fields and status
 * constants come from ServiceIdentityStatus, so one instance describes both identity and
 * registration. It also names ServiceStatus directly, which the superclass already implements.
 */
package com.vmware.vcac.platform.rest.data.status;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents service status information including the service
 * registration details.
 */
@XmlRootElement
@VsoObject
public class ServiceRegistryStatus extends ServiceIdentityStatus implements
		ServiceStatus {
	
	private String serviceRegistrationId;
	/**
	 * Separate from the inherited identityCertificateInfo; setting one leaves the other unchanged,
	 * and both may point at the same object if a caller passes it to both setters.
	 */
	private CertificateInfo sslCertificateInfo;
	private String defaultServiceEndpointType;
	
	@VsoConstructor
	public ServiceRegistryStatus() {
		// Default constructor
	}
	
	@VsoMethod
	public String getServiceRegistrationId() {
		return serviceRegistrationId;
	}
	
	@VsoMethod
	public void setServiceRegistrationId(String serviceRegistrationId) {
		this.serviceRegistrationId = serviceRegistrationId;
	}
	
	@VsoMethod
	public CertificateInfo getSslCertificateInfo() {
		return sslCertificateInfo;
	}
	
	@VsoMethod
	public void setSslCertificateInfo(CertificateInfo sslCertificateInfo) {
		this.sslCertificateInfo = sslCertificateInfo;
	}
	
	/**
	 * Gets the default service endpoint type.
	 * 
	 * @return the default service endpoint type.
	 */
	@VsoMethod
	public String getDefaultServiceEndpointType() {
		return defaultServiceEndpointType;
	}
	
	@VsoMethod
	public void setDefaultServiceEndpointType(String defaultServiceEndpointType) {
		this.defaultServiceEndpointType = defaultServiceEndpointType;
	}
	
}

package com.vmware.vcac.platform.rest.data.status;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents common status information that is associated with
 * services that have an identity.
 */
@XmlRootElement
@VsoObject
public class ServiceIdentityStatus implements ServiceStatus {
	
	/* Represents "FAILED" status as the service identity could not be initialized */
	public static final String INITIALIZATION_STATUS_FAILED = "FAILED";
	
	/*Represents "CREATED" status as the service identity was successfully initialized */
	public static final String INITIALIZATION_STATUS_CREATED = "CREATED";
	
	/*Represents "EXISTS" status as the service identity was previously initialized */
	public static final String INITIALIZATION_STATUS_EXISTS = "EXISTS";
	
	/*Represents "REGISTERED" status as the service was registered */
	public static final String INITIALIZATION_STATUS_REGISTERED = "REGISTERED";
	
	/**
	 * Reads false until setInitialized is called; the value is exposed through isInitialized.
	 */
	private boolean initialized;
	private String serviceName;
	private String solutionUser;
	/**
	 * Stored and returned by reference, so mutating the returned Date changes this status.
	 */
	private Date startedTime;
	/**
	 * The INITIALIZATION_STATUS_* constants are the values defined for this field. The setter
	 * still accepts any string, null included.
	 */
	private String serviceInitializationStatus;
	private String errorMessage;
	/**
	 * Holds the identity certificate details, separate from the status fields, and stays null
	 * until set.
	 */
	private CertificateInfo identityCertificateInfo;
	
	/**
	 * JAXB needs this no-arg constructor to unmarshal. Strings, dates and the certificate start
	 * null.
	 */
	@VsoConstructor
	public ServiceIdentityStatus() {
		// Default constructor
	}
	
	@Override
	@VsoMethod
	public String getServiceName() {
		return serviceName;
	}
	
	@VsoMethod
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	
	@Override
	@VsoMethod
	public String getSolutionUser() {
		return solutionUser;
	}
	
	@VsoMethod
	public void setSolutionUser(String solutionUser) {
		this.solutionUser = solutionUser;
	}
	
	@Override
	@VsoMethod
	public Date getStartedTime() {
		return startedTime;
	}
	
	@VsoMethod
	public void setStartedTime(Date startedTime) {
		this.startedTime = startedTime;
	}
	
	@Override
	@VsoMethod
	public String getServiceInitializationStatus() {
		return serviceInitializationStatus;
	}
	
	@VsoMethod
	public void setServiceInitializationStatus(String serviceInitalizationStatus) {
		this.serviceInitializationStatus = serviceInitalizationStatus;
	}
	
	@Override
	@VsoMethod
	public String getErrorMessage() {
		return errorMessage;
	}
	
	@VsoMethod
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@VsoMethod
	public CertificateInfo getIdentityCertificateInfo() {
		return identityCertificateInfo;
	}

	@VsoMethod
	public void setIdentityCertificateInfo(CertificateInfo identityCertificateInfo) {
		this.identityCertificateInfo = identityCertificateInfo;
	}
	
	@Override
	public boolean isInitialized() {
		return this.initialized;
	}
	
	@VsoMethod
	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}
}

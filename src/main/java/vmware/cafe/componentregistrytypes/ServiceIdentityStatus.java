package vmware.cafe.componentregistrytypes;

/**
 * Status record for one service. Fields start as null or false, and every setter stores its
 * argument as given, null included.
 */
public class ServiceIdentityStatus {

    /**
     * Set independently of initialized and serviceInitializationStatus. Nothing here keeps the
     * error message consistent with those fields.
     */
    protected String errorMessage;
    /**
     * Held by reference. The getter returns this same object and the setter keeps the caller's
     * instance, so a change made through either side shows up in the other.
     */
    protected CertificateInfo identityCertificateInfo;
    /**
     * A primitive, so an instance whose flag was never set reads as not initialized rather than
     * unknown.
     */
    protected boolean initialized;
    protected String serviceInitializationStatus;
    protected String serviceName;
    protected String solutionUser;
    /**
     * Held as text. Nothing here parses it or checks its format.
     */
    protected String startedTime;

    /**
     * Gets the value of the errorMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the value of the errorMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    /**
     * Gets the value of the identityCertificateInfo property.
     * 
     * @return
     *     possible object is
     *     {@link CertificateInfo }
     *     
     */
    public CertificateInfo getIdentityCertificateInfo() {
        return identityCertificateInfo;
    }

    /**
     * Sets the value of the identityCertificateInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link CertificateInfo }
     *     
     */
    public void setIdentityCertificateInfo(CertificateInfo value) {
        this.identityCertificateInfo = value;
    }

    /**
     * Gets the value of the initialized property.
     * 
     */
    public boolean getInitialized() {
        return initialized;
    }

    /**
     * Sets the value of the initialized property.
     * 
     */
    public void setInitialized(boolean value) {
        this.initialized = value;
    }

    /**
     * Gets the value of the serviceInitializationStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceInitializationStatus() {
        return serviceInitializationStatus;
    }

    /**
     * Sets the value of the serviceInitializationStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceInitializationStatus(String value) {
        this.serviceInitializationStatus = value;
    }

    /**
     * Gets the value of the serviceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceName(String value) {
        this.serviceName = value;
    }

    /**
     * Gets the value of the solutionUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSolutionUser() {
        return solutionUser;
    }

    /**
     * Sets the value of the solutionUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSolutionUser(String value) {
        this.solutionUser = value;
    }

    /**
     * Gets the value of the startedTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartedTime() {
        return startedTime;
    }

    /**
     * Sets the value of the startedTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartedTime(String value) {
        this.startedTime = value;
    }

}

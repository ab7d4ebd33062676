package vmware.cafe.componentregistrytypes;

/**
 * Adds registry details on top of the inherited identity status, so an instance carries two
 * certificate slots: the identity certificate and sslCertificateInfo.
 */
public class ServiceRegistryStatus
    extends ServiceIdentityStatus
{

    protected String defaultServiceEndpointType;
    protected String serviceRegistrationId;
    /**
     * Stored by reference, like identityCertificateInfo. If the same CertificateInfo is set in
     * both slots, a change through one shows in the other.
     */
    protected CertificateInfo sslCertificateInfo;

    /**
     * Gets the value of the defaultServiceEndpointType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultServiceEndpointType() {
        return defaultServiceEndpointType;
    }

    /**
     * Sets the value of the defaultServiceEndpointType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultServiceEndpointType(String value) {
        this.defaultServiceEndpointType = value;
    }

    /**
     * Gets the value of the serviceRegistrationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceRegistrationId() {
        return serviceRegistrationId;
    }

    /**
     * Sets the value of the serviceRegistrationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceRegistrationId(String value) {
        this.serviceRegistrationId = value;
    }

    /**
     * Gets the value of the sslCertificateInfo property.
     * 
     * @return
     *     possible object is
     *     {@link CertificateInfo }
     *     
     */
    public CertificateInfo getSslCertificateInfo() {
        return sslCertificateInfo;
    }

    /**
     * Sets the value of the sslCertificateInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link CertificateInfo }
     *     
     */
    public void setSslCertificateInfo(CertificateInfo value) {
        this.sslCertificateInfo = value;
    }

}

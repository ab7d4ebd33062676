package vmware.cafe.componentregistrytypes;

/**
 * Plain holder of certificate details with no constructor, so a new instance has every String
 * field null and identityCertificateExists false until a setter runs.
 */
public class CertificateInfo {

    protected boolean identityCertificateExists;
    protected String issuerName;
    /**
     * The validity bounds are kept as text and are never parsed or compared here, so nothing stops
     * notValidAfter from being earlier than notValidBefore. Callers that need dates must parse
     * them themselves.
     */
    protected String notValidAfter;
    protected String notValidBefore;
    protected String principalName;
    /**
     * Every setter in this class stores its argument as given, null included, with no format
     * check.
     */
    protected String thumbprint;

    /**
     * Gets the value of the identityCertificateExists property.
     * 
     */
    public boolean getIdentityCertificateExists() {
        // Returns false both when no certificate exists and when the flag was never set, since a
        // primitive boolean has no unset state.
        return identityCertificateExists;
    }

    /**
     * Sets the value of the identityCertificateExists property.
     * 
     */
    public void setIdentityCertificateExists(boolean value) {
        this.identityCertificateExists = value;
    }

    /**
     * Gets the value of the issuerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssuerName() {
        return issuerName;
    }

    /**
     * Sets the value of the issuerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssuerName(String value) {
        this.issuerName = value;
    }

    /**
     * Gets the value of the notValidAfter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotValidAfter() {
        return notValidAfter;
    }

    /**
     * Sets the value of the notValidAfter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotValidAfter(String value) {
        this.notValidAfter = value;
    }

    /**
     * Gets the value of the notValidBefore property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotValidBefore() {
        return notValidBefore;
    }

    /**
     * Sets the value of the notValidBefore property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotValidBefore(String value) {
        this.notValidBefore = value;
    }

    /**
     * Gets the value of the principalName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrincipalName() {
        return principalName;
    }

    /**
     * Sets the value of the principalName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrincipalName(String value) {
        this.principalName = value;
    }

    /**
     * Gets the value of the thumbprint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getThumbprint() {
        return thumbprint;
    }

    /**
     * Sets the value of the thumbprint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setThumbprint(String value) {
        this.thumbprint = value;
    }

}

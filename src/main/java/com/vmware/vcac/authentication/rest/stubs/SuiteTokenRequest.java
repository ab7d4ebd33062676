package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for suiteTokenRequest complex type.
 * 
 * <pre>
 * &lt;complexType name="suiteTokenRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="principal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="validity" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="tenant" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="signingCert" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestLifetime" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "suiteTokenRequest", propOrder = {
    "principal", "validity", "tenant", "signingCert", "requestLifetime"
})
@XmlRootElement(name = "suiteTokenRequest")
public class SuiteTokenRequest implements Serializable, Serviceable {

    // Bumping this makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private final static long serialVersionUID = 1L;
    protected String principal;
    // Primitive int, so an absent element leaves it 0. A zero sent explicitly looks the same.
    protected int validity;
    protected String tenant;
    // Every element is optional in the schema, so this and the other strings may be null.
    protected String signingCert;
    // Primitive int with the same rule as validity: 0 when not sent.
    protected int requestLifetime;

    /**
     * Gets the value of the principal property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrincipal() {
        return principal;
    }

    /**
     * Sets the value of the principal property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrincipal(String value) {
        this.principal = value;
    }

    /**
     * Gets the value of the validity property.
     * 
     */
    public int getValidity() {
        // Returns 0 when validity was never set or sent.
        return validity;
    }

    /**
     * Sets the value of the validity property.
     * 
     */
    public void setValidity(int value) {
        this.validity = value;
    }

    /**
     * Gets the value of the tenant property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenant() {
        return tenant;
    }

    /**
     * Sets the value of the tenant property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenant(String value) {
        this.tenant = value;
    }

    /**
     * Gets the value of the signingCert property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSigningCert() {
        return signingCert;
    }

    /**
     * Sets the value of the signingCert property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSigningCert(String value) {
        this.signingCert = value;
    }

    /**
     * Gets the value of the requestLifetime property.
     * 
     */
    public int getRequestLifetime() {
        // Returns 0 when requestLifetime was never set or sent.
        return requestLifetime;
    }

    /**
     * Sets the value of the requestLifetime property.
     * 
     */
    public void setRequestLifetime(int value) {
        this.requestLifetime = value;
    }

}

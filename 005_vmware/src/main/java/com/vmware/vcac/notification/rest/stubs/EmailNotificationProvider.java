package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * <p>Java class for emailNotificationProvider complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="emailNotificationProvider">
 *   &lt;complexContent>
 *     &lt;extension base="notificationProvider">
 *       &lt;sequence>
 *         &lt;element name="authenticationRequired" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="deleteMessagesAfterRead" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="emailAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="folder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="port" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="protocol" type="emailProtocol" minOccurs="0"/>
 *         &lt;element name="selfSignedCertificateAccepted" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="serverName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sslEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailNotificationProvider", propOrder = {
    "authenticationRequired",
    "deleteMessagesAfterRead",
    "emailAddress",
    "folder",
    "password",
    "port",
    "protocol",
    "selfSignedCertificateAccepted",
    "serverName",
    "sslEnabled",
    "username"
})
@JsonTypeName("EmailNotificationProvider")
@XmlRootElement(name = "emailNotificationProvider")
@VsoObject
public class EmailNotificationProvider extends NotificationProvider implements Serializable
{

    // The Jackson type name identifies this subclass in polymorphic JSON, so renaming it breaks
    // existing payloads. Field access is used, so every field must appear in propOrder, and that
    // list, not the declaration order, sets the element order.
    private final static long serialVersionUID = 1L;
    // The boolean and int fields are primitives that the schema requires; when never set they read
    // as false or 0. The string and protocol fields may be null.
    protected boolean authenticationRequired;
    protected boolean deleteMessagesAfterRead;
    protected String emailAddress;
    protected String folder;
    protected String password;
    // Not range-checked. An absent port reads as 0.
    protected int port;
    // Null when absent. EmailProtocol holds both mailbox-reading values (IMAP, POP) and SMTP
    // variants, and nothing here ties the choice to the other settings.
    protected EmailProtocol protocol;
    // Independent of sslEnabled; nothing in this class checks the two flags together.
    protected boolean selfSignedCertificateAccepted;
    protected String serverName;
    protected boolean sslEnabled;
    protected String username;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public EmailNotificationProvider() {
        // Chains to the NotificationProvider no-arg constructor. JAXB needs this one to unmarshal.
        super();
    }

    /**
     * Gets the value of the authenticationRequired property.
     * 
     */
    @VsoMethod
    public boolean isAuthenticationRequired() {
        // False when never set.
        return authenticationRequired;
    }

    /**
     * Sets the value of the authenticationRequired property.
     * 
     */
    @VsoMethod
    public void setAuthenticationRequired(boolean value) {
        this.authenticationRequired = value;
    }

    /**
     * Gets the value of the deleteMessagesAfterRead property.
     * 
     */
    @VsoMethod
    public boolean isDeleteMessagesAfterRead() {
        return deleteMessagesAfterRead;
    }

    /**
     * Sets the value of the deleteMessagesAfterRead property.
     * 
     */
    @VsoMethod
    public void setDeleteMessagesAfterRead(boolean value) {
        this.deleteMessagesAfterRead = value;
    }

    /**
     * Gets the value of the emailAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the value of the emailAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    /**
     * Gets the value of the folder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getFolder() {
        return folder;
    }

    /**
     * Sets the value of the folder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setFolder(String value) {
        this.folder = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the port property.
     * 
     */
    @VsoMethod
    public int getPort() {
        // Returns 0 when no port was set.
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     */
    @VsoMethod
    public void setPort(int value) {
        // Any int is accepted, including negative values and values above 65535.
        this.port = value;
    }

    /**
     * Gets the value of the protocol property.
     * 
     * @return
     *     possible object is
     *     {@link EmailProtocol }
     *     
     */
    @VsoMethod
    public EmailProtocol getProtocol() {
        return protocol;
    }

    /**
     * Sets the value of the protocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmailProtocol }
     *     
     */
    @VsoMethod
    public void setProtocol(EmailProtocol value) {
        // Null is accepted and leaves the protocol unset.
        this.protocol = value;
    }

    /**
     * Gets the value of the selfSignedCertificateAccepted property.
     * 
     */
    @VsoMethod
    public boolean isSelfSignedCertificateAccepted() {
        return selfSignedCertificateAccepted;
    }

    /**
     * Sets the value of the selfSignedCertificateAccepted property.
     * 
     */
    @VsoMethod
    public void setSelfSignedCertificateAccepted(boolean value) {
        this.selfSignedCertificateAccepted = value;
    }

    /**
     * Gets the value of the serverName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getServerName() {
        return serverName;
    }

    /**
     * Sets the value of the serverName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setServerName(String value) {
        this.serverName = value;
    }

    /**
     * Gets the value of the sslEnabled property.
     * 
     */
    @VsoMethod
    public boolean isSslEnabled() {
        // Primitive, so an unset value reads as false.
        return sslEnabled;
    }

    /**
     * Sets the value of the sslEnabled property.
     * 
     */
    @VsoMethod
    public void setSslEnabled(boolean value) {
        this.sslEnabled = value;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setUsername(String value) {
        this.username = value;
    }

}

/*
 * Holds the settings for an email notification provider: server, port, protocol, credentials and
 * mailbox options, on top of the common NotificationProvider fields. Jackson writes the
 * JsonTypeName value into the @type property declared on the base class and reads it back to
 * choose this subclass. JAXB finds this class through the base class's XmlSeeAlso. Fields are
 * bound directly, in the propOrder shown, and none of them is validated.
 */
package com.vmware.vcac.notification.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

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
public class EmailNotificationProvider
    extends NotificationProvider
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // When this is false, username and password are still kept and serialized; nothing here clears
    // them.
    protected boolean authenticationRequired;
    protected boolean deleteMessagesAfterRead;
    protected String emailAddress;
    protected String folder;
    // Stored as a plain String and written out like any other field, in both the XML and the JSON
    // form.
    protected String password;
    // Defaults to 0 when never set, and no range check is made, so any int is accepted.
    protected int port;
    // Declared as an XML string type, so the enum constant is sent as its text value.
    @XmlSchemaType(name = "string")
    protected EmailProtocol protocol;
    // Separate from sslEnabled; nothing here links the two flags.
    protected boolean selfSignedCertificateAccepted;
    protected String serverName;
    protected boolean sslEnabled;
    protected String username;

    public EmailNotificationProvider() {

    }

    // Boolean accessors use the is prefix, which JavaBeans and Jackson treat as the getter for a
    // primitive boolean property.
    public boolean isAuthenticationRequired() {
        return authenticationRequired;
    }

    public void setAuthenticationRequired(boolean authenticationRequired) {
        this.authenticationRequired = authenticationRequired;
    }

    public boolean isDeleteMessagesAfterRead() {
        return deleteMessagesAfterRead;
    }

    public void setDeleteMessagesAfterRead(boolean deleteMessagesAfterRead) {
        this.deleteMessagesAfterRead = deleteMessagesAfterRead;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public EmailProtocol getProtocol() {
        return protocol;
    }

    public void setProtocol(EmailProtocol protocol) {
        this.protocol = protocol;
    }

    public boolean isSelfSignedCertificateAccepted() {
        return selfSignedCertificateAccepted;
    }

    public void setSelfSignedCertificateAccepted(boolean selfSignedCertificateAccepted) {
        this.selfSignedCertificateAccepted = selfSignedCertificateAccepted;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public boolean isSslEnabled() {
        return sslEnabled;
    }

    public void setSslEnabled(boolean sslEnabled) {
        this.sslEnabled = sslEnabled;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}

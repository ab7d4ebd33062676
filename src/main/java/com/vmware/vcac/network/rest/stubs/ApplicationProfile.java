/*
 * Holds application-profile settings for a network object as JAXB-mapped fields with plain
 * accessors. These are three SSL and forwarding flags, a template string, cookie settings, a
 * method string and an optional expiry. Values pass through unchanged, and nothing here checks the
 * strings or the range of the expiry.
 */
package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "applicationProfile", propOrder = { "insertXForwardedFor",
        "sslPassthrough", "template", "serverSslEnabled", "cookieMode",
        "cookieName", "method", "expiry" })
public class ApplicationProfile extends NetworkObject implements Serializable {

    private static final long serialVersionUID = 1L;

    // The three boolean fields are primitives, so an absent element leaves them false, and a
    // caller cannot tell "unset" from "off".
    protected boolean insertXForwardedFor;
    protected boolean sslPassthrough;
    protected String template;
    protected boolean serverSslEnabled;
    protected String cookieMode;
    protected String cookieName;
    protected String method;
    // The XML element is named Expiry with a capital E, while propOrder lists the field name
    // expiry. Changing the annotation changes the element name on the wire, and renaming the field
    // means updating propOrder as well.
    @XmlElement(name = "Expiry")
    protected Integer expiry;

    public boolean isInsertXForwardedFor() {
        return insertXForwardedFor;
    }

    public void setInsertXForwardedFor(boolean value) {
        this.insertXForwardedFor = value;
    }

    public boolean isSslPassthrough() {
        return sslPassthrough;
    }

    public void setSslPassthrough(boolean value) {
        this.sslPassthrough = value;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String value) {
        this.template = value;
    }

    public boolean isServerSslEnabled() {
        return serverSslEnabled;
    }

    public void setServerSslEnabled(boolean value) {
        this.serverSslEnabled = value;
    }

    public String getCookieMode() {
        return cookieMode;
    }

    public void setCookieMode(String value) {
        this.cookieMode = value;
    }

    public String getCookieName() {
        return cookieName;
    }

    public void setCookieName(String value) {
        this.cookieName = value;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String value) {
        this.method = value;
    }

    // Returns null when no expiry was given, so unboxing the result into an int throws
    // NullPointerException.
    public Integer getExpiry() {
        return expiry;
    }

    public void setExpiry(Integer value) {
        this.expiry = value;
    }
}

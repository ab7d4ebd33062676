/*
 * JAXB-bound token answer, read and written through the fields directly; propOrder fixes the XML
 * element order as id, expires, then tenant.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A token issued by the token service: its id (the bearer token itself), its expiry and its tenant.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userTokenResource", propOrder = {"id", "expires", "tenant"})
@XmlRootElement(name = "userTokenResource")
public class UserTokenResource implements Serviceable {

    private static final long serialVersionUID = 1L;
    protected String id;
    // A java.util.Date, which JAXB writes as an xsd:dateTime by default; when it is null the
    // element is left out of the XML.
    protected Date expires;
    protected String tenant;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Date getExpires() {
        return expires;
    }

    public void setExpires(Date value) {
        this.expires = value;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String value) {
        this.tenant = value;
    }
}

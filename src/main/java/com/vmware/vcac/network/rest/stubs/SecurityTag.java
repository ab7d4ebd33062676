/*
 * A network object that adds one string, securityTagTypeId, to what NetworkObject already holds,
 * and sends it as an XML attribute rather than a child element.
 */
package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "securityTag")
@XmlRootElement(name = "securityTag")
public class SecurityTag extends NetworkObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is written as an attribute of the securityTag element, and a null value leaves the
     * attribute out when marshalling.
     */
    @XmlAttribute(name = "securityTagTypeId")
    protected String securityTagTypeId;

    public SecurityTag() {

    }


    public String getSecurityTagTypeId() {
        return securityTagTypeId;
    }


    public void setSecurityTagTypeId(String value) {
        this.securityTagTypeId = value;
    }

}

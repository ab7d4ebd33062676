/*
 * Adds no fields to NetworkObjectType; its only job is to give that base data the XML root element
 * and type name securityPolicyType.
 */
package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "securityPolicyType")
@XmlRootElement(name = "securityPolicyType")
public class SecurityPolicyType extends NetworkObjectType implements Serializable {

    private static final long serialVersionUID = 1L;

}

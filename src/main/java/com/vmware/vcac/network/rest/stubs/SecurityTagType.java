/*
 * Adds no fields to NetworkObjectType; it only binds that base data to the securityTagType root
 * element and type name.
 */
package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "securityTagType")
@XmlRootElement(name = "securityTagType")
public class SecurityTagType extends NetworkObjectType implements Serializable {

    private static final long serialVersionUID = 1L;

}

package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for securityGroupType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="securityGroupType">
 *   &lt;complexContent>
 *     &lt;extension base="networkObjectType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "securityGroupType")
@XmlRootElement(name = "securityGroupType")
public class SecurityGroupType
    extends NetworkObjectType implements Serializable
{

    /**
     * Adds nothing to NetworkObjectType. Only the XML type and root element name securityGroupType
     * differ.
     */
    private final static long serialVersionUID = 1L;

}

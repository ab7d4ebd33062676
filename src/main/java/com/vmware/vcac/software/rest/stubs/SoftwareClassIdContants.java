/*
 * JAXB type with field access and no members, so it maps to an empty XML complex type.
 */
package com.vmware.vcac.software.rest.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "softwareClassIdContants")
public class SoftwareClassIdContants {
}

/*
 * Adds no fields to Role and serves only as a type tag: the systemRole XML element, which
 * RoleExtension's role field maps to this class, and the SystemRole JSON type name both make a
 * Role be read as this subclass.
 */
package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * <p>Java class for systemRole complex type.
 */
@VsoObject
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "systemRole")
@JsonTypeName("SystemRole")
@XmlRootElement(name = "systemRole")
public class SystemRole
    extends Role
    implements Serializable
{

    private static final long serialVersionUID = 1L;

    @VsoConstructor
    public SystemRole() {
        // JAXB and the plugin SDK build instances through this public no-argument constructor.
        super();
    }

}

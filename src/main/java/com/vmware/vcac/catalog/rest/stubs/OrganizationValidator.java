/*
 * Empty serializable type with no fields of its own. JAXB binds it as the schema type
 * organizationValidator through field access, and ObjectFactory builds it with its no-argument
 * constructor.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "organizationValidator")
@VsoObject
public class OrganizationValidator implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;

    @VsoConstructor
    public OrganizationValidator() {}

}

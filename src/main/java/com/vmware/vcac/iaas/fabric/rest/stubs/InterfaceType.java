/*
 * Lists three interface kinds, written in XML under their constant names.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType( name = "interfaceType" )
@XmlEnum
public enum InterfaceType
{
    KVM, SCVMM, VSPHERE;

    public String value()
    {
        return name();
    }

    /**
     * Uses valueOf, so only an exact name such as "KVM" works; anything else throws.
     */
    public static InterfaceType fromValue( String v )
    {
        return valueOf( v );
    }

}

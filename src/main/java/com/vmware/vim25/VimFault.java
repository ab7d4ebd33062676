/*
 * Maps the XML type VimFault onto MethodFault with no fields of its own; @XmlSeeAlso adds the nine
 * listed fault classes to the JAXB context, so they can be read and written where a VimFault is
 * expected.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VimFault")
@XmlSeeAlso({
    ActiveDirectoryFault.class,
    DvsFault.class,
    FileFault.class,
    GuestOperationsFault.class,
    HostConnectFault.class,
    InsufficientResourcesFault.class,
    InvalidState.class,
    IscsiFault.class,
    MigrationFault.class
})
public class VimFault
    extends MethodFault
{


}

/*
 * Empty VimFault subtype that groups iSCSI binding faults; it declares no fields.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscsiFault")
@XmlSeeAlso({
    // Eleven subclasses are listed so that a JAXB context for this class can also read and write
    // each of them by xsi:type.
    IscsiFaultVnicIsLastPath.class,
    IscsiFaultVnicAlreadyBound.class,
    IscsiFaultVnicHasMultipleUplinks.class,
    IscsiFaultInvalidVnic.class,
    IscsiFaultVnicHasActivePaths.class,
    IscsiFaultVnicNotFound.class,
    IscsiFaultVnicHasWrongUplink.class,
    IscsiFaultPnicInUse.class,
    IscsiFaultVnicInUse.class,
    IscsiFaultVnicNotBound.class,
    IscsiFaultVnicHasNoUplinks.class
})
public class IscsiFault
    extends VimFault
{


}

/*
 * Empty VimFault subtype that groups guest-operation failures; it adds no fields and serves only
 * as their shared schema parent.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestOperationsFault")
@XmlSeeAlso({
    // Lists the nine subclasses JAXB must know in order to map an xsi:type back to them.
    GuestPermissionDenied.class,
    OperationNotSupportedByGuest.class,
    GuestOperationsUnavailable.class,
    GuestComponentsOutOfDate.class,
    GuestProcessNotFound.class,
    InvalidGuestLogin.class,
    OperationDisabledByGuest.class,
    GuestAuthenticationChallenge.class,
    TooManyGuestLogons.class
})
public class GuestOperationsFault
    extends VimFault
{


}

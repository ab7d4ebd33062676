/*
 * Empty VimFault subtype used as the shared parent of host connection faults; an instance carries
 * only inherited data.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConnectFault")
@XmlSeeAlso({
    // Registers the fourteen subclasses so JAXB can unmarshal any of them from an xsi:type
    // attribute on a field typed as this class.
    ReadHostResourcePoolTreeFailed.class,
    AlreadyBeingManaged.class,
    NoHost.class,
    CannotAddHostWithFTVmAsStandalone.class,
    AgentInstallFailed.class,
    MultipleCertificatesVerifyFault.class,
    SSLVerifyFault.class,
    SSLDisabledFault.class,
    AlreadyConnected.class,
    NoPermissionOnHost.class,
    TooManyHosts.class,
    CannotAddHostWithFTVmToDifferentCluster.class,
    CannotAddHostWithFTVmToNonHACluster.class,
    NotSupportedHost.class
})
public class HostConnectFault
    extends VimFault
{


}

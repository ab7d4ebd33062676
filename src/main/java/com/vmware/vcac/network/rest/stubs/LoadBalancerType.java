/*
 * Declares the load balancer kind of network object type as its own XML root element, adding no
 * fields of its own to NetworkObjectType.
 */
package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadBalancerType")
@XmlRootElement(name = "loadBalancerType")
public class LoadBalancerType extends NetworkObjectType implements Serializable {

    private static final long serialVersionUID = 1L;

}

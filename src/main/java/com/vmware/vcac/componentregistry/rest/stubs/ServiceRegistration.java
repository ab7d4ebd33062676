/*
 * Root element serviceRegistration, bundling one ServiceInfo with one SolutionInfo and marshalled
 * in that order. Both fields start null and are set independently through plain accessors, which
 * the plugin SDK annotations also expose.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceRegistration", propOrder = { "serviceInfo", "solutionInfo", })
@XmlRootElement(name = "serviceRegistration")
@VsoObject
public class ServiceRegistration {

    // Held by reference: the getter returns the same object that was set, so later changes to it
    // show up in the registration.
    protected ServiceInfo serviceInfo;
    protected SolutionInfo solutionInfo;

    @VsoConstructor
    public ServiceRegistration() {
    }

    @VsoMethod
    public ServiceInfo getServiceInfo() {
        return this.serviceInfo;
    }

    @VsoMethod
    public void setServiceInfo(ServiceInfo value) {
        this.serviceInfo = value;
    }

    @VsoMethod
    public SolutionInfo getSolutionInfo() {
        return this.solutionInfo;
    }

    @VsoMethod
    public void setSolutionInfo(SolutionInfo value) {
        this.solutionInfo = value;
    }

}

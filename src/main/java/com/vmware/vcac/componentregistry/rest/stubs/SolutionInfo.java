/*
 * Describes the solution that registers a service: a name, a description and a certificate, all
 * plain strings marshalled as elements in that order. It sits alongside ServiceInfo in
 * ServiceRegistration and, like the other stubs, exposes a no-argument constructor and accessors
 * through the plugin SDK annotations.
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
@XmlType(name = "solutionInfo", propOrder = { "solutionName", "description", "certificate" })
@XmlRootElement(name = "solutionInfo")
@VsoObject
public class SolutionInfo {

    protected String solutionName;
    protected String description;
    // Kept as text; this class does not parse or check the certificate.
    protected String certificate;

    @VsoConstructor
    public SolutionInfo() {

    }

    @VsoMethod
    public String getSolutionName() {
        return solutionName;
    }

    @VsoMethod
    public void setSolutionName(String value) {
        this.solutionName = value;
    }

    @VsoMethod
    public String getDescription() {
        return description;
    }

    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    @VsoMethod
    public String getCertificate() {
        return certificate;
    }

    @VsoMethod
    public void setCertificate(String value) {
        this.certificate = value;
    }

}

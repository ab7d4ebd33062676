/*
 * Small root-level JAXB element that pairs a request id with the id and name of the deployment it
 * produced. It is made only of plain fields with getters and setters.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access with a fixed propOrder, plus a root-element annotation, so an instance can be
 * marshalled as a whole XML document on its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blueprintRequestInfo", propOrder = {
    "id",
    "deploymentId",
    "deploymentName"
})
@XmlRootElement(name = "blueprintRequestInfo")
public class BlueprintRequestInfo
    implements Serializable, Serviceable
{


    // Fixed at 1, so Java serialization stays compatible only while this three-field layout does.
    private final static long serialVersionUID = 1L;
    protected String id;
    protected String deploymentId;
    protected String deploymentName;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getDeploymentId() {
        return deploymentId;
    }

    public void setDeploymentId(String value) {
        this.deploymentId = value;
    }

    public String getDeploymentName() {
        return deploymentName;
    }

    public void setDeploymentName(String value) {
        this.deploymentName = value;
    }

}

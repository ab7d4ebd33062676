/*
 * Carries the request to complete a work item with a chosen action: the submitted form data is the
 * only XML element, and the work item id and action id travel as XML attributes. JAXB binds the
 * fields directly because of field access, so the getters and setters only pass values through for
 * scripting callers. Nothing here validates or defaults a value, and any field left unset stays
 * null.
 */
package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemActionComplete", propOrder = {
        "formData"
})
@XmlRootElement(name = "workItemActionComplete")
@VsoObject
public class WorkItemActionComplete implements Serializable, Serviceable {

    private final static long serialVersionUID = 1L;

    protected LiteralMap formData;
    // Bound as an attribute rather than an element, which is why propOrder lists only formData;
    // renaming the attribute changes the wire format.
    @XmlAttribute(name = "workItemId")
    protected String workItemId;
    @XmlAttribute(name = "workItemActionId")
    protected String workItemActionId;

    // JAXB unmarshalling and scripting construction need this public no-arg constructor; all
    // fields start null.
    @VsoConstructor
    public WorkItemActionComplete() {}

    /**
     * Gets the value of the formData property.
     *
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *
     */
    @VsoMethod
    public LiteralMap getFormData() {
        return formData;
    }

    /**
     * Sets the value of the formData property.
     *
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *
     */
    @VsoMethod
    public void setFormData(LiteralMap value) {
        this.formData = value;
    }

    @VsoMethod
    public String getWorkItemId() {
        return workItemId;
    }

    @VsoMethod
    public void setWorkItemId(String value) {
        this.workItemId = value;
    }

    @VsoMethod
    public String getWorkItemActionId() {
        return workItemActionId;
    }

    @VsoMethod
    public void setWorkItemActionId(String value) {
        this.workItemActionId = value;
    }
}

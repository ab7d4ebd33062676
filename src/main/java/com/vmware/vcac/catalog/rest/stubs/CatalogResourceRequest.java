/*
 * Carries the body of a resource action request as a plain JAXB bean. Its fields are bound
 * directly and written in the propOrder sequence. The setters assign values without checks, so a
 * template is filled in by setting fields on the same object that is then posted.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A consumer's request for an action on a resource: read as a template from
 * consumer/resources/{resourceId}/actions/{actionId}/requests/template, filled in and posted to
 * consumer/resources/{resourceId}/actions/{actionId}/requests.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogResourceRequest", propOrder = {
    "resourceId",
    "actionId",
    "description",
    "reasons",
    "data"
})
@XmlRootElement(name = "catalogResourceRequest")
public class CatalogResourceRequest implements Serializable
{

    // Fixed version id, so serialized instances stay readable as long as the fields remain
    // compatible.
    private static final long serialVersionUID = 1L;
    protected String resourceId;
    protected String actionId;
    protected String description;
    protected String reasons;
    // setData stores the caller's map itself, so edits to it after the call show up when this
    // request is sent.
    protected LiteralMap data;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String value) {
        this.resourceId = value;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String value) {
        this.actionId = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String value) {
        this.reasons = value;
    }

    public LiteralMap getData() {
        return data;
    }

    public void setData(LiteralMap value) {
        this.data = value;
    }

}

/*
 * Reports how a request finished: a completion state, free-text completion details and a list of
 * resource binding ids, bound by JAXB and usable as a document root. The id list has only a lazily
 * creating getter; the other two fields have plain accessors.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestCompletion", propOrder = {
    "completionDetails",
    "requestCompletionState",
    "resourceBindingIds"
})
@XmlRootElement(name = "requestCompletion")
public class RequestCompletion
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    protected String completionDetails;
    @XmlSchemaType(name = "string")
    protected RequestCompletionState requestCompletionState;
    // nillable lets a null entry in the list be written as an xsi:nil element instead of being
    // dropped.
    @XmlElement(nillable = true)
    protected List<String> resourceBindingIds;

    public String getCompletionDetails() {
        return completionDetails;
    }

    public void setCompletionDetails(String value) {
        this.completionDetails = value;
    }

    public RequestCompletionState getRequestCompletionState() {
        return requestCompletionState;
    }

    public void setRequestCompletionState(RequestCompletionState value) {
        this.requestCompletionState = value;
    }

    // Creates the list on first call while the field is null and returns it live, so callers add
    // ids to it directly; there is no setter.
    public List<String> getResourceBindingIds() {
        if (resourceBindingIds == null) {
            resourceBindingIds = new ArrayList<String>();
        }
        return this.resourceBindingIds;
    }

}

package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides details about AllocateComponentRequest completion.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "allocateRequestCompletion", propOrder = {
    "success",
    "completionDetails",
    "result"
})
@XmlRootElement(name = "allocateRequestCompletion")
public class AllocateRequestCompletion implements Serializable, Serviceable {

    // Changing this value breaks Java deserialization of previously serialized completions.
    private static final long serialVersionUID = 1L;

    // Primitive boolean, so a completion unmarshalled without this element reads as failed
    // (false).
    protected boolean success;
    // propOrder fixes the XML element order; a new field must also be added there, or JAXB rejects
    // the class.
    protected String completionDetails;
    // Nothing here ties this to success; it may be null whatever the flag says.
    protected ComponentAllocationInfo result;

    /**
     * Gets the value of successful operation completion.
     * 
     * @return {@code true} if the operation succeeded, {@code false} otherwise.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Sets the success value.
     * 
     * @param value the success value to set.
     */
    public void setSuccess(boolean value) {
        this.success = value;
    }

    /**
     * Gets the completion details.
     * 
     *  @return the completion details.
     */
    public String getCompletionDetails() {
        return completionDetails;
    }

    /**
     * Sets the completion details value.
     * 
     * @param value the completion details to set.
     */
    public void setCompletionDetails(String value) {
        this.completionDetails = value;
    }

    /**
     * Gets the allocation info result.
     * 
     * @return the allocation info result.
     */
    public ComponentAllocationInfo getResult() {
        return result;
    }

    /**
     * Sets the component allocation info.
     * 
     * @param value the value to set.
     */
    public void setResult(ComponentAllocationInfo value) {
        this.result = value;
    }

}

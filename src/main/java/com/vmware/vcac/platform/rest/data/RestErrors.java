package com.vmware.vcac.platform.rest.data;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Used to wrap a list of errors if the service returns any.
 */
@XmlRootElement(name = "errors")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class RestErrors implements HasRestErrors {

    /**
     * Stays null until getErrors or addError first runs.
     */
    @XmlElementRef(type = RestError.class)
    protected List<RestError> errors;


    @VsoConstructor
    public RestErrors() {
    }

    /**
     * @param restError - the single error to be added to the list.
     */
    @VsoConstructor
    public RestErrors(RestError restError) {
        addError(restError);
    }

    /**
     * The list is kept by reference. getErrors returns it and addError appends to it, so an
     * unmodifiable list makes addError throw.
     */
    @VsoConstructor
    public RestErrors(List<RestError> errors) {
        this.errors = errors;
    }

    /**
     * @return the list of errors if any. An empty list is returned otherwise.
     */
    @Override
    @VsoMethod
    public List<RestError> getErrors() {

        // Created lazily, so callers never get null and can add to the result.
        if (errors == null) {
            errors = new ArrayList<RestError>();
        }

        return errors;
    }

    /**
     *
     * @param restError - allows to add a single {@link RestError} instance to the errors
     */
    public void addError(RestError restError) {
        getErrors().add(restError);
    }


}

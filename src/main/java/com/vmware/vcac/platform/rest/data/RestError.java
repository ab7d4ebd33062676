/*
 * Carries one REST error, made up of a numeric code, a source, a message, a system message and a
 * further-information URL, for XML binding. The code and the URL are attributes, and the other
 * values are elements. There are no setters: fields are set by the constructors or by JAXB field
 * access, and they are read through the RestErrorFields getters. The copy constructor builds an
 * instance from any RestErrorFields implementation.
 */
package com.vmware.vcac.platform.rest.data;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.util.Assert;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Class for XML serialisation and deserialisation of a REST error.
 */
@XmlRootElement(name = "error")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class RestError implements RestErrorFields {

    @XmlAttribute
    private int code;

    @XmlElement
    private String source;

    @XmlElement
    private String message;

    @XmlElement
    private String systemMessage;

    @XmlAttribute
    private String moreInfoUrl;


    /**
     * The no-argument constructor lets JAXB create an instance before it fills the fields.
     */
    protected RestError() {

    }

    /**
     * This constructor leaves source null.
     */
    @VsoConstructor
    public RestError(int code, String message, String systemMessage, String moreInfoUrl) {
        this.code = code;
        this.message = message;
        this.systemMessage = systemMessage;
        this.moreInfoUrl = moreInfoUrl;
    }

    @VsoConstructor
    public RestError(int code, String source, String message, String systemMessage, String moreInfoUrl) {
        this.code = code;
        this.source = source;
        this.message = message;
        this.systemMessage = systemMessage;
        this.moreInfoUrl = moreInfoUrl;
    }

    @VsoConstructor
    public RestError(RestErrorFields error) {

        Assert.notNull(error, "Error was null");

        // Each value is read once from the given error and stored, so later changes to that object
        // are not reflected here.
        this.code = error.getCode();
        this.source = error.getSource();
        this.message = error.getMessage();
        this.systemMessage = error.getSystemMessage();
        this.moreInfoUrl = error.getMoreInfoUrl();
    }


    @Override
    @VsoMethod
    public int getCode() {
        return code;
    }


    @Override
    @VsoMethod
    public String getSource() {
        return source;
    }


    @Override
    @VsoMethod
    public String getMessage() {
        return message;
    }


    @Override
    @VsoMethod
    public String getSystemMessage() {
        return systemMessage;
    }


    @Override
    @VsoMethod
    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }
}

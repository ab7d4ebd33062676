/*
 * Binds a key and an optional text to the XML type LocalizableMessage, with key always written
 * before message as propOrder fixes; the accessors only read and store the two fields.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A message by key, with its text where one was given.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalizableMessage", propOrder = {
    "key",
    "message"
})
public class LocalizableMessage
    extends DynamicData
{

    // Marked required, unlike message, which may stay null and is then left out of the XML.
    @XmlElement(required = true)
    protected String key;
    protected String message;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}

/*
 * Holds one key and value string pair, which JAXB maps field by field as the key element followed
 * by the value element. The plugin SDK annotations expose the constructor and accessors, and Path
 * keeps a list of these pairs.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "param", propOrder = { "key", "value" })
@VsoObject
public class Param {

    protected String key;
    protected String value;

    @VsoConstructor
    public Param() {

    }

    @VsoMethod
    public String getKey() {
        return key;
    }

    @VsoMethod
    public void setKey(String value) {
        this.key = value;
    }

    @VsoMethod
    public String getValue() {
        return value;
    }

    @VsoMethod
    public void setValue(String value) {
        this.value = value;
    }

}

/*
 * Pairs a list of Param entries with a place string, which JAXB maps from the fields directly,
 * params first and then place.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "path", propOrder = { "params", "place" })
@VsoObject
public class Path {

    @XmlElement(nillable = true)
    protected List<Param> params;
    protected String place;

    @VsoConstructor
    public Path() {

    }

    // Creates the list on the first call and returns the live list, so callers add or remove
    // params through it. There is no setter; JAXB fills the field itself because access is by
    // field.
    @VsoMethod
    public List<Param> getParams() {
        if (params == null) {
            params = new ArrayList<Param>();
        }
        return this.params;
    }

    @VsoMethod
    public String getPlace() {
        return place;
    }

    @VsoMethod
    public void setPlace(String value) {
        this.place = value;
    }

}

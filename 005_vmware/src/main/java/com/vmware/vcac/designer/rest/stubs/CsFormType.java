/*
 * Maps each form-type constant to the dotted string used for it in XML and in scripting; value()
 * returns that string and fromValue() turns it back into a constant.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "csFormType")
@XmlEnum
@VsoObject
public enum CsFormType {

    BASE_FORM("BASE_FORM"),
    @XmlEnumValue("ServiceBlueprint.Details") SERVICE_BLUEPRINT_DETAILS("ServiceBlueprint.Details"),
    @XmlEnumValue("Request.Submit") REQUEST_SUBMIT("Request.Submit"),
    @XmlEnumValue("Request.Details") REQUEST_DETAILS("Request.Details"),
    @XmlEnumValue("Resource.Details") RESOURCE_DETAILS("Resource.Details"),
    @XmlEnumValue("Resource.Action.Details") RESOURCE_ACTION_DETAILS("Resource.Action.Details"),
    @XmlEnumValue("Resource.Action.Submit") RESOURCE_ACTION_SUBMIT("Resource.Action.Submit"),
    @XmlEnumValue("WorkItem.Action.Submit") WORK_ITEM_ACTION_SUBMIT("WorkItem.Action.Submit"),
    @XmlEnumValue("WorkItem.Action.Details") WORK_ITEM_ACTION_DETAILS("WorkItem.Action.Details");

    private final String value;

    CsFormType(String value) {
        this.value = value;
    }

    @VsoMethod
    public String value() {
        return this.value;
    }

    @VsoMethod
    public static CsFormType fromValue(String v) {
        // Matches on the stored value, case-sensitively: fromValue("Request.Submit") returns
        // REQUEST_SUBMIT, but fromValue("REQUEST_SUBMIT") matches nothing and throws.
        for (CsFormType c : CsFormType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for unknown strings and for null, since equals(null) is false for every
        // constant.
        throw new IllegalArgumentException(v);
    }

}

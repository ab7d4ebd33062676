/*
 * JAXB enum of form kinds whose wire strings are dotted names such as "Request.Submit". Each
 * string appears both in @XmlEnumValue and in the value field, so JAXB binding and value/fromValue
 * agree. BASE_FORM has no annotation, so JAXB uses its name, which equals its value string.
 */
package com.vmware.vcac.designer.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "csFormType")
@XmlEnum
public enum CsFormType {

    BASE_FORM("BASE_FORM"), @XmlEnumValue("ServiceBlueprint.Details") SERVICE_BLUEPRINT_DETAILS(
            "ServiceBlueprint.Details"), @XmlEnumValue("Request.Submit") REQUEST_SUBMIT(
            "Request.Submit"), @XmlEnumValue("Request.Details") REQUEST_DETAILS(
            "Request.Details"), @XmlEnumValue("Resource.Details") RESOURCE_DETAILS(
            "Resource.Details"), @XmlEnumValue("Resource.List.View") RESOURCE_LIST_VIEW(
            "Resource.List.View"), @XmlEnumValue("Resource.Action.Details") RESOURCE_ACTION_DETAILS(
            "Resource.Action.Details"), @XmlEnumValue("Resource.Action.Submit") RESOURCE_ACTION_SUBMIT(
            "Resource.Action.Submit"), @XmlEnumValue("WorkItem.Action.Submit") WORK_ITEM_ACTION_SUBMIT(
            "WorkItem.Action.Submit"), @XmlEnumValue("WorkItem.Action.Details") WORK_ITEM_ACTION_DETAILS(
            "WorkItem.Action.Details"), @XmlEnumValue("Event.Subscriptions") EVENT_SUBSCRIPTIONS(
            "Event.Subscriptions"),;

    private final String value;

    CsFormType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan with exact, case-sensitive equals: "Request.Submit" returns REQUEST_SUBMIT, but
     * "REQUEST_SUBMIT" matches nothing and, like null, ends in IllegalArgumentException carrying
     * the input.
     */
    public static CsFormType fromValue(String v) {
        for (CsFormType c : CsFormType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

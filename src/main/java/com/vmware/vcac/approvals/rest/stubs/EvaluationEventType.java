package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for evaluationEventType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="evaluationEventType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="APPROVAL_COMPLETION"/>
 *     &lt;enumeration value="USER_ACTION"/>
 *     &lt;enumeration value="LEVEL_STATE_CHANGED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "evaluationEventType")
@XmlEnum
@VsoObject
public enum EvaluationEventType {

    APPROVAL_COMPLETION,
    USER_ACTION,
    LEVEL_STATE_CHANGED;

    /**
     * There is no XmlEnumValue, so the XML literal is the constant name itself. Renaming a
     * constant changes the value on the wire.
     */
    @VsoMethod
    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive. Unknown text throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    @VsoMethod
    public static EvaluationEventType fromValue(String v) {
        return valueOf(v);
    }

}

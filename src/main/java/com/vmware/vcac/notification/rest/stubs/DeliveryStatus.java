package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deliveryStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="deliveryStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INPROGRESS"/>
 *     &lt;enumeration value="SENT"/>
 *     &lt;enumeration value="SENT_WITH_FAILURES"/>
 *     &lt;enumeration value="FAILED"/>
 *     &lt;enumeration value="DISABLED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "deliveryStatus")
@XmlEnum
@VsoObject
public enum DeliveryStatus {

    /**
     * The constant names are the wire values, so renaming one changes what is written and
     * accepted.
     */
    INPROGRESS,
    SENT,
    SENT_WITH_FAILURES,
    FAILED,
    DISABLED;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static DeliveryStatus fromValue(String v) {
        // Uses valueOf, so matching is exact and case-sensitive. An unknown string throws
        // IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }

}

/*
 * Defines the user fields a user list can be sorted by, each bound to the string used for it in
 * XML and exposed to the plugin SDK.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "userSortKeys")
@XmlEnum
@VsoObject
public enum UserSortKeys {
    @XmlEnumValue("firstName")
    FIRST_NAME("firstName"),
    @XmlEnumValue("lastName")
    LAST_NAME("lastName"),
    @XmlEnumValue("emailAddress")
    EMAIL_ADDRESS("emailAddress"),
    @XmlEnumValue("userId")
    USER_ID("userId");
    private final String value;

    UserSortKeys(String v) {
        value = v;
    }

    @VsoMethod
    public String value() {
        return value;
    }

    @VsoMethod
	public static UserSortKeys fromValue(String v) {
	    // Linear scan with an exact, case-sensitive match, so "FirstName" matches nothing.
	    for (UserSortKeys c: UserSortKeys.values()) {
	        if (c.value.equals(v)) {
	            return c;
	        }
	    }
	    // Any unmatched input, including null, ends here with the rejected value as the message.
	    throw new IllegalArgumentException(v);
	}
}

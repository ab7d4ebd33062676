/*
 * JAXB enum of configuration outcomes whose wire value is the constant name itself. fromValue uses
 * valueOf, so an unknown string throws IllegalArgumentException and null throws
 * NullPointerException, rather than either returning null.
 */
package com.vmware.vcac.designer.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "configurationStatus")
@XmlEnum
public enum ConfigurationStatus {

    SUCCESS, FAILURE, FAILURE_VCO_NO_ENDPOINT, FAILURE_VCO_CONNECTION_FAILURE, FAILURE_VCO_CONNECTION_FAILURE_UNTRUSTED_CERTIFICATE, FAILURE_BAD_CREDENTIALS, FAILURE_UNKNOWN_HOST, FAILURE_BAD_PORT,FAILURE_NO_SSO_AUTHENTICATION;

    public String value() {
        return name();
    }

    public static ConfigurationStatus fromValue(String v) {
        return valueOf(v);
    }

}

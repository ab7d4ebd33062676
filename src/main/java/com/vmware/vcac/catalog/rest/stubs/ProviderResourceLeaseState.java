/*
 * Lists the two lease states a provider resource can report; JAXB writes each as its constant
 * name, and fromValue maps an exact name back.
 */
package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "providerResourceLeaseState")
@XmlEnum
public enum ProviderResourceLeaseState {

    ARCHIVED,
    ACTIVE;

    public String value() {
        return name();
    }

    public static ProviderResourceLeaseState fromValue(String v) {
        return valueOf(v);
    }

}

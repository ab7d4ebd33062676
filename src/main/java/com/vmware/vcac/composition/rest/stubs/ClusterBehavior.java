/*
 * JAXB enum that marks a component's clustering as UNSUPPORTED or SUPPORTED.
 */
package com.vmware.vcac.composition.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "clusterBehavior")
@XmlEnum
public enum ClusterBehavior {

    UNSUPPORTED,
    SUPPORTED;

    public String value() {
        return name();
    }

    /**
     * valueOf is strict: names must match exactly, or it throws.
     */
    public static ClusterBehavior fromValue(String v) {
        return valueOf(v);
    }

}

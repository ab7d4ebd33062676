/*
 * Status type for CsResourceOperation.status; each constant's XML and string form is its plain
 * name, for example "PUBLISHED".
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "designerPublishStatus")
@XmlEnum
@VsoObject
public enum DesignerPublishStatus {

    DRAFT,
    PUBLISHED,
    RETIRED;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static DesignerPublishStatus fromValue(String v) {
        // Enum.valueOf throws IllegalArgumentException for unknown names and NullPointerException
        // for null.
        return valueOf(v);
    }

}

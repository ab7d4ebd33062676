/*
 * Adds nothing to Attribute beyond its own XML type name; EndPointSupport.putAttribute creates one
 * whenever a key is not yet present.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endPointAttribute")
@VsoObject
public class EndPointAttribute extends Attribute {

    @VsoConstructor
    public EndPointAttribute() {

    }
}

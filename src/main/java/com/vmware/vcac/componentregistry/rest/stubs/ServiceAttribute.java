/*
 * Gives Attribute its own serviceAttribute schema type with no added fields.
 * ServiceInfoSupport.putAttribute creates instances of it when a key is not yet present.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceAttribute")
@VsoObject
public class ServiceAttribute extends Attribute {

    @VsoConstructor
    public ServiceAttribute() {
    }

}

/*
 * Wraps a single extension id string so it can be carried as JAXB content and as a plugin SDK
 * object.
 */
package com.vmware.vcac.extensibility.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Has no XmlRootElement, so marshalling it as a document root requires wrapping it in a
 * JAXBElement; it can still appear as a typed field inside other elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extensionIdContainer", propOrder = {
    "extensionId"
})
@VsoObject
public class ExtensionIdContainer
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;

    protected String extensionId;

    @VsoConstructor
    public ExtensionIdContainer()
    {
        
    }

    @VsoMethod
    public String getExtensionId()
    {
        return extensionId;
    }

    @VsoMethod
    public void setExtensionId(String value)
    {
        this.extensionId = value;
    }

}

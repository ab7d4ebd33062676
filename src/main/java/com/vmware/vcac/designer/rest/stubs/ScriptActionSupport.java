/*
 * A JAXB value that carries a single flag saying whether script actions are supported; the field
 * is bound directly.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptActionSupport", propOrder = { "supported" })
@XmlRootElement(name = "scriptActionSupport")
public class ScriptActionSupport implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;

    // This is a primitive boolean, so a new instance, or input that omits it, reads false rather
    // than null.
    protected boolean supported;

    public boolean isSupported()
    {
        return supported;
    }

    public void setSupported(boolean value)
    {
        this.supported = value;
    }

}

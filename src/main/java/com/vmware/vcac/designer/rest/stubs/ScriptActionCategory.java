/*
 * A one-field JAXB value that names a script action category. The name is bound through the field
 * and stays null until set, with no check for empty or duplicate names.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptActionCategory", propOrder = { "name" })
@XmlRootElement(name = "scriptActionCategory")
public class ScriptActionCategory implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;

    protected String name;

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

}

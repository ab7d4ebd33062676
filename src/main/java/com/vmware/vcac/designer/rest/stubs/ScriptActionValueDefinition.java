/*
 * A concrete ValueDefinition that adds the fully qualified name of a script action on top of the
 * inherited id, key, name and other base fields. JAXB writes the inherited elements first and
 * scriptActionFqn last.
 */
package com.vmware.vcac.designer.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptActionValueDefinition", propOrder = { "scriptActionFqn" })
@XmlRootElement(name = "scriptActionValueDefinition")
public class ScriptActionValueDefinition extends ValueDefinition implements Serializable
{

    private static final long serialVersionUID = 1L;

    protected String scriptActionFqn;

    public String getScriptActionFqn()
    {
        return scriptActionFqn;
    }

    public void setScriptActionFqn(String value)
    {
        this.scriptActionFqn = value;
    }

}

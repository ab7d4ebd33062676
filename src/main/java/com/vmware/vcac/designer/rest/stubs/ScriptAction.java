/*
 * Describes a script action by its fully qualified name, display name, description, result type,
 * result content type and input parameters. JAXB binds these through the fields in the listed
 * order. The scalar fields have plain accessors, and the parameter list is reached only through
 * its lazily created getter.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptAction", propOrder = { "inputParameters", "resultType", "resultContentType", "fqn", "name", "description" })
@XmlRootElement(name = "scriptAction")
public class ScriptAction implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;

    // There is no setter for this list; JAXB fills the field directly, and code adds parameters
    // through the live list returned by getInputParameters.
    protected List<ScriptActionParameter> inputParameters;
    protected String resultType;
    protected DataType resultContentType;
    protected String fqn;
    protected String name;
    protected String description;

    // Creates an empty ArrayList on the first call while the field is null, so the result is never
    // null. It returns the stored list itself, so adding or removing entries changes this object.
    public List<ScriptActionParameter> getInputParameters()
    {
        if (inputParameters == null)
        {
            inputParameters = new ArrayList<ScriptActionParameter>();
        }
        return this.inputParameters;
    }
    public String getResultType()
    {
        return resultType;
    }

    public void setResultType(String value)
    {
        this.resultType = value;
    }

    public DataType getResultContentType()
    {
        return resultContentType;
    }

    public void setResultContentType(DataType value)
    {
        this.resultContentType = value;
    }

    public String getFqn()
    {
        return fqn;
    }

    public void setFqn(String value)
    {
        this.fqn = value;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

}

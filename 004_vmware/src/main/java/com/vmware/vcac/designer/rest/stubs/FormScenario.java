/*
 * Holds a Form together with a LayoutScenarioImpl and a string id as one JAXB-bound value; because
 * access is by field, JAXB writes the three fields, not the accessors, in the order id, form,
 * scenario.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.designer.data.Form;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formScenario", propOrder = { "id", "form", "scenario" })
@XmlRootElement(name = "formScenario")
public class FormScenario implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;

    protected String id;
    protected Form form;
    // The accessors only read and write these fields, with no checks or copying, so callers share
    // the referenced Form and scenario objects.
    protected LayoutScenarioImpl scenario;

    public String getId()
    {
        return id;
    }

    public void setId(String value)
    {
        this.id = value;
    }

    public Form getForm()
    {
        return form;
    }


    public void setForm(Form value)
    {
        this.form = value;
    }

    public LayoutScenarioImpl getScenario()
    {
        return scenario;
    }


    public void setScenario(LayoutScenarioImpl value)
    {
        this.scenario = value;
    }

}

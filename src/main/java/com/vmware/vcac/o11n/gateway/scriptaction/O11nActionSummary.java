/*
 * Carries a script action's summary as three strings, id, name and fqn, each with a getter and
 * setter that store or return the field unchanged. JAXB binds the fields directly in that order;
 * no root element is declared, so JAXB writes it only inside another element or a JAXBElement.
 */
package com.vmware.vcac.o11n.gateway.scriptaction;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The summary of a script action of the orchestration server: its id, name and fully qualified name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "o11nActionSummary", propOrder = { "id", "name", "fqn" })
public class O11nActionSummary implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String fqn;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getFqn() {
        return fqn;
    }

    public void setFqn(String value) {
        this.fqn = value;
    }
}

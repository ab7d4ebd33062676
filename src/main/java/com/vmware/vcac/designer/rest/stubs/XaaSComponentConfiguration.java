/*
 * Carries a component's scalable flag, category id and list of operations as a JAXB type bound
 * through its fields. It has no @XmlRootElement, so it is marshalled as the content of an
 * enclosing element or wrapped in a JAXBElement.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.designer.model.XaaSComponentOperation;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XaaSComponentConfiguration", propOrder = {
    "scalable",
    "categoryId",
    "operations"
})
public class XaaSComponentConfiguration implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    // Primitive, so it defaults to false and is always written.
    protected boolean scalable;
    protected String categoryId;
    @XmlElement(nillable = true)
    protected List<XaaSComponentOperation> operations;

    public boolean isScalable() {
        return this.scalable;
    }

    public void setScalable(final boolean value) {
        this.scalable = value;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(final String value) {
        this.categoryId = value;
    }

    // Creates the list on first call and returns that same live list on later calls. There is no
    // setter, so callers add operations to the returned list directly.
    public List<XaaSComponentOperation> getOperations() {
        if (this.operations == null) {
            this.operations = new ArrayList<>();
        }
        return this.operations;
    }
}

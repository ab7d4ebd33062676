/*
 * A value bound by JAXB through its fields in the order id, label. Equality and hashing use id and
 * label together, so two references to the same id with different labels are unequal, and both
 * stay consistent when either field is null.
 */
package com.vmware.vcac.platform.rest.data;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference to another resource by its id, with a label to show for it.
 */
@XmlType(name = "labelledReference", propOrder = { "id", "label" })
@XmlAccessorType(XmlAccessType.FIELD)
public class LabelledReference implements Serializable {

    private static final long serialVersionUID = 1L;

    // The required flag only marks the element in the schema; the no-argument constructor still
    // leaves id null.
    @XmlElement(required = true)
    protected String id;

    protected String label;

    // Lets JAXB create an empty instance before it fills the fields.
    public LabelledReference() {
    }

    public LabelledReference(String id) {
        // A reference built from an id alone has a null label.
        this(id, null);
    }

    public LabelledReference(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof LabelledReference) && Objects.equals(id, ((LabelledReference) obj).id)
                && Objects.equals(label, ((LabelledReference) obj).label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, label);
    }

    @Override
    public String toString() {
        // Null fields print as the text null, e.g. LabelledReference { id: 7, label: null }.
        return "LabelledReference { id: " + id + ", label: " + label + " }";
    }
}

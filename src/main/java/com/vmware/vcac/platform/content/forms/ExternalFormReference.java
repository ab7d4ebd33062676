/*
 * A form reference that names a form by formId, for the form to be looked up from outside this
 * object. The id-taking constructor requires text, while the no-argument constructor and setFormId
 * allow any value. accept passes this object to the ExternalFormReference overload of the visitor,
 * and equality and hashing depend only on formId.
 */
package com.vmware.vcac.platform.content.forms;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A Form that is referenced by an external source
 */
@XmlType(name="externalFormRef")
@VsoObject
public class ExternalFormReference extends FormReference {
    private static final long serialVersionUID = 1L;

    /**
     * The form id used for externalizable forms
     */
    @XmlAttribute(required=true)
    protected String formId;

    @VsoConstructor
    public ExternalFormReference() {
    }

    /**
     * Creates an external form reference
     *
     * @param formId
     *          unique form id to resolve to a form
     */
    @VsoConstructor
    public ExternalFormReference(String formId) {
        // Rejects a null or empty id at construction.
        Assert.hasText(formId, "Form id was null or empty");

        this.formId = formId;
    }

    @VsoMethod
    public String getFormId() {
        return formId;
    }

    @VsoMethod
    public void setFormId(String formId) {
        this.formId = formId;
    }

    @Override
    public <T> T accept(FormReferenceVisitor<T> visitor) {
        // A null visitor fails before dispatch.
        Assert.notNull(visitor, "Visitor was null");

        return visitor.visited(this);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0.
        return (formId == null) ? 0 : formId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ExternalFormReference)) {
            return false;
        }

        ExternalFormReference other = (ExternalFormReference)obj;
        return ObjectUtil.equalObjects(formId, other.getFormId());
    }

    @Override
    public String toString() {
        return "ExternalFormReference[formId=" + formId + "]";
    }
}

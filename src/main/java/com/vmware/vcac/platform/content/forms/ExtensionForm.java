/*
 * A form reference identified by an extension id or by an extension point id. Each static factory
 * checks its argument and sets only its own id, leaving the other null. The setters can change
 * either id freely. accept passes this object to the matching visitor overload, and equals and
 * hashCode combine both ids.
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
 * A Form that is reference by either an extensionId and extensionPointId
 */
@XmlType(name="extensionFormRef")
@VsoObject
public class ExtensionForm extends FormReference {
    private static final long serialVersionUID = 1L;

    @XmlAttribute(required=false)
    private String extensionId;

    @XmlAttribute(required=false)
    private String extensionPointId;

    @VsoConstructor
    public ExtensionForm() {
    }

    /**
     * Creates FormReference using an extension id
     *
     * @param extensionId
     *          unique extension id
     */
    public static ExtensionForm newExtensionId(String extensionId) {
        // Rejects a null or empty id before any object is created.
        Assert.hasText(extensionId, "Extension id was null or empty");

        ExtensionForm form = new ExtensionForm();
        // extensionPointId stays null, so newExtensionId("x") and newExtensionPoint("x") are not
        // equal.
        form.extensionId = extensionId;

        return form;
    }

    /**
     * Creates FormReference using an extension point id
     *
     * @param extensionPointId
     *          unique extension point id
     */
    public static ExtensionForm newExtensionPoint(String extensionPointId) {
        Assert.hasText(extensionPointId, "Extension point id was null or empty");

        ExtensionForm form = new ExtensionForm();
        form.extensionPointId = extensionPointId;

        return form;
    }

    @VsoMethod
    public String getExtensionId() {
        return extensionId;
    }

    @VsoMethod
    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    @VsoMethod
    public String getExtensionPointId() {
        return extensionPointId;
    }

    @VsoMethod
    public void setExtensionPointId(String extensionPointId) {
        this.extensionPointId = extensionPointId;
    }

    @Override
    public <T> T accept(FormReferenceVisitor<T> visitor) {
        // A null visitor fails here, before dispatch to the ExtensionForm overload of visited.
        Assert.notNull(visitor, "Visitor was null");

        return visitor.visited(this);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example with extensionId null and extensionPointId "p": result = 31 * (31 * 1 + 0) + 112
        // = 1073, since "p".hashCode() is 112.
        result = prime * result + ((extensionId == null) ? 0 : extensionId.hashCode());
        result = prime * result + ((extensionPointId == null) ? 0 : extensionPointId.hashCode());
        return result;
    }

    @Override
	public boolean equals(Object obj) {
        // The instanceof test comes first, so a null argument returns false before the identity
        // check.
        if (!(obj instanceof ExtensionForm)) {
            return false;
        }

        if(obj == this) {
            return true;
        }

        ExtensionForm other = (ExtensionForm)obj;

        // Both ids must match, and two nulls count as a match on that id.
        return ObjectUtil.equalObjects(extensionId, other.extensionId) &&
               ObjectUtil.equalObjects(extensionPointId, other.extensionPointId);
    }
}

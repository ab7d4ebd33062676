package com.vmware.vcac.platform.content.forms;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.util.Assert;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A FormReference that is attached directly and statically
 */
@XmlType(name="staticFormRef")
@VsoObject
public class StaticForm extends FormReference {
    private static final long serialVersionUID = 1L;

    @XmlElement(required=true)
    private Layout layout;

    @VsoConstructor
    public StaticForm() {
    }

    /**
     * Creates a StaticForm that references the layout directly
     *
     * @param layout
     *          related layout
     */
    @VsoConstructor
    public StaticForm(Layout layout) {
        // Null is rejected here, but the public no-arg constructor and setLayout can still leave
        // the layout null.
        Assert.notNull(layout, "Extension was null or empty");
        this.layout = layout;
    }

    @VsoMethod
    public Layout getLayout() {
        return layout;
    }

    @VsoMethod
    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    @Override
    public <T> T accept(FormReferenceVisitor<T> visitor) {
        Assert.notNull(visitor, "Visitor was null");
        return visitor.visited(this);
    }


    /**
     * Compare two StaticForm form reference graphs for equality by comparing
     * the attributes of their layouts.
     *
     * @param other
     *        to compare against
     * @return true if other is has exactly same attributes as this reference,
     *         false otherwise
     */
    public boolean equalsForAttributes(StaticForm other) {
        // Only the layouts' attributes are compared. Reference identity is checked first as a
        // shortcut.
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }

        // Two forms with no layout count as equal. A null layout never equals a non-null one.
        if (layout == null) {
            return other.layout == null;
        }
        return layout.equalsForAttributes((other.layout));
    }
}

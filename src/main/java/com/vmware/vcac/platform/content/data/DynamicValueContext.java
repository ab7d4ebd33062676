/*
 * Holds the set of field paths that a dynamic value depends on, written in XML as a dependencies
 * wrapper with one dependency element each. Reads go through getDependencies, which yields an
 * empty set for null and a read-only view otherwise; hashCode, equals, transform and createList
 * all use it, so a null set and an empty set compare equal.
 */
package com.vmware.vcac.platform.content.data;

import com.vmware.vcac.platform.content.fields.DynamicPermissibleValueList;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * What a provider of dynamic values needs to compute them: the field paths they depend on.
 */
@XmlType(name = "dynamicValueContext")
@XmlAccessorType(XmlAccessType.FIELD)
public class DynamicValueContext implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dependency")
    @XmlElementWrapper(name = "dependencies")
    protected Set<String> dependencies;

    protected DynamicValueContext() {
    }

    public DynamicValueContext(Set<String> dependencies) {
        // The set is stored as given rather than copied, so later changes made by the caller show
        // through getDependencies.
        this.dependencies = dependencies;
    }

    public Set<String> getDependencies() {
        return dependencies == null ? Collections.<String>emptySet() : Collections.unmodifiableSet(dependencies);
    }

    public DynamicValueContext transform(FieldPathTransformer transformation) {
        // The linked set keeps the original order; if two paths transform to the same string only
        // one is kept, so the result can hold fewer entries.
        Set<String> newDependencies = new LinkedHashSet<String>();
        for (String dependency : getDependencies()) {
            newDependencies.add(transformation.transformPath(dependency));
        }
        return new DynamicValueContext(newDependencies);
    }

    /**
     * @return a dynamic permissible value list that gets its values through this context
     */
    public PermissibleValueList createList() {
        // The list is handed both the read-only dependency view and this context itself.
        return new DynamicPermissibleValueList(getDependencies(), this);
    }

    @Override
    public int hashCode() {
        return getDependencies().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DynamicValueContext
                && getDependencies().equals(((DynamicValueContext) obj).getDependencies());
    }
}

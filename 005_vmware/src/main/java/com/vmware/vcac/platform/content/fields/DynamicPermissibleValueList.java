/*
 * Holds the field paths that a permissible value list depends on; the values themselves are
 * resolved elsewhere at runtime. transform builds a new instance with each path rewritten, and
 * visitDependencies registers each path with an evaluator visitor. Equality and hashing look only
 * at the dependency set. For XML the set is written as a "dependencies" wrapper of "dependency"
 * elements, and for both Jackson annotation families it is written as "dependencies".
 */
package com.vmware.vcac.platform.content.fields;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.GwtCollectionUtil;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Represents a dynamic list of permissible values whose possible values are
 * unknown until runtime.
 */
@XmlType(name="dynamicPermissibleValueList")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class DynamicPermissibleValueList extends PermissibleValueList {
    private static final long serialVersionUID = 1L;

    @XmlElement(name="dependency", type=String.class)
    @XmlElementWrapper(name="dependencies")
    @JsonProperty("dependencies")
    @com.fasterxml.jackson.annotation.JsonProperty("dependencies")
    protected Set<String> dependencies;

    @SuppressWarnings("unused")
    protected DynamicPermissibleValueList() {
    }

    @VsoConstructor
    public DynamicPermissibleValueList(Set<String> dependencies) {
        // A non-null set is stored by reference, so later changes the caller makes to it show
        // through here.
        this.dependencies = (dependencies == null) ? Collections.<String>emptySet() : dependencies;
    }

    @VsoMethod
    public Set<String> getDependencies() {
        // Covers the no-argument constructor case; otherwise callers get a read-only view of the
        // stored set.
        if (dependencies == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(dependencies);
    }

    @Override
    public DynamicPermissibleValueList transform(FieldPathTransformer transformation) {
        final Set<String> newDependencies;
        // A null or empty set gives an immutable empty set, so no transformer calls are made.
        if (GwtCollectionUtil.isNullOrEmpty(dependencies)) {
            newDependencies = Collections.emptySet();
        } else {
            // TreeSet sorts the rewritten paths and merges duplicates: if "a.x" and "b.x" both
            // become "x", the new list holds one entry.
            newDependencies = new TreeSet<String>();
            for (String dependency : dependencies) {
                String newDependency = transformation.transformPath(dependency);
                newDependencies.add(newDependency);
            }
        }

        // Returns a new instance and leaves this one unchanged.
        return new DynamicPermissibleValueList(newDependencies);
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        if (!GwtCollectionUtil.isNullOrEmpty(dependencies)) {
            for (String dependency : dependencies) {
                visitor.registerFieldPath(dependency);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicPermissibleValueList)) {
            return false;
        }

        DynamicPermissibleValueList other = (DynamicPermissibleValueList)obj;
        return ObjectUtil.equalObjects(dependencies, other.dependencies);
    }

    @Override
    public int hashCode() {
        // A null set and an empty set both hash to 0, which keeps hashing consistent whichever
        // form the field holds.
        return (dependencies == null) ? 0 : dependencies.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicPermissibleValueList[dependencies=" + dependencies + "]";
    }
}

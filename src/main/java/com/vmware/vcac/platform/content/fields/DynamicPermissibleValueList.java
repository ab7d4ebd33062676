/*
 * Holds a permissible value list driven by a set of field paths and an optional
 * DynamicValueContext. The two-argument constructor merges the context's own dependencies into a
 * copied set. transform builds a new instance with each path rewritten and the context
 * transformed. visitDependencies reports each stored path to the visitor. Equality compares both
 * fields, while the hash uses only the dependencies.
 */
package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.data.DynamicValueContext;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.GwtCollectionUtil;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Dynamic value list field.
 */
@XmlType(name = "dynamicPermissibleValueList")
@XmlAccessorType(XmlAccessType.FIELD)
public class DynamicPermissibleValueList extends PermissibleValueList
{
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "dependency", type = String.class )
	@XmlElementWrapper(name = "dependencies")
	@JsonProperty("dependencies")
        @com.fasterxml.jackson.annotation.JsonProperty("dependencies")
	protected Set<String> dependencies;

	@XmlElement
	protected DynamicValueContext context;

	//////////////////////// constructors ////////////////////////

	protected DynamicPermissibleValueList()
	{
	}

	public DynamicPermissibleValueList(Set<String> dependencies)
	{
		// A null argument becomes an immutable empty set, and the context stays null with this
		// constructor.
		this.dependencies = (dependencies == null) ? Collections.<String>emptySet() : dependencies; 
	}

	public DynamicPermissibleValueList(
		Set<String> dependencies,
		DynamicValueContext context)
	{
		Assert.notNull(context, "context cannot be null");
		
		this.context = context;
		
		// Copying into a new HashSet before addAll leaves the caller's set untouched; for example,
		// {"a"} with context dependencies {"b"} yields {"a","b"}.
		Set<String> newDependencies = (dependencies == null) ? new HashSet<String>() : new HashSet<String>(dependencies);
		newDependencies.addAll(context.getDependencies());
		this.dependencies = newDependencies;
	}
	
	//////////////////////// properties ////////////////////////

	/**
	 * @return
	 * 		The list of field paths upon which this dynamic list depends.
	 * 		Does not return null.
	 */
	public Set<String> getDependencies()
	{
		// The unmodifiable view stops callers from adding paths, and a null field (left by the
		// no-arg constructor or by setDependencies(null)) reads as empty.
		return (dependencies == null) ? Collections.<String>emptySet() : Collections.unmodifiableSet(dependencies); 
	}
	
	public void setDependencies(Set<String> dependencies)
	{
		this.dependencies = dependencies;
	}

	/**
	 * @return
	 * 		The optional context used by the dynamic value list provider
	 *      to get values.
	 */
	public DynamicValueContext getContext()
	{
		return this.context;
	}
	
	//////////////////////// visitor methods ////////////////////////

	/**
	 * @{inheritDoc}
	 */
	@Override
	public DynamicPermissibleValueList transform(FieldPathTransformer transformation)
	{
		Set<String> newDependencies;
		if (GwtCollectionUtil.isNullOrEmpty(dependencies))
		{
			newDependencies = Collections.emptySet();
		}
		else
		{
			// A TreeSet keeps the paths sorted and merges paths the transformer maps to the same
			// string; for example, "x" and "y" both mapped to "z" leave one entry.
			newDependencies = new TreeSet<String>();
			for (String dependency : dependencies)
			{
				String newDependency = transformation.transformPath(dependency);
				newDependencies.add(newDependency);
			}
		}
		if (context != null)
		{
			DynamicValueContext transformed = context.transform(transformation);
			// The two-argument constructor adds the transformed context's dependencies to the new
			// set again.
			return new DynamicPermissibleValueList(newDependencies, transformed);
		}
		return new DynamicPermissibleValueList(newDependencies);
	}
	
	/**
	 * @{inheritDoc}
	 */
	@Override
	public void visitDependencies(EvaluatorDependencyVisitor visitor)
	{
		// A null or empty set registers nothing with the visitor.
		if (!GwtCollectionUtil.isNullOrEmpty(dependencies))
		{
			for (String dependency : dependencies)
			{
				visitor.registerFieldPath(dependency);
			}
		}
	}
	
	//////////////////////// Object overrides ////////////////////////

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof DynamicPermissibleValueList))
		{
			return false;
		}
		DynamicPermissibleValueList other = (DynamicPermissibleValueList)obj;
		return ObjectUtil.equalObjects(this.dependencies, other.dependencies) &&
			   ObjectUtil.equalObjects(this.context, other.context);
	}
	
	@Override
	public int hashCode()
	{
		// Only the dependencies feed the hash, which stays consistent with equals because equal
		// objects have equal dependency sets.
		return (dependencies == null) ? 0 : dependencies.hashCode();
	}
	
	@Override
	public String toString()
	{
		return "DynamicPermissibleValueList[dependencies=" + dependencies + ", context=" + context + "]";
	}
}

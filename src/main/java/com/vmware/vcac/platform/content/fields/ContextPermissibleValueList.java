package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a dynamic permissible value list whose contents are specified entirely
 * through an evaluation context.
 */
@XmlType(name = "contextPermissibleValueList")
@XmlAccessorType(XmlAccessType.FIELD)
public class ContextPermissibleValueList extends PermissibleValueList
{
	private static final long serialVersionUID = 1L;

	/**
	 * Used by JAXB when unmarshalling; the class has no state of its own.
	 */
	public ContextPermissibleValueList()
	{
	}

	@Override
	public void visitDependencies(EvaluatorDependencyVisitor visitor)
	{
		// Nothing to do; this list registers no field dependencies.
	}

	/**
	 * There are no field paths to rewrite, so the same instance is returned rather than a copy.
	 */
	@Override
	public PermissibleValueList transform(FieldPathTransformer transformation)
	{
		return this;
	}
}

/*
 * Base builder for one component declaration in a composite blueprint: it owns a declaration that
 * subclasses fill in, and build hands back that same object.
 */
package com.vmware.vcac.composition.rest.client.util;

import com.vmware.vcac.composition.rest.stubs.ComponentDeclaration;
import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;

public class ComponentBuilder extends AbstractBuilder<ComponentDeclaration, CompositeBlueprintBuilder>
{
	/**
	 * Subclasses mutate this declaration directly, and build returns it without copying it.
	 */
	protected ComponentDeclaration declaration = new ComponentDeclaration();

	public ComponentBuilder(CompositeBlueprintBuilder parent)
	{
		super(parent);
		
	}

	@Override
	public ComponentDeclaration build() {
		return declaration;
	}

}

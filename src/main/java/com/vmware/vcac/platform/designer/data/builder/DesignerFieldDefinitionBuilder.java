/*
 * Adds only constructors to FieldDefinitionBuilder and passes the optional parent straight
 * through. Self is bound to the concrete subclass, the usual self-type pattern of fluent builders.
 */
package com.vmware.vcac.platform.designer.data.builder;

import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.builder.FieldDefinitionBuilder;

/**
 * Builds a field definition that the designer places in a layout.
 */
public abstract class DesignerFieldDefinitionBuilder<Def extends FieldDefinition, Parent, Self extends DesignerFieldDefinitionBuilder<Def, Parent, Self>>
		extends FieldDefinitionBuilder<Def, Parent, Self> {

	public DesignerFieldDefinitionBuilder() {
		super();
	}

	public DesignerFieldDefinitionBuilder(Parent parent) {
		super(parent);
	}
}

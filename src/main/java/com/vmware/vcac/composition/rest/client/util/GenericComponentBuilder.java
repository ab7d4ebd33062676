/*
 * Component builder for any kind of component, which gets or creates named field values on the
 * declaration and returns field builders whose chains come back to this component builder.
 */
package com.vmware.vcac.composition.rest.client.util;

import com.vmware.vcac.composition.rest.stubs.ComponentFieldValue;
import com.vmware.vcac.platform.content.schema.DataType;

public class GenericComponentBuilder extends ComponentBuilder
{
    
	/**
	 * Package-private, so outside code gets instances through
	 * CompositeBlueprintBuilder.addComponent.
	 */
	GenericComponentBuilder(CompositeBlueprintBuilder parent)
	{
		super(parent);
	}
	
	public ComponentFieldBuilder<GenericComponentBuilder> field(String fieldName, DataType type)
	{
		// An existing field value is reused, so repeated calls with the same name edit one entry
		// instead of replacing it.
		ComponentFieldValue field = declaration.getComponentFieldValue(fieldName);
		
		if (field == null) {
			field = new ComponentFieldValue();
			declaration.addComponentFieldValue(fieldName, field);
		}
		
		return new ComponentFieldBuilder<GenericComponentBuilder>(this, field);
	}
	
    /**
     * Uses the same get-or-create rule as field, and the field builder it returns has no schema
     * attached.
     */
    public ComponentFieldBuilder<GenericComponentBuilder> property(String fieldName)
    {
    	ComponentFieldValue field = declaration.getComponentFieldValue(fieldName);
    	
    	if (field == null) {
    		field = new ComponentFieldValue();
    		declaration.addComponentFieldValue(fieldName, field);
    	}
    	
        return new ComponentFieldBuilder<GenericComponentBuilder>(this, field);
    }
}

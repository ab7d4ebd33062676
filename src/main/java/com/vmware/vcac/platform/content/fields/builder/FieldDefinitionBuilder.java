/*
 * Adds element state to attribute building. The state builder is created on first use.
 * withState(ElementState) swaps in a new builder seeded from the given state. withState() returns
 * the current builder, creating one if needed. copyTo builds the state into the target, or uses
 * ElementState.DEFAULT when no state builder was made.
 */
package com.vmware.vcac.platform.content.fields.builder;

import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.builder.BuilderWithElementState;
import com.vmware.vcac.platform.content.facets.builder.ElementStateBuilder;
import com.vmware.vcac.platform.content.fields.AttributeDefinition;
import com.vmware.vcac.platform.content.fields.FieldDefinition;

/**
 * Builds a field definition: its attributes and its state. Without a state the field gets
 * {@link ElementState#DEFAULT}.
 */
public abstract class FieldDefinitionBuilder<Def extends FieldDefinition, Parent, Self extends FieldDefinitionBuilder<Def, Parent, Self>>
        extends AttributeDefinitionBuilder<Def, Parent, Self> implements BuilderWithElementState<Def, Parent> {

    private ElementStateBuilder<Self> state;

    public FieldDefinitionBuilder() {
        super();
    }

    public FieldDefinitionBuilder(Parent parent) {
        super(parent);
    }

    @Override
    public Self withState(ElementState state) {
        // Discards any earlier state builder and the facets added through it. A null state gives
        // an empty builder.
        this.state = new ElementStateBuilder<Self>(getSelf()).copyFrom(state);
        return getSelf();
    }

    @Override
    public ElementStateBuilder<Self> withState() {
        if (this.state == null) {
            this.state = new ElementStateBuilder<Self>(getSelf());
        }
        return this.state;
    }

    public void copyTo(FieldDefinition target) {
        super.copyTo(target);
        // build runs on every call, so each target gets its own ElementState.
        target.setState(this.state == null ? ElementState.DEFAULT : this.state.build());
    }

    @Override
    public void copyTo(AttributeDefinition target) {
        // Sends a FieldDefinition passed under its wider type to the overload that also sets its
        // state.
        if (target instanceof FieldDefinition) {
            copyTo((FieldDefinition) target);
        } else {
            super.copyTo(target);
        }
    }

    public Self copyFrom(FieldDefinition source) {
        super.copyFrom(source);
        // When the source has no state, any state builder already set here is kept.
        if (source.getState() != null) {
            withState(source.getState());
        }
        return getSelf();
    }
}

/*
 * Specializes the generic builder factory to Literal values, passing the parent to the superclass;
 * it adds no members.
 */
package com.vmware.vcac.platform.content.literals.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilderFactory;
import com.vmware.vcac.platform.content.literals.Literal;

/**
 * Chooses and builds a literal value.
 */
public class LiteralBuilderFactory<Parent> extends AbstractBuilderFactory<Literal, Parent> {

    public LiteralBuilderFactory(Parent parent) {
        super(parent);
    }
}

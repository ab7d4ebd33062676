/*
 * Fixes the factory's built type to Clause; build() throws until a builder is chosen, and done()
 * returns the given parent.
 */
package com.vmware.vcac.platform.content.criteria.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilderFactory;
import com.vmware.vcac.platform.content.criteria.Clause;

/**
 * Chooses and builds a clause (criteria).
 */
public class ClauseBuilderFactory<Parent> extends AbstractBuilderFactory<Clause, Parent> {

    public ClauseBuilderFactory(Parent parent) {
        super(parent);
    }
}

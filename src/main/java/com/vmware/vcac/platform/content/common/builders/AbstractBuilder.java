/*
 * Keeps the parent passed at construction, or null with the no-argument form, and returns it from
 * both getParent and done, leaving build to subclasses.
 */
package com.vmware.vcac.platform.content.common.builders;

/**
 * A builder that remembers its parent.
 */
public abstract class AbstractBuilder<T, Parent> implements Builder<T, Parent> {

    private final Parent parent;

    public AbstractBuilder() {
        this(null);
    }

    public AbstractBuilder(Parent parent) {
        this.parent = parent;
    }

    public Parent getParent() {
        return parent;
    }

    @Override
    public Parent done() {
        return parent;
    }
}

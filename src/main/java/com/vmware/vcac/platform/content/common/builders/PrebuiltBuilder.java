/*
 * Returns the same stored object from every build call, as given; done returns the parent passed
 * in, or null with the one-argument constructor.
 */
package com.vmware.vcac.platform.content.common.builders;

/**
 * A builder of an object that already exists.
 */
public class PrebuiltBuilder<T, Parent> extends AbstractBuilder<T, Parent> {

    private final T value;

    public PrebuiltBuilder(T value) {
        this(value, null);
    }

    public PrebuiltBuilder(T value, Parent parent) {
        super(parent);
        this.value = value;
    }

    @Override
    public T build() {
        return value;
    }
}

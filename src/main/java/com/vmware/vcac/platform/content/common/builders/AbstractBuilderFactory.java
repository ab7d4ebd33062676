package com.vmware.vcac.platform.content.common.builders;

/**
 * A builder that lets its caller choose which kind of object to build: each factory method sets
 * the builder that {@link #build()} then uses.
 */
public abstract class AbstractBuilderFactory<T, Parent> extends AbstractBuilder<T, Parent> {

    private Builder<? extends T, Parent> builder;

    public AbstractBuilderFactory() {
        super();
    }

    public AbstractBuilderFactory(Parent parent) {
        super(parent);
    }

    protected <B extends Builder<? extends T, Parent>> B setBuilder(B builder) {
        this.builder = builder;
        return builder;
    }

    protected Builder<T, Parent> setPrebuilt(T value) {
        return setBuilder(new PrebuiltBuilder<T, Parent>(value, getParent()));
    }

    @Override
    public T build() {
        if (builder == null) {
            throw new IllegalStateException("Nothing was chosen to build");
        }
        return builder.build();
    }
}

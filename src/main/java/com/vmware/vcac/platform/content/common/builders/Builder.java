package com.vmware.vcac.platform.content.common.builders;

/**
 * Builds one object. Builders nest: {@link #done()} returns to the builder that this one belongs to.
 *
 * @param <T> the type built
 * @param <Parent> the enclosing builder, or any type when there is none
 */
public interface Builder<T, Parent> {

    T build();

    Parent done();
}

package com.vmware.vcac.authentication.http.spring;

/**
 * An authentication made from a token: it names the token's subject.
 *
 * @param <T> the kind of token
 */
public interface TokenAuthentication<T> {

    String getSubject();

    T getToken();
}

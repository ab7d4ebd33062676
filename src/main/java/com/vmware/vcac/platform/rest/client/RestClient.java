package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import java.net.URI;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * Client bound to one root location. Each relativePath argument, and each sub-client path, is
 * taken relative to that root.
 */
public interface RestClient {
    // Version of the api.
    static final String API_VERSION = "7.3";

    /** Pageable constant for grabbing all (up to MAX_INT) of a resource. */
    public static final Pageable MAX_PAGE = new PageRequest(1, Integer.MAX_VALUE);

    /** Obtain RestTemplate directly */
    RestTemplate getRestTemplate();

    URI appendToRoot(String path);

    String appendToRootAsString(String path);

    /** Obtain Authentication object in use */
    Authentication getAuthentication();

    /** Obtain an object from the given path */
    <T> T get(String relativePath, Class<T> responseType);

    /** Post an object to the given path and obtain the resulting URI */
    URI post(String relativePath, Object entity);

    /** Post an object and obtain object data as a response */
    <T> T post(String relativePath, Object request, Class<T> responseType);

    void put(String relativePath, Object entity);

    void delete(String relativePath);

    /** Obtain an object from the given path, expanding the given URI variables */
    <T> T get(String relativePath, Class<T> responseType, Object... arg);

    /** Used to get a collection of a type from given relativePath.
     * Consider {@link #get(String, Class, Object...)} unless you really absolutely
     * need to do this (due to generics and erasure) */
    <T> T getByParameterizedType(String relativePath, ParameterizedTypeReference<T> responseType, Object... uriVariables);

    <T> T getByParameterizedType(String relativePath, ParameterizedTypeReference<T> responseType, Map<String, ?> uriVariables);

    /** Obtain a response entity from the given path, expanding the given URI variables */
    <T> ResponseEntity<T> getForEntity(String relativePath, Class<T> responseType, Object... arg);

    /** Post an object to the given path, expanding the given URI variables, and obtain the resulting URI */
    URI post(String relativePath, Object entity, Object... uriVariables);

    /**
     * A Map passed as the only variable argument picks this overload over the Object... one. Java
     * prefers fixed-arity matches, so variables are expanded by name rather than by position.
     */
    URI post(String relativePath, Object entity, Map<String, ?> uriVariables);
    /** Post an object, expanding the given URI variables, and obtain object data as a response */
    <T> T post(String relativePath, Object entity, Class<T> responseType, Object... uriVariables);

    /** Used to post a collection of entities from given relativePath.
     * Consider {@link #post(String, Object, Class, Object...)} unless you really absolutely
     * need to do this (due to generics and erasure) */
    <T> T post(String relativePath, Object entity, ParameterizedTypeReference<T> responseType, Object... uriVariables);

    /** Put an object to the given path, expanding the given URI variables */
    void put(String relativePath, Object entity, Object... uriVariables);

    // Patch an object and obtain object data as a response
    <T> T patch(String relativePath, Object entity, Class<T> responseType, Object... uriVariables);


    /**
     * A call with no variables binds to delete(String), not to this varargs form. The same holds
     * for put and for post(String, Object).
     */
    void delete(String relativePath, Object... uriVariables);

    /** Cleans up HttpClients used. */
    void close();

    boolean isClosed();

    void setMediaType(MediaType contentType);

    MediaType getMediaType();

    /** Create a subclient with a path relative to this one. */
    RestClient createSubClient(String path,  Object... uriVariables);

    void setLocaleHeader(String localeHeader);

    void setVersionHeader(String versionHeader);

    SSLContext getSslContext();

    HostnameVerifier getHostnameVerifier();

    ConnectionConfiguration getConnectionConfiguration();
}

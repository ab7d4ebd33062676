package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import java.net.URI;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * RestClient allows to work with remote services which exposes
 * REST API <p>
 *
 * Note about URI template and related method calls:<br>
 * URI template is a URI-like String that contains substitution variables. Variables are denoted by<br>
 * curly braces such as {foo}.<br>
 * eg "http://localhost:123/api/vcac/things/{thingName}/properties/{propertyName}/{unsupportedProperty}"
 */
public interface RestClient {

    /** The API version this client works against. */
    String API_VERSION = "6.0";

    /** The maximum possible page request. */
    Pageable MAX_PAGE = new PageRequest(1, Integer.MAX_VALUE);

    /**
     * The RestTemplate returned by this client.
     */
    RestTemplate getRestTemplate();

    URI appendToRoot(String subUrl);

    String appendToRootAsString(String subUrl);

    Authentication getAuthentication();

    /**
     * Invokes HTTP GET operation on the given sub URL.
     * @param subUrl sub URL.
     * @param responseType Class type of the response object.
     * @return <T> Response object.
     *
     * @throws RestException Thrown if there is an error with the REST operation.
     */
    <T> T get(String subUrl, Class<T> responseType);

    /**
     * Invokes HTTP POST operation on the given sub URL.
     * @param subUrl subUrl to invoke the POST operation on.
     * @param body to the POST operation.
     * @return URI of the newly created element.
     *
     * @throws RestException Thrown if there is an error with the REST operation.
     */
    URI post(String subUrl, Object body);

    /**
     * Invokes HTTP POST operation on the given sub URL.
     * <p>
     * Use {@link #setMediaType} to change the media type.
     * @param subUrl subUrl to invoke the POST operation on.
     * @param body to the POST operation.
     * @return Response object.
     *
     * @throws RestException Thrown if there is an error with the REST operation.
     */
    <T> T post(String subUrl, Object body, Class<T> responseType);

    /**
     * Invokes HTTP PUT operation on the given sub URL.
     * @param subUrl sub URL.
     * @param body to the PUT operation.
     *
     * @throws RestException Thrown if there is an error with the REST operation.
     */
    void put(String subUrl, Object body);

    /**
     * Invokes HTTP DELETE operation on the given sub URL.
     * @param subUrl URL of the object that will be deleted.
     *
     * @throws RestException Thrown if there is an error with the REST operation.
     */
    void delete(String subUrl);

    /**
     * Invokes HTTP GET operation on the given sub URL.
     * @param uriTemplate eg "http://localhost:123/api/vcac/things/{thingName}/properties/{propertyName}" or "things/dog"
     * @param responseType Class type of the response object.
     * @param uriVariables Values for {name} URI variables. In order of use in URI template.
     * @return Response object.
     */
    <T> T get(String uriTemplate, Class<T> responseType, Object... uriVariables);

    /**
     * Invokes HTTP GET operation on the given sub URL. Used when a parameterized type response is needed.
     * @param uriTemplate eg "http://localhost:123/api/vcac/things/{thingName}/properties/{propertyName}" or "things/dog"
     * @param responseType reference to the response object.
     * @param uriVariables Values for {name} URI variables. In order of use in URI template.
     * @return Response object.
     */
    <T> T getByParameterizedType(String uriTemplate, ParameterizedTypeReference<T> responseType,
            Object... uriVariables);

    /**
     * Invokes HTTP GET operation on the given sub URL. Used when a parameterized type response is needed.
     * @param uriTemplate eg "http://localhost:123/api/vcac/things/{thingName}/properties/{propertyName}" or "things/dog"
     * @param responseType reference to the response object.
     * @param uriVariables List of {name} URI variables.
     * @return Response object.
     */
    <T> T getByParameterizedType(String uriTemplate, ParameterizedTypeReference<T> responseType,
            Map<String, ?> uriVariables);

    /**
     * Invokes HTTP GET operation on the given sub URL, and returns the response as {@link ResponseEntity}.
     * @param uriTemplate eg "http://localhost:123/api/vcac/things/{thingName}/properties/{propertyName}" or "things/dog"
     * @param responseType reference to the response object.
     * @param uriVariables Values for {name} URI variables. In order of use in URI template.
     * @see RestTemplate#getForEntity(String, Class, Object...)
     */
    <T> ResponseEntity<T> getForEntity(String uriTemplate, Class<T> responseType,
            Object... uriVariables);

    /**
     * Invokes HTTP POST operation on the given sub URL and returns the location header.
     * @param uriTemplate to invoke the POST operation on.
     * @param body to the POST operation.
     * @param uriVariables Values for {name} URI variables. In order of use in URI template.
     * @return URI of the newly created element.
     * @see RestTemplate#postForLocation(String, Object, Object...)
     */
    URI post(String uriTemplate, Object body, Object... uriVariables);

    /**
     * Invokes HTTP POST operation on the given sub URL and returns the response.
     * <p>
     * Use {@link #setMediaType} to change the media type.
     * @param uriTemplate to invoke the POST operation on.
     * @param body to the POST operation.
     * @param uriVariables Values for {name} URI variables. In order of use in URI template.
     * @return Response object.
     * @see RestTemplate#postForObject(String, Object, Class, Object...)
     */
    <T> T post(String uriTemplate, Object body, Class<T> responseType, Object... uriVariables);

    /**
     * Invokes HTTP PUT operation on the given sub URL.
     * @param uriTemplate eg "http://localhost:123/api/vcac/things/{thingName}/properties/{propertyName}" or "things/dog"
     * @param body to the PUT operation.
     * @param uriVariables Values for {name} URI variables. In order of use in URI template.
     * @see RestTemplate#put(String, Object, Object...)
     */
    void put(String uriTemplate, Object body, Object... uriVariables);

    /**
     * Invokes HTTP DELETE operation on the given sub URL.
     * @param uriTemplate eg "http://localhost:123/api/vcac/things/{thingName}/properties/{propertyName}" or "things/dog"
     * @param uriVariables Values for {name} URI variables. In order of use in URI template.
     * @see RestTemplate#delete(String, Object...)
     */
    void delete(String uriTemplate, Object... uriVariables);

    /**
     * Closes the RestClient.
     */
    void close();

    /**
     * Return true if the RestClient is closed.
     */
    boolean isClosed();

    /**
     * Set the media type to use in <tt>POST</tt> (and similar) operations.
     *
     * @param mediaType the media type
     */
    void setMediaType(MediaType mediaType);

    /**
     * @return Return the currently set media type.
     */
    MediaType getMediaType();

    /**
     * Creates a new sub-client with a root api that is built from the current root api
     * and the sub url.
     * <p>
     * Note: The uriVariables must be URL-safe already. This method does not do further encoding.
     * <p>
     * the method uses spring UriTemplate
     * @see org.springframework.web.util.UriTemplate#expand(Object...)
     * <p>
     * Example 1: root URL: "proto://vcac1.example/api/vcac/",<br>
     *  subUrl: "locations/{locId}/vcs"<br>
     *  uriVariables: "uid"<br>
     *  Leads to: new sub-client root: "proto://vcac1.example/api/vcac/locations/uid/vcs/"
     *<p>
     * Example 2: root URL: "proto://mycloud1.example/api/vcac/",<br>
     *    subUrl: "locations/{locId}/vcs"<br>
     *    uriVariables: "uid"<br>
     *    new sub-client root: "proto://mycloud1.example/api/vcac/locations/uid/vcs/"
     *
     * @param subUrl sub api of the current client. Note: need not to begin and end with slash ('/')
     * @param uriVariables Values for {name} URI variables. In order of use in the sub url.
     * @return new {@link RestClient} with sub api of the current one.
     */
    RestClient createSubClient(String subUrl, Object... uriVariables);
}

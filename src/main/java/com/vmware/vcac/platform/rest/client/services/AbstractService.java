package com.vmware.vcac.platform.rest.client.services;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;
import org.springframework.web.util.UriTemplate;

/**
 * Base of the SDK's service clients: each call goes through the RestClient, with paths relative to
 * its root, URI variables filled in order, and paging and query parameters added to the path.
 */
public abstract class AbstractService {

    /** One page holding everything (up to Integer.MAX_VALUE elements). */
    protected static final Pageable MAX_PAGE = RestClient.MAX_PAGE;

    private final RestClient restClient;

    protected AbstractService(RestClient restClient) {
        Assert.notNull(restClient, "'restClient' must not be null.");
        this.restClient = restClient;
    }

    public RestClient getRestClient() {
        return restClient;
    }

    protected RestTemplate getRestTemplate() {
        return restClient.getRestTemplate();
    }

    protected Pageable getDefaultPageable() {
        return ServiceUriUtils.DEFAULT_PAGE_REQUEST;
    }

    protected void ensureJsonMediaType() {
        restClient.setMediaType(MediaType.APPLICATION_JSON);
    }

    protected <T> T get(String url, Class<T> responseType, Object... uriVariables) {
        return restClient.get(url, responseType, uriVariables);
    }

    /**
     * The parameters named by a variable of the URL template ("{name}") fill it; the others with a
     * value are added to the query.
     */
    protected <T> T get(String url, ParameterizedTypeReference<T> responseType, Map<String, ?> parameters) {
        Map<String, Object> uriVariables = new HashMap<>();
        Map<String, Object> queryParameters = new LinkedHashMap<>();
        for (Map.Entry<String, ?> parameter : parameters.entrySet()) {
            if (url.contains("{" + parameter.getKey() + "}")) {
                uriVariables.put(parameter.getKey(), parameter.getValue());
            } else if (parameter.getValue() != null) {
                // filled in as a URI variable, so that the RestTemplate encodes the value as one
                queryParameters.put(parameter.getKey(), "{" + parameter.getKey() + "}");
                uriVariables.put(parameter.getKey(), parameter.getValue());
            }
        }
        return restClient.getByParameterizedType(appendQueryParameters(url, queryParameters), responseType,
                uriVariables);
    }

    protected <T> T get(String url, Pageable pageable, ParameterizedTypeReference<T> responseType,
            Object... uriVariables) {
        return get(url, pageable, responseType, Collections.<String, Object>emptyMap(), uriVariables);
    }

    /** A page of a collection; a null pageable asks for the default page. */
    protected <T> T get(String url, Pageable pageable, ParameterizedTypeReference<T> responseType,
            Map<String, ?> queryParameters, Object... uriVariables) {
        UriComponentsBuilder query = UriComponentsBuilder.newInstance();
        ServiceUriUtils.appendPagingInfo(query, pageable, getDefaultPageable());
        ServiceUriUtils.appendQueryParameters(query, queryParameters);
        // each query value goes as a URI variable after the URL's own, so that the RestTemplate
        // encodes it as one value ("&", "#" and "{" included)
        UriComponentsBuilder uri = UriComponentsBuilder.fromUriString(url);
        int own = Math.min(uriVariables.length, new UriTemplate(url).getVariableNames().size());
        List<Object> variables = new ArrayList<>(Arrays.asList(uriVariables).subList(0, own));
        query.build().getQueryParams().forEach((name, values) -> values.forEach(value -> {
            uri.queryParam(name, "{" + variables.size() + "}");
            variables.add(value);
        }));
        return restClient.getByParameterizedType(uri.build().toUriString(), responseType, variables.toArray());
    }

    protected URI post(String url, Object body, Object... uriVariables) {
        return restClient.post(url, body, uriVariables);
    }

    protected <T> T postForObject(String url, Object body, Class<T> responseType, Object... uriVariables) {
        return restClient.post(url, body, responseType, uriVariables);
    }

    protected void put(String url, Object body, Object... uriVariables) {
        restClient.put(url, body, uriVariables);
    }

    protected <T> T patch(String url, Object body, Class<T> responseType, Object... uriVariables) {
        return restClient.patch(url, body, responseType, uriVariables);
    }

    protected void delete(String url, Object... uriVariables) {
        restClient.delete(url, uriVariables);
    }

    /**
     * The id of an entity from its URI: the text after the given path, up to the next "/", e.g.
     * ("https://h/api/requests/42", "requests/") gives "42".
     */
    protected String extractEntityId(String entityUri, String path) {
        Assert.notNull(entityUri, "'entityUri' must not be null.");
        int start = entityUri.lastIndexOf(path);
        Assert.isTrue(start >= 0, "The URI '" + entityUri + "' does not contain '" + path + "'.");
        String id = entityUri.substring(start + path.length());
        if (id.startsWith("/")) {
            id = id.substring(1);
        }
        int end = id.indexOf('/');
        return (end < 0) ? id : id.substring(0, end);
    }

    protected String extractEntityId(URI entityUri, String path) {
        return extractEntityId(entityUri.toString(), path);
    }

    /** Puts the parameter into the map only when it has a value. */
    @SuppressWarnings("unchecked")
    protected void putParameterIfProvided(Map<String, ?> parameters, String name, Object value) {
        if ((value != null) && !((value instanceof String) && ((String) value).isEmpty())) {
            ((Map<String, Object>) parameters).put(name, value);
        }
    }

    /** The URI with the parameters that have a value added to its query. */
    protected String appendQueryParameters(String uri, Map<String, ?> parameters) {
        return ServiceUriUtils.appendQueryParameters(UriComponentsBuilder.fromUriString(uri), parameters).build()
                .toUriString();
    }

    /** The path with the page's "page" and "limit" (and sort) added to its query. */
    protected String appendPagingInfo(String uriPath, Pageable pageable) {
        return ServiceUriUtils.appendPagingInfo(UriComponentsBuilder.fromUriString(uriPath), pageable,
                getDefaultPageable()).build().toUriString();
    }
}

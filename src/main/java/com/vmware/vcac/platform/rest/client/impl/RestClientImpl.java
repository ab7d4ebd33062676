/*
 * Wraps a RestTemplate over a pooled HTTP client from HttpClientFactory, with the authentication
 * interceptor registered. Each call joins its path to the root, gives the body the client's
 * content type, and passes the call to the RestTemplate. Two interceptors run on every request, in
 * order: the first sets Accept-Language and hands over the version, and the second is
 * AcceptVersionHttpRequestInterceptor. The media type, locale and version are plain fields read
 * per request, and sub-clients copy them once when made.
 */
package com.vmware.vcac.platform.rest.client.impl;

import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.error.ResponseErrorHandler;
import com.vmware.vcac.platform.rest.client.support.ApplicationZipMessageConverter;
import com.vmware.vcac.platform.rest.client.support.ISO8601DateFormatWithMilliseconds;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;

import java.io.Closeable;
import java.io.IOException;
import java.net.URI;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.apache.http.client.HttpClient;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.ResourceHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.http.converter.xml.Jaxb2RootElementHttpMessageConverter;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * The RestClient of the SDK: a RestTemplate over an Apache HTTP client (see HttpClientFactory)
 * whose requests the authentication signs, JSON through the platform's Jackson mapper (XML through
 * JAXB, zip content as files), and the server's errors turned into the SDK's exceptions by
 * ResponseErrorHandler. Paths are URI templates relative to the root: the RestTemplate fills in
 * their variables and encodes them.
 */
public class RestClientImpl implements RestClient {

    /** The date form of the REST API, e.g. in OData filters; callers synchronize on it. */
    public static final DateFormat ISO8601_DATE_FORMAT = new ISO8601DateFormatWithMilliseconds();

    private static final String LOCALE_HEADER = "Accept-Language";

    /** Packages beyond the SDK's own whose REST types callers read (see setCustomPackagesToBeScan). */
    private static final List<String> CUSTOM_PACKAGES = new CopyOnWriteArrayList<>();

    /**
     * Always ends with "/", so appendToRootAsString can join a path by plain concatenation.
     */
    private final URI rootUri;
    private final Authentication authentication;
    private final SSLContext sslContext;
    private final HostnameVerifier hostnameVerifier;
    private final ConnectionConfiguration connectionConfiguration;
    private final HttpClient httpClient;
    private final RestTemplate restTemplate;

    /**
     * Content type that entity() gives to bodies; null leaves every body as passed.
     */
    private MediaType mediaType = MediaType.APPLICATION_JSON;
    /**
     * Read on every request by the first interceptor; null sends no Accept-Language header.
     */
    private String localeHeader;
    private String versionHeader;
    /**
     * Set by close() and read only by isClosed(); volatile so another thread sees the change.
     */
    private volatile boolean closed;

    public RestClientImpl(URI rootUri, Authentication authentication, SSLContext sslContext,
            HostnameVerifier hostnameVerifier, ConnectionConfiguration connectionConfiguration) {
        this.rootUri = withTrailingSlash(rootUri);
        this.authentication = authentication;
        this.sslContext = sslContext;
        this.hostnameVerifier = hostnameVerifier;
        this.connectionConfiguration = connectionConfiguration;
        // Uses the SSLContext overload, which registers the authentication interceptor. The
        // factory keys its pool by host and port, plus the identities of sslContext and
        // hostnameVerifier when either is given, so clients sharing those share one pool.
        this.httpClient = HttpClientFactory.getInstance().makeClient(this.rootUri, authentication, sslContext,
                hostnameVerifier, connectionConfiguration);
        this.restTemplate = new RestTemplate(new HttpComponentsClientHttpRequestFactory(httpClient));
        this.restTemplate.setMessageConverters(messageConverters());
        // Must follow setMessageConverters: the handler receives the list set just above, and
        // calling it earlier would hand it RestTemplate's default converters.
        this.restTemplate.setErrorHandler(new ResponseErrorHandler(this.restTemplate.getMessageConverters()));
        List<ClientHttpRequestInterceptor> interceptors = new ArrayList<>();
        // The fields are read when a request runs, not when the client is built, so setters affect
        // later requests of this client.
        interceptors.add((request, body, execution) -> {
            if (localeHeader != null) {
                request.getHeaders().set(LOCALE_HEADER, localeHeader);
            }
            if (versionHeader != null) {
                // The version is handed over before execution continues, so it is in place when
                // AcceptVersionHttpRequestInterceptor, added next, runs.
                AcceptVersionHttpRequestInterceptor.setCurrentRequestVersion(versionHeader);
            }
            return execution.execute(request, body);
        });
        // RestTemplate runs interceptors in list order, so this one runs after the lambda.
        interceptors.add(AcceptVersionHttpRequestInterceptor.INSTANCE);
        this.restTemplate.setInterceptors(interceptors);
    }

    /**
     * Names packages beyond the SDK's own whose REST types the callers read. The JSON mapper binds
     * each type by its class, so the names are only kept.
     */
    public static void setCustomPackagesToBeScan(List<String> packages) {
        // Adds to one static list shared by every client; duplicates are kept, and a null list
        // throws NullPointerException.
        CUSTOM_PACKAGES.addAll(packages);
    }

    private static URI withTrailingSlash(URI uri) {
        String text = uri.toString();
        return text.endsWith("/") ? uri : URI.create(text + "/");
    }

    private static List<HttpMessageConverter<?>> messageConverters() {
        List<HttpMessageConverter<?>> converters = new ArrayList<>();
        // One Jackson converter, built on the platform mapper, serves plain JSON bodies and,
        // through the form converter, JSON form parts.
        MappingJackson2HttpMessageConverter json = new MappingJackson2HttpMessageConverter(JsonHelper.initJacksonMapper());
        FormHttpMessageConverter form = new FormHttpMessageConverter();
        form.addPartConverter(json); // an object part of a form goes out as JSON
        // Order matters: RestTemplate uses the first converter that accepts the type and media
        // type, so byte arrays, strings and resources are matched before JSON, and JAXB comes
        // last.
        converters.add(new ByteArrayHttpMessageConverter());
        converters.add(new StringHttpMessageConverter());
        converters.add(new ResourceHttpMessageConverter());
        converters.add(form);
        converters.add(new ApplicationZipMessageConverter());
        converters.add(json);
        converters.add(new Jaxb2RootElementHttpMessageConverter());
        return converters;
    }

    /** The body with the client's media type as its content type; forms keep their own. */
    private Object entity(Object body) {
        // An HttpEntity keeps its own headers, and a MultiValueMap is left bare so the form
        // converter sets the form content type.
        if ((body instanceof HttpEntity) || (body instanceof MultiValueMap) || (mediaType == null)) {
            return body;
        }
        HttpHeaders headers = new HttpHeaders();
        // With the default media type, posting a plain object sends "Content-Type:
        // application/json".
        headers.setContentType(mediaType);
        return new HttpEntity<>(body, headers);
    }

    @Override
    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    @Override
    public URI appendToRoot(String path) {
        // URI.create rejects characters such as "{", so a path holding an unexpanded template
        // throws IllegalArgumentException here.
        return URI.create(appendToRootAsString(path));
    }

    @Override
    public String appendToRootAsString(String path) {
        // A null or empty path yields the root itself, with its trailing slash.
        if ((path == null) || path.isEmpty()) {
            return rootUri.toString();
        }
        return rootUri.toString() + (path.startsWith("/") ? path.substring(1) : path);
    }

    @Override
    public Authentication getAuthentication() {
        return authentication;
    }

    @Override
    public <T> T get(String relativePath, Class<T> responseType) {
        return restTemplate.getForObject(appendToRootAsString(relativePath), responseType);
    }

    @Override
    public URI post(String relativePath, Object entity) {
        // Returns the response's Location header, or null when the response has none.
        return restTemplate.postForLocation(appendToRootAsString(relativePath), entity(entity));
    }

    @Override
    public <T> T post(String relativePath, Object request, Class<T> responseType) {
        return restTemplate.postForObject(appendToRootAsString(relativePath), entity(request), responseType);
    }

    @Override
    public void put(String relativePath, Object entity) {
        restTemplate.put(appendToRootAsString(relativePath), entity(entity));
    }

    @Override
    public void delete(String relativePath) {
        restTemplate.delete(appendToRootAsString(relativePath));
    }

    @Override
    public <T> T get(String relativePath, Class<T> responseType, Object... arg) {
        return restTemplate.getForObject(appendToRootAsString(relativePath), responseType, arg);
    }

    @Override
    public <T> T getByParameterizedType(String relativePath, ParameterizedTypeReference<T> responseType,
            Object... uriVariables) {
        // A null request entity sends the GET with no body and no extra headers; the generic type
        // drives conversion of the response body.
        return restTemplate.exchange(appendToRootAsString(relativePath), HttpMethod.GET, null, responseType,
                uriVariables).getBody();
    }

    @Override
    public <T> T getByParameterizedType(String relativePath, ParameterizedTypeReference<T> responseType,
            Map<String, ?> uriVariables) {
        return restTemplate.exchange(appendToRootAsString(relativePath), HttpMethod.GET, null, responseType,
                uriVariables).getBody();
    }

    @Override
    public <T> ResponseEntity<T> getForEntity(String relativePath, Class<T> responseType, Object... arg) {
        return restTemplate.getForEntity(appendToRootAsString(relativePath), responseType, arg);
    }

    @Override
    public URI post(String relativePath, Object entity, Object... uriVariables) {
        return restTemplate.postForLocation(appendToRootAsString(relativePath), entity(entity), uriVariables);
    }

    @Override
    public URI post(String relativePath, Object entity, Map<String, ?> uriVariables) {
        return restTemplate.postForLocation(appendToRootAsString(relativePath), entity(entity), uriVariables);
    }

    @Override
    public <T> T post(String relativePath, Object entity, Class<T> responseType, Object... uriVariables) {
        return restTemplate.postForObject(appendToRootAsString(relativePath), entity(entity), responseType,
                uriVariables);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T post(String relativePath, Object entity, ParameterizedTypeReference<T> responseType,
            Object... uriVariables) {
        Object body = entity(entity);
        // exchange needs an HttpEntity, so a bare body (a MultiValueMap, or any body while the
        // media type is null) is wrapped with no headers.
        HttpEntity<Object> request = (body instanceof HttpEntity) ? (HttpEntity<Object>) body : new HttpEntity<>(body);
        return restTemplate.exchange(appendToRootAsString(relativePath), HttpMethod.POST, request, responseType,
                uriVariables).getBody();
    }

    @Override
    public void put(String relativePath, Object entity, Object... uriVariables) {
        restTemplate.put(appendToRootAsString(relativePath), entity(entity), uriVariables);
    }

    @Override
    public <T> T patch(String relativePath, Object entity, Class<T> responseType, Object... uriVariables) {
        return restTemplate.patchForObject(appendToRootAsString(relativePath), entity(entity), responseType,
                uriVariables);
    }

    @Override
    public void delete(String relativePath, Object... uriVariables) {
        restTemplate.delete(appendToRootAsString(relativePath), uriVariables);
    }

    @Override
    public void close() {
        closed = true;
        // Only this HttpClient is closed; it was built on a shared connection manager, so the
        // factory's pool stays open for other clients.
        if (httpClient instanceof Closeable) {
            try {
                ((Closeable) httpClient).close();
            } catch (IOException e) {
                // The IOException is rethrown unchecked; the closed flag is already set by then.
                throw new IllegalStateException("Cannot close the HTTP client.", e);
            }
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void setMediaType(MediaType contentType) {
        this.mediaType = contentType;
    }

    @Override
    public MediaType getMediaType() {
        return mediaType;
    }

    @Override
    public RestClient createSubClient(String path, Object... uriVariables) {
        // The path is joined to this root, its variables expanded, then encoded; for example
        // "vms/{id}" with "a b" gives .../vms/a%20b, and the constructor then adds the trailing
        // slash.
        URI subRoot = UriComponentsBuilder.fromUriString(appendToRootAsString(path)).buildAndExpand(uriVariables)
                .encode().toUri();
        // The sub-client gets its own HttpClient and RestTemplate, but with the same host, port,
        // sslContext and hostnameVerifier the factory hands back the same pool.
        RestClientImpl subClient = new RestClientImpl(subRoot, authentication, sslContext, hostnameVerifier,
                connectionConfiguration);
        // The settings are copied once, so later changes to either client do not reach the other.
        subClient.setMediaType(mediaType);
        subClient.setLocaleHeader(localeHeader);
        subClient.setVersionHeader(versionHeader);
        return subClient;
    }

    @Override
    public void setLocaleHeader(String localeHeader) {
        this.localeHeader = localeHeader;
    }

    @Override
    public void setVersionHeader(String versionHeader) {
        this.versionHeader = versionHeader;
    }

    @Override
    public SSLContext getSslContext() {
        return sslContext;
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    @Override
    public ConnectionConfiguration getConnectionConfiguration() {
        return connectionConfiguration;
    }
}

/*
 * Replaces the RestTemplate's URI template handler so that every template, with map or positional
 * variables, is expanded by HttpUrlTemplateIpv6 instead of the default handler.
 */
package com.vmware.vcac.platform.rest;

import java.net.URI;
import java.util.Map;

import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriTemplateHandler;

/**
 * A RestTemplate whose URL templates may name their host by an IPv6 literal, e.g.
 * "https://[2001:db8::4]:443/path" (see HttpUrlTemplateIpv6).
 */
@SuppressWarnings("deprecation")
public class RestTemplateIpv6 extends RestTemplate {

    public RestTemplateIpv6(ClientHttpRequestFactory requestFactory) {
        super(requestFactory);
        // Set in the constructor right after super, so every request made through this template
        // uses it; each expansion parses the template anew and nothing is cached between calls.
        setUriTemplateHandler(new UriTemplateHandler() {
            @Override
            public URI expand(String uriTemplate, Map<String, ?> uriVariables) {
                return HttpUrlTemplateIpv6.create(uriTemplate).expand(uriVariables);
            }

            @Override
            public URI expand(String uriTemplate, Object... uriVariables) {
                return HttpUrlTemplateIpv6.create(uriTemplate).expand(uriVariables);
            }
        });
    }
}

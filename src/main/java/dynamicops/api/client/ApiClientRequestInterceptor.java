package dynamicops.api.client;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * Lets the authentication put the caller's credentials on each request that a client's
 * executor sends.
 */
class ApiClientRequestInterceptor implements HttpRequestInterceptor
{
    private final ApiClientAuthentication authentication;

    ApiClientRequestInterceptor(ApiClientAuthentication authentication)
    {
        this.authentication = authentication;
    }

    @Override
    public void process(HttpRequest request, HttpContext context)
    {
        authentication.authenticate(request);
    }
}

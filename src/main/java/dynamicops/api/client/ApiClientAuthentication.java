package dynamicops.api.client;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.http.HttpRequest;

/**
 * The caller's credentials for the API. ApiClientRequestInterceptor has them put on every
 * request as an HTTP Basic Authorization header.
 */
public class ApiClientAuthentication
{
    private final String username;

    private final String password;

    public ApiClientAuthentication(String username, String password)
    {
        this.username = username;
        this.password = password;
    }

    /**
     * Puts the credentials on the request.
     */
    public void authenticate(HttpRequest request)
    {
        String credentials = username + ":" + password;
        request.setHeader("Authorization",
                "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
    }
}

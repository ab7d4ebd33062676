package dynamicops.api.client;

import java.io.IOException;

/**
 * Failure of an API call: either the server answered with an error status (kept in statusCode,
 * with the server's message), or the request could not be built or sent (statusCode is 0 and the
 * cause is kept). It is an IOException so that response handlers can throw it.
 */
public class ApiClientException extends IOException
{
    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public ApiClientException(Throwable cause)
    {
        super(cause);
        this.statusCode = 0;
    }

    public ApiClientException(int statusCode, String message)
    {
        super(message);
        this.statusCode = statusCode;
    }

    /**
     * The HTTP status the server answered with, or 0 when no answer was read.
     */
    public int getStatusCode()
    {
        return statusCode;
    }
}

package dynamicops.api.client;

import com.vmware.vcac.platform.security.CafeAbstractTrustManager;

/**
 * Where the API is served: the base address that the clients' relative paths ("api/...") are
 * appended to, so it ends with "/" (for example https://host/repository/), and the trust manager
 * that checks the server's certificate on https.
 */
public class ApiEndpoint
{
    private final String baseAddress;

    private final CafeAbstractTrustManager trustManager;

    public ApiEndpoint(String baseAddress, CafeAbstractTrustManager trustManager)
    {
        this.baseAddress = baseAddress;
        this.trustManager = trustManager;
    }

    public String getBaseAddress()
    {
        return baseAddress;
    }

    public CafeAbstractTrustManager getTrustManager()
    {
        return trustManager;
    }
}

/*
 * Obtains SAML tokens from an SSO security token service, as a bearer token for a user, as
 * holder-of-key tokens for a solution certificate, or by delegating, renewing or exchanging an
 * existing token. Each public method first builds a new SecurityTokenService through
 * createSolutionTokenService, then asks it for a token described by a TokenSpec. Building that
 * service fetches the identity provider configuration over webssoTemplate, so every token request
 * is preceded by that lookup. Most methods wrap the SSO client's exceptions in this package's
 * AuthenticationFailedException or STSAdapterException. The mutable tokenLifetime, in days, is
 * read each time a spec is built.
 */
package com.vmware.vcac.authentication.sts;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.vcac.authentication.saml.support.SsoUtils;
import com.vmware.vcac.platform.rest.RestTemplateIpv6;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.SecureClientHttpRequestFactory;
import com.vmware.vcac.platform.security.support.IdpUtils;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.RequestExpiredException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import org.springframework.web.client.RestTemplate;

public class STSAdapterImpl implements STSAdapter {

    /**
     * Measured in days: TimeUnit.DAYS.toSeconds turns 90 into 7,776,000 seconds before it reaches
     * SsoUtils.computeTokenLifetime.
     */
    public static final long DEFAULT_TOKEN_LIFETIME = 90;

    private final URL stsServiceUrl;
    private final X509Certificate sslCertificate;
    private final RestTemplate webssoTemplate;
    private final String tenant;

    /**
     * Five minutes, used only by acquireToken for its bearer token.
     */
    private static final long DEFAULT_BEARER_LIFETIME_SECONDS = 300;

    /**
     * Sets the lifetime of solution, holder-of-key and renewed tokens, but not the 5-minute first
     * step of acquireActAsToken, the bearer token of acquireToken, or a caller-supplied spec in
     * acquireDelegateToken.
     */
    private long tokenLifetime = DEFAULT_TOKEN_LIFETIME;

    /**
     * Both public constructors build webssoTemplate from the same certificate passed as
     * sslCertificate, so the identity provider lookup and the token service connection trust that
     * one certificate.
     */
    private STSAdapterImpl(URL stsServiceUrl, String tenant, RestTemplate webssoTemplate, X509Certificate sslCertificate) {
        this.stsServiceUrl = stsServiceUrl;
        this.tenant = tenant;
        this.webssoTemplate = webssoTemplate;
        this.sslCertificate = sslCertificate;
    }

    public STSAdapterImpl(URL stsServiceUrl, String tenant, X509Certificate sslCertificate) {
        this(stsServiceUrl, tenant, new RestTemplateIpv6(new SecureClientHttpRequestFactory(sslCertificate)), sslCertificate);
    }

    public STSAdapterImpl(URL stsServiceUrl, String tenant, CertificateHandle sslCertHandle) {
        this(stsServiceUrl, tenant, new RestTemplateIpv6(new SecureClientHttpRequestFactory(sslCertHandle)),
                sslCertHandle.getCertificate());
    }

    public long getTokenLifetime() {
        return tokenLifetime;
    }

    /**
     * Since every TokenSpec is built per call, a new value applies only to requests made after
     * this call.
     */
    public void setTokenLifetime(long tokenLifetime) {
        this.tokenLifetime = tokenLifetime;
    }

    @Override
    public SamlToken acquireSolutionToken(CertificateHandle solutionCertHandle) {

		// The solution authenticates with its certificate alone, and the spec sets only a
		// lifetime, with no delegation or renewable flags.
		try {
			SecurityTokenService securityTokenService = createSolutionTokenService(solutionCertHandle);

			return securityTokenService.acquireTokenByCertificate(
                    new TokenSpec.Builder(SsoUtils.computeTokenLifetime(TimeUnit.DAYS.toSeconds(tokenLifetime)))
                            .createTokenSpec());
		} catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e){
			// The SSO client's AuthenticationFailedException becomes this package's class of the
			// same name, while each other listed SSO exception becomes STSAdapterException.
			throw new AuthenticationFailedException(e);
        } catch (com.vmware.vim.sso.client.exception.InternalError | ServerCommunicationException | ServerSecurityException
                | RequestExpiredException | TimeSynchronizationException | InvalidTokenException
                | TokenRequestRejectedException | CertificateValidationException e) {
			throw new STSAdapterException(e);
		}
	}

	@Override
	public SamlToken acquireActAsToken(SamlToken actingUserToken, CertificateHandle solnCert) {
		try {
			SecurityTokenService securityTokenService = createSolutionTokenService(solnCert);

			// Runs in two steps: a 5-minute token delegated from the acting user is requested
			// first, marked renewable so that the renewal below is accepted.
			TokenSpec hokTokenSpec = new TokenSpec.Builder(SsoUtils.computeTokenLifetime(TimeUnit.MINUTES.toSeconds(5)))
					.delegationSpec(new TokenSpec.DelegationSpec(actingUserToken, true)).renewable(true).createTokenSpec();
			SamlToken samlToken = securityTokenService.acquireTokenByCertificate(hokTokenSpec);
			
			// The renewal stretches the short token to the full lifetime; with tokenLifetime at 90
			// it is renewed for 7,776,000 seconds.
			return securityTokenService.renewToken(samlToken, SsoUtils.computeTokenLifetime(TimeUnit.DAYS.toSeconds(tokenLifetime)));

		} catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
			throw new AuthenticationFailedException(e);
        } catch (com.vmware.vim.sso.client.exception.InternalError | ServerCommunicationException | ServerSecurityException
                | RequestExpiredException | TimeSynchronizationException | InvalidTokenException
                | TokenRequestRejectedException | CertificateValidationException e) {
			throw new STSAdapterException(e);
		}
	}

	@Override
	public SamlToken renewHoKToken(SamlToken hokToken, CertificateHandle certificateHandle) {
		try {
			// The certificate handle both identifies the caller and supplies the key the renewal
			// request is signed with.
			SecurityTokenService securityTokenService = createSolutionTokenService(certificateHandle);
			
			return securityTokenService.renewToken(hokToken, SsoUtils.computeTokenLifetime(
                    TimeUnit.DAYS.toSeconds(tokenLifetime)));
		} catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
			throw new AuthenticationFailedException(e);
        } catch (com.vmware.vim.sso.client.exception.InternalError | ServerCommunicationException | ServerSecurityException
                | RequestExpiredException | TimeSynchronizationException | InvalidTokenException
                | TokenRequestRejectedException | CertificateValidationException e) {
			throw new STSAdapterException(e);
		}
	}
	
	@Override
	public SamlToken acquireHokToken(String username, String password, CertificateHandle solutionCertHandle ) {
		try {
			SecurityTokenService solutionSTS = createSolutionTokenService(solutionCertHandle);
			
			// This spec is renewable and delegable, so the token can later go through
			// renewHoKToken or acquireDelegateToken.
			TokenSpec hokTokenSpec = createHokTokenSpec();
			
			// The user authenticates with a password, while the holder-of-key config binds the
			// issued token to the solution certificate.
			SamlToken hokToken = solutionSTS.acquireToken(username, password, hokTokenSpec);
			
			return hokToken;
		} catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e){
			throw new AuthenticationFailedException(e);
        } catch (com.vmware.vim.sso.client.exception.InternalError | ServerCommunicationException | ServerSecurityException
                | RequestExpiredException | TimeSynchronizationException | InvalidTokenException
                | TokenRequestRejectedException | CertificateValidationException e) {
			throw new STSAdapterException(e);
		}
	}

	@Override
	public SamlToken acquireToken(String username, String password) {
		try {
			// Passing null leaves the holder-of-key config out, so the service issues a bearer
			// token that is not tied to any key.
			SecurityTokenService securityTokenService = createSolutionTokenService(null);

			// The token is delegable and lives 300 seconds, long enough to be exchanged, for
			// example by acquireActAsToken.
			TokenSpec tokenSpec = new TokenSpec.Builder(SsoUtils.computeTokenLifetime(DEFAULT_BEARER_LIFETIME_SECONDS)).delegationSpec(new TokenSpec.DelegationSpec(true))
					.createTokenSpec();
			return securityTokenService.acquireToken(username, password, tokenSpec );
		} catch (SsoException e) {
			throw new STSAdapterException(e);
		}
	}
	
    private TokenSpec createHokTokenSpec() {
        // The token ends tokenLifetime days from now. It is renewable and delegable.
        return new TokenSpec.Builder(SsoUtils.computeTokenLifetime(TimeUnit.DAYS.toSeconds(tokenLifetime)))
				.renewable(true)
				.delegationSpec(new TokenSpec.DelegationSpec(true, null))
				.createTokenSpec();
	}

	/**
	 * Without a certificate handle, hokConfig stays null and requests are not signed with a
	 * solution key.
	 */
	private SecurityTokenService createSolutionTokenService(CertificateHandle solutionCert) {
        SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig = solutionCert != null ?
                new SecurityTokenServiceConfig.HolderOfKeyConfig(solutionCert.getPrivateKey(), solutionCert.getCertificate(), null) :
                null;

        // Only the configured SSL certificate is trusted for the TLS connection to the token
        // service.
        X509Certificate[] sslCertificates = new X509Certificate[] {sslCertificate};
        SecurityTokenServiceConfig.ConnectionConfig connectionConfig = new SecurityTokenServiceConfig.ConnectionConfig(stsServiceUrl, sslCertificates, null);

        // getPort() returns -1 when the URL has no explicit port, so the scheme's default port is used then.
        int stsPort = stsServiceUrl.getPort() != -1 ? stsServiceUrl.getPort() : stsServiceUrl.getDefaultPort();
        // The identity provider is looked up by host and port; an https URL with no explicit port
        // gives getPort() of -1, so the default port 443 is used.
        IDPConfiguration idpConfig = IdpUtils.getIdPConfiguration(stsServiceUrl.getHost() + ":" + stsPort,
                tenant, webssoTemplate);
        // Tokens returned by the service are checked only against the identity provider's signing
        // certificate.
        X509Certificate[] trustedCertificates = new X509Certificate[] {idpConfig.getSigningCertificate()};

        SecurityTokenServiceConfig serviceConfig = new SecurityTokenServiceConfig(connectionConfig, trustedCertificates, null, hokConfig);
        return DefaultSecurityTokenServiceFactory.getSecurityTokenService(serviceConfig);
	}

	@Override
	public SamlToken acquireDelegateToken(SamlToken token, CertificateHandle solnCert, TokenSpec tokenSpec) {
		try {
			SecurityTokenService securityTokenService = createSolutionTokenService(solnCert);

			// The caller's spec is passed unchanged, so tokenLifetime does not apply here, and the
			// spec must meet the renewable and delegation rules the interface lists.
			return securityTokenService.acquireTokenByToken(token, tokenSpec);
		} catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
			throw new AuthenticationFailedException(e);
        } catch (com.vmware.vim.sso.client.exception.InternalError | ServerCommunicationException | ServerSecurityException
                | RequestExpiredException | TimeSynchronizationException | InvalidTokenException
                | TokenRequestRejectedException | CertificateValidationException e) {
			throw new STSAdapterException(e);
		}
	}
}

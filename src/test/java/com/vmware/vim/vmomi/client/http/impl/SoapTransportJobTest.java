/*
 * Starts one HTTPS CloudServer on a loopback port for the whole class and sends a fixed
 * CurrentTime SOAP request to its /sdk path through vmomi HttpClient bindings. Every call builds
 * an HttpConfigurationImpl with a thumbprint verifier and a 20 s timeout, then compiles it with
 * the matching compiler before the binding is built, and shuts the client down afterwards. Trust
 * rests on TrustFirstKeystoreThumbprintVerifier over a JKS store under alias "vc". An empty store
 * learns the server's certificate on first use and then requires it. A store seeded with an
 * unrelated certificate makes the call fail. A separate test checks that asking the server about
 * compression with a single connection per route does not stall the request.
 */
package com.vmware.vim.vmomi.client.http.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.exception.TransportProtocolException;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.TrustFirstKeystoreThumbprintVerifier.ThreadSafeKeyStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.time.Duration;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.cloudserver.CloudServer;

/**
 * The vmomi HttpClient's binding posts a SOAP request to the stand-in's HTTPS endpoint, in
 * the blocking and the asynchronous form, trusting the server by its certificate's thumbprint
 * (trusted on first use, then required); a server whose thumbprint does not match is refused.
 */
class SoapTransportJobTest {

    /**
     * Every verifier here reads and writes the certificate under this one alias, so a certificate
     * stored by one verifier is what the next one checks against.
     */
    private static final String ALIAS = "vc";
    /**
     * One fixed SOAP envelope, CurrentTime on the ServiceInstance, reused by every call. Each
     * successful answer must contain "<returnval>" or "CurrentTimeResponse".
     */
    private static final Request CURRENT_TIME = new Request("urn:vim25/6.0",
            "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                    + "<CurrentTime xmlns=\"urn:vim25\"><_this type=\"ServiceInstance\">ServiceInstance</_this>"
                    + "</CurrentTime></soapenv:Body></soapenv:Envelope>");
    private static CloudServer server;
    private static URI sdk;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, so the URL is read back from the server instead
        // of being built by hand.
        server = CloudServer.start("127.0.0.1", 0);
        sdk = URI.create(server.getSecureBaseUrl() + "/sdk");
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void soapRequestGoesThroughSyncAndAsyncBindingsTrustedByThumbprint() throws Exception {
        // The same store object goes to every verifier in this test, so the certificate saved by
        // the first call is the one the later calls must match.
        KeyStore trusted = emptyStore();
        // First use: nothing is required yet, so the server's certificate is taken and stored.
        assertTrue(callSync(verifier(trusted)).contains("<returnval>"));
        assertNotNull(trusted.getCertificate(ALIAS));

        // From then on its thumbprint is required, in both forms of the binding.
        assertTrue(callSync(verifier(trusted)).contains("CurrentTimeResponse"));
        // The asynchronous binding is compiled with HttpAsyncConfigurationCompilerImpl, not the
        // blocking compiler used in callSync.
        HttpConfigurationImpl config = configuration(verifier(trusted));
        new HttpAsyncConfigurationCompilerImpl().compile(new HttpClientConfiguration(config));
        // The binding runs its work on a single-thread executor.
        HttpAsyncProtocolBindingImpl async = new HttpAsyncProtocolBindingImpl(sdk, config, Executors.newSingleThreadExecutor());
        // Only the asynchronous binding is given; the other constructor arguments are null, so
        // getBinding must return it.
        HttpClient client = new HttpClient(null, async, null, null);
        Response response = new Response();
        // This passes false where the blocking calls pass true, so the result is awaited on the
        // Response with a 20 s limit below.
        client.getBinding().send(CURRENT_TIME, response, false);
        assertTrue(response.get(20, TimeUnit.SECONDS).contains("<returnval>"));
        client.shutdown();
        // After shutdown, the compiled configuration must report itself inactive.
        assertEquals(false, config.getCompiledConfiguration().isActive());
    }

    @Test
    void askingTheServerAboutCompressionLeavesTheConnectionFree() throws Exception {
        HttpConfigurationImpl config = configuration(verifier(emptyStore()));
        // With ASK_SERVER and at most one connection per route, a connection left held by the
        // compression exchange would leave the request waiting. assertTimeoutPreemptively turns
        // such a hang into a failure after 20 s.
        config.setCompressionSupport(HttpConfiguration.CompressionSupport.ASK_SERVER);
        config.setDefaultMaxConnectionsPerRoute(1);
        new HttpConfigurationCompilerImpl().compile(new HttpClientConfiguration(config));
        HttpClient client = new HttpClient(null, new HttpProtocolBindingImpl(sdk, null, config), null, null);
        try {
            Response response = new Response();
            assertTimeoutPreemptively(Duration.ofSeconds(20), () -> client.getBinding().send(CURRENT_TIME, response, true));
            // The blocking send has already filled the response, so a zero wait is enough.
            assertTrue(response.get(0, TimeUnit.SECONDS).contains("<returnval>"));
        } finally {
            client.shutdown();
        }
    }

    @Test
    void serverWithAnotherThumbprintIsRefused() throws Exception {
        KeyStore other = emptyStore();
        other.setCertificateEntry(ALIAS, someOtherCertificate());
        // The refusal surfaces from Response.get as an ExecutionException whose cause must be a
        // TransportProtocolException; the cause's text is the failure message.
        ExecutionException refused = assertThrows(ExecutionException.class, () -> callSync(verifier(other)));
        assertTrue(refused.getCause() instanceof TransportProtocolException, refused.getCause().toString());
    }

    /**
     * Each call builds and compiles a fresh configuration and binding, and the finally block shuts
     * the client down even when the send or the wait throws.
     */
    private static String callSync(ThumbprintVerifier verifier) throws Exception {
        HttpConfigurationImpl config = configuration(verifier);
        new HttpConfigurationCompilerImpl().compile(new HttpClientConfiguration(config));
        HttpClient client = new HttpClient(null, new HttpProtocolBindingImpl(sdk, null, config), null, null);
        try {
            Response response = new Response();
            client.getBinding().send(CURRENT_TIME, response, true);
            return response.get(0, TimeUnit.SECONDS);
        } finally {
            client.shutdown();
        }
    }

    private static HttpConfigurationImpl configuration(ThumbprintVerifier verifier) {
        HttpConfigurationImpl config = new HttpConfigurationImpl();
        config.setThumbprintVerifier(verifier);
        config.setTimeoutMs(20000);
        return config;
    }

    private static ThumbprintVerifier verifier(KeyStore store) throws Exception {
        return new TrustFirstKeystoreThumbprintVerifier(new ThreadSafeKeyStore(store), ALIAS);
    }

    /**
     * load(null) sets up an empty keystore; entries cannot be read or set before a KeyStore is
     * loaded.
     */
    private static KeyStore emptyStore() throws Exception {
        KeyStore store = KeyStore.getInstance("JKS");
        store.load(null);
        return store;
    }

    /** A certificate of the JDK's trust store, which the stand-in does not use. */
    private static Certificate someOtherCertificate() throws Exception {
        // A null password loads the JDK's cacerts without an integrity check. Its first entry is
        // unrelated to the server's certificate, so its thumbprint cannot match.
        KeyStore cacerts = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(new File(System.getProperty("java.home"), "lib/security/cacerts"))) {
            cacerts.load(in, null);
        }
        return cacerts.getCertificate(cacerts.aliases().nextElement());
    }
}

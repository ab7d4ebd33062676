/*
 * Base for HTTP protocol bindings: it holds the endpoint URI, executor, configuration and resolved
 * compression mode, and keeps the client session as a cookie named vmware_soap_session in a cookie
 * store that the subclass supplies. Subclasses must provide getCookieStore and executeRequest.
 * resolveServerCompressionSupport sends its probe through executeRequest, so a subclass may only
 * call it once its HTTP client exists, then passes the result to setCompressionSupport.
 * executeRunnable runs each exchange either on the caller's thread or on the executor.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;

import java.io.IOException;
import java.net.URI;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.util.EntityUtils;

public abstract class HttpProtocolBindingBase implements HttpProtocolBinding {

   private static final Log LOG =
      LogFactory.getLog(HttpProtocolBindingBase.class);

   /**
    * Epoch expiry date: a cookie added with a date in the past is taken as expired, which lets
    * removeCookie drop the stored cookie it matches.
    */
   private static final Date EXPIRED = new Date(0L);

   private Executor _executor;
   private URI _endpointUri;
   private HttpConfiguration _config;
   /**
    * Stays null until a subclass calls setCompressionSupport.
    */
   private HttpConfiguration.CompressionSupport _serverCompressionSupport;
   private InvocationInterceptor _invocationInterceptor;

   /**
    * Only config is checked. A null executor makes every send run synchronously in
    * executeRunnable.
    */
   HttpProtocolBindingBase(URI serverUri, Executor executor,
                           HttpConfiguration config) {
      if (config == null) {
         throw new IllegalArgumentException("Client HTTP configuration is required");
      }
      _endpointUri = serverUri;
      _executor = executor;
      _config = config;
   }

   @Override
   public HttpConfigurationImpl getConfiguration() {
      // Assumes the configuration is an HttpConfigurationImpl; any other implementation fails here
      // with ClassCastException.
      return (HttpConfigurationImpl) this._config;
   }

   @Override
   public Executor getExecutor() {
      return _executor;
   }

   @Override
   public HttpConfiguration.CompressionSupport getServerCompressionSupport() {
      return _serverCompressionSupport;
   }

   @Override
   public URI getEndpointUri() {
      return _endpointUri;
   }

   HttpConfiguration.CompressionSupport getCompressionSupport() {
      return _serverCompressionSupport;
   }

   void setCompressionSupport(HttpConfiguration.CompressionSupport compressionSupport) {
      this._serverCompressionSupport = compressionSupport;
   }

   public void setInvocationInterceptor(InvocationInterceptor invocationInterceptor) {
      this._invocationInterceptor = invocationInterceptor;
   }

   InvocationInterceptor getInvocationInterceptor() {
      return _invocationInterceptor;
   }

   @Override
   public void setSession(Session session) {
      // Accepts only HttpSession instances, such as those returned by createSession or getSession;
      // any other Session type throws ClassCastException.
      HttpSession httpSession = (HttpSession)session;
      setCookie("vmware_soap_session", httpSession.getId(), httpSession.getPath(), httpSession.getDomain());
   }

   @Override
   public void clearSession() {
      Cookie cookie;
      // Loops because several session cookies may differ only by path or domain. The loop ends
      // only if each removeCookie really takes the found cookie out of the store.
      while ((cookie = getFirstCookie("vmware_soap_session")) != null) {
         removeCookie(cookie);
      }
   }

   @Override
   public Session getSession() {
      // Only the first match is used, in whatever order the store returns its cookies.
      Cookie cookie = getFirstCookie("vmware_soap_session");
      if (cookie == null) {
         return null;
      }
      return new HttpSession(cookie.getValue(), cookie.getPath(), cookie.getDomain());
   }

   @Override
   public Session createSession(String id) {
      // Path "/" on the endpoint's host, so the cookie goes with every request to that host.
      return new HttpSession(id, "/", getEndpointUri().getHost());
   }

   private void setCookie(String name, String value, String path, String domain) {
      BasicClientCookie cookie = new BasicClientCookie(name, value);
      cookie.setPath(path);
      cookie.setDomain(domain);
      getCookieStore().addCookie(cookie);
   }

   private Cookie getFirstCookie(String name) {
      CookieStore cookieStore = getCookieStore();
      // Holds the store's monitor for the whole scan, so other code that synchronizes on the store
      // cannot change it mid-iteration.
      synchronized (cookieStore) {
         for (Cookie cookie : cookieStore.getCookies()) {
            if (name.equals(cookie.getName())) {
               return cookie;
            }
         }
      }
      return null;
   }

   private void removeCookie(Cookie cookie) {
      // Copies the name, path and domain so the store matches this expired copy to the existing
      // cookie and drops both, leaving no session cookie.
      BasicClientCookie remove = new BasicClientCookie(cookie.getName(), cookie.getValue());
      remove.setPath(cookie.getPath());
      remove.setDomain(cookie.getDomain());
      remove.setExpiryDate(EXPIRED);
      getCookieStore().addCookie(remove);
   }

   protected void executeRunnable(Runnable runnable, boolean sync) {
      // Runs inline when sync is true or when no executor is set. An async request with no
      // executor runs inline and logs a warning.
      if (getExecutor() == null || sync) {
         if (!sync && LOG.isWarnEnabled()) {
            LOG.warn("Asynchronous execution requested but no Executor configured. " +
                     "The request will be executed as synchronous one.");
         }
         runnable.run();
      } else {
         getExecutor().execute(runnable);
      }
   }

   /**
    * Cookie store that session cookies are read from and written to; it must be the one whose
    * cookies go with outgoing requests.
    */
   abstract CookieStore getCookieStore();

   /**
    * Sends a single request and returns the response; used here only for the compression probe.
    */
   abstract HttpResponse executeRequest(HttpUriRequest request);

   protected HttpConfiguration.CompressionSupport resolveServerCompressionSupport() {
      // Starts from the configured mode, so ENABLE or DISABLE come back unchanged and no request
      // is sent; only ASK_SERVER sends an OPTIONS probe.
      HttpConfiguration.CompressionSupport res = getConfiguration().getCompressionSupport();
      if (getConfiguration().getCompressionSupport() == HttpConfiguration.CompressionSupport.ASK_SERVER) {
         HttpOptions options = new HttpOptions(getEndpointUri());
         HttpResponse optionsResponse = executeRequest(options);
         // Reads the header before the entity is consumed.
         Header acceptEncodingHeader = optionsResponse.getFirstHeader("Accept-Encoding");
         try {
            // Consuming the body frees the connection for reuse. If that fails, the request is
            // aborted so the connection is not reused.
            EntityUtils.consume(optionsResponse.getEntity());
         } catch (IOException e) {
            options.abort();
         }
         // Substring test: "gzip, deflate" gives ENABLE, while a missing header or "identity"
         // gives DISABLE.
         if (acceptEncodingHeader != null && acceptEncodingHeader.getValue().contains("gzip")) {
            if (LOG.isDebugEnabled()) {
               LOG.debug("Server supports compression.");
            }
            res = HttpConfiguration.CompressionSupport.ENABLE;
         } else {
            if (LOG.isDebugEnabled()) {
               LOG.debug("Server does not support compression.");
            }
            res = HttpConfiguration.CompressionSupport.DISABLE;
         }
      }
      return res;
   }

}

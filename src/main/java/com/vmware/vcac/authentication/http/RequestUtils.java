/*
 * Builds URLs from the incoming request and carries a redirect target through authentication.
 * getBaseUrl joins the scheme, the host, a port (left out when it is the scheme's default), the
 * context path and the tenant path fragment. saveRedirectUrl and restoreRedirectUrl share the
 * "savedRequest" request attribute, so both only see values within the same request.
 * encodeRedirectUrl and decodeRedirectUrl are inverses: Base64 over the URL's UTF-8 bytes and
 * back.
 */
package com.vmware.vcac.authentication.http;

import com.vmware.vcac.platform.security.support.WebssoUrlConstants;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.opensaml.xml.util.Base64;
import org.springframework.security.web.util.UrlUtils;

public class RequestUtils {    
   private static final String DEFAULT_CHARSET ="utf-8";
   public static String getBaseUrl(HttpServletRequest request, 
     String defaultTenant) {
      String scheme=request.getScheme();
      String serverName=request.getServerName();
      int serverPort=request.getServerPort();      
      String contextPath=request.getContextPath();
      String tenantPath=WebssoUrlConstants.getCurrentTenantPathFragment (defaultTenant);
      String portString=isDefaultPort(request) ? "" : ":" + serverPort;      
      //format: <scheme>://<server>:<port>/<contextpath>?/t/<tenant>
      String baseUrl=String.format("%s://%s%s%s%s",
        scheme,
        serverName,
        portString,
        contextPath,
        tenantPath);
      return baseUrl;
   }
   //http://80  -> true
   //https://443 -> true
   private static boolean isDefaultPort(HttpServletRequest request) {
      String scheme=request.getScheme();
      int serverPort=request.getServerPort();
      // The scheme comparison is case-sensitive, so a scheme of "HTTP" on port 80 still keeps
      // ":80" in the URL.
      if(scheme.equals("http") && serverPort==80) return true;
      if(scheme.equals("https") && serverPort==443) return true;
      return false;
   }
   
   public static String buildRedirectUrl(HttpServletRequest request) {
      return UrlUtils.buildFullRequestUrl(request);      
   }
   public static void saveRedirectUrl(String redirectUrl, HttpServletRequest request){
      request.setAttribute("savedRequest",redirectUrl);      
   }
   public static String restoreRedirectUrl(HttpServletRequest request) {
      // Returns null when nothing was saved under "savedRequest" earlier in this request.
      return (String) request.getAttribute("savedRequest");
   }
   
   public static HttpServletRequest getOriginalRequest(HttpServletRequest request) {
      if(request instanceof HttpServletRequestWrapper) {
         // Recurses through nested wrappers until it reaches the innermost request that is not a
         // wrapper; each inner request must be an HttpServletRequest for the cast to succeed.
         return getOriginalRequest((HttpServletRequest)((HttpServletRequestWrapper)request).getRequest());   
      }
      return request;
   }
   public static String encodeRedirectUrl(String redirectUrl) {
      try {
         return Base64.encodeBytes(redirectUrl.getBytes(DEFAULT_CHARSET));         
      }catch (UnsupportedEncodingException e) {
         // Every JVM is required to support UTF-8, so this branch is not expected to run.
         throw new IllegalStateException(String.format("Cannot find default charset %s",DEFAULT_CHARSET));      
      }            
   }
   public static String decodeRedirectUrl(String relayState) {
      String redirectUrl;
      try {
         redirectUrl=new String(Base64.decode(relayState),DEFAULT_CHARSET);         
      }catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(String.format("Cannot find default charset %s",DEFAULT_CHARSET));
      }
      return redirectUrl;
   }   
}

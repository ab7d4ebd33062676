/*
 * Authentication entry point that answers any failed authentication with HTTP 401 and a fixed
 * "Authentication required" message. The exception's message is only written to the debug log and
 * never sent to the client.
 */
package com.vmware.vcac.authentication.http.spring;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;

/**
 * Responds with 401 error code in case authentication failed.
 * 
 */
public class ServiceAuthenticationEntryPoint implements AuthenticationEntryPoint {

  private static final Logger logger = LoggerFactory.getLogger(ServiceAuthenticationEntryPoint.class);

  @Override
  public void commence(HttpServletRequest request, HttpServletResponse response,
      AuthenticationException authException) throws IOException, ServletException {
    // The null guard lets the entry point be called without an exception.
    logger.debug("AuthenticationException: {}", authException != null ? authException.getMessage() : "null");
    // sendError commits the response, so nothing further can be written to it afterwards.
    response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Authentication required");
  }

}

/*
 * Handles incoming STOMP frames for a client session. Each frame runs inside the trace context
 * named by its trace-id header. Frames other than ERROR go to the parent session unchanged. ERROR
 * frames are turned into exceptions for the session handler: one StompException for each entry in
 * a JSON RestErrors payload, or else a single plain Exception carrying the frame's message. Every
 * report goes through safeNotifySessionHandler, so a handler that throws is logged and does not
 * break message handling.
 */
package com.vmware.vcac.platform.event.broker.client.stomp;

import com.vmware.vcac.platform.event.broker.client.error.StompException;
import com.vmware.vcac.platform.rest.data.RestError;
import com.vmware.vcac.platform.rest.data.RestErrors;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;
import com.vmware.vcac.platform.trace.TraceRequestUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.messaging.Message;
import org.springframework.messaging.simp.stomp.DefaultStompSession;
import org.springframework.messaging.simp.stomp.StompCommand;
import org.springframework.messaging.simp.stomp.StompHeaderAccessor;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSessionHandler;
import org.springframework.messaging.tcp.TcpConnection;
import org.springframework.util.CollectionUtils;

/**
 * Extend {@link org.springframework.messaging.simp.stomp.DefaultStompSession} by delegate and enrich some behavior logic.
 * 
 * There is additional logic for convention to keep hierarchy for {@link com.vmware.vcac.platform.event.broker.client.error.StompException} payload.
 */
public class WebSocketStompEventSession extends DefaultStompSession {
   protected final Logger logger = LoggerFactory.getLogger(WebSocketStompEventSession.class);

   /**
    * @param sessionHandler session handler
    * @param connectHeaders CONNECT frame headers (must not be {@code null})
    * @throws IllegalArgumentException if CONNECT headers is {@code null}
    */
   public WebSocketStompEventSession(StompSessionHandler sessionHandler, StompHeaders connectHeaders) {
      super(sessionHandler, connectHeaders);
   }


   @Override
   public void afterConnected(TcpConnection<byte[]> connection) {
      super.afterConnected(connection);
   }

   @Override
   public void afterConnectFailure(Throwable ex) {
      super.afterConnectFailure(ex);
   }

   @Override
   public void handleMessage(Message<byte[]> message) {
      StompHeaderAccessor accessor = StompHeaderAccessor.wrap(message);

      // A frame without a trace-id header has no trace cascaded, and the finally block then issues
      // no stop either.
      String requestTraceId = accessor.getFirstNativeHeader("trace-id");
      if (requestTraceId != null) {
         TraceRequestUtil.cascadeTraceRequest(requestTraceId);}

      StompCommand stompCommand = accessor.getCommand();
      logger.debug("handleMessage with messageHeaders: '{}'", accessor.getMessageHeaders());
      try {
         // ERROR frames never reach super.handleMessage, so the parent's own ERROR handling is
         // bypassed for them.
         if (StompCommand.ERROR.equals(stompCommand)) {
            handleErrorCommand(message, accessor, stompCommand);
         } else {
            // it is command which is understand on super.handleMessage(message)
            super.handleMessage(message);
         }
      } finally {
         // Ends the trace started above even when the parent handler or the error path throws.
         if (requestTraceId != null) {
            TraceRequestUtil.stopTraceRequest();
         }
      }
   }

   /**
    * It is more safety to ignore error but deliver as much as possible error data.
    */
   private void handleErrorCommand(Message<byte[]> message, StompHeaderAccessor accessor, StompCommand stompCommand) {
      logger.error("Extract exception data: '{}'", accessor);
      @SuppressWarnings("unchecked")
      Map<String, List<String>> nativeHeaders = (Map<String, List<String>>) accessor.getHeader("nativeHeaders");
      StompHeaders stompHeaders = StompHeaders.readOnlyStompHeaders(nativeHeaders);
      Exception ex = null;
      // The frame's message header becomes the text of every fallback exception and may be null.
      String errorMessage = accessor.getMessage();
      StompSessionHandler sessionHandler = getSessionHandler();

      // Becomes true only once a non-empty error list is found; together with ex it decides
      // whether the fallback report at the end is sent.
      boolean processed = false;
      try {
         byte[] payload = message.getPayload();
         // A null or empty payload skips parsing and goes straight to a fallback exception built
         // from the frame message.
         if (!ArrayUtils.isEmpty(payload)) {
            String json = new String(payload, "UTF-8");
            try {

               // only a hierarchy of exceptions is supported
               RestErrors restErrors = JsonHelper.getObject(json, RestErrors.class);
               if (restErrors != null) {
                   List<RestError> restErrorsList = restErrors.getErrors();

                   // A null or empty errors list leaves processed false, so the fallback below
                   // reports one generic exception instead.
                   if (!CollectionUtils.isEmpty(restErrorsList)) {
                     String originStompCommandName = stompHeaders.getFirst("originStompCommand");
                     StompCommand originStompCommand = null;
                     // A blank or unknown originStompCommand leaves the command null; the bad name
                     // is only logged at debug level.
                     if (!StringUtils.isBlank(originStompCommandName)) {
                        try {
                           originStompCommand = StompCommand.valueOf(originStompCommandName);
                        } catch (Exception e) {
                           logger.debug(String.format("An exception when try to determine the StompCommand from received value '%s'", originStompCommandName), e);
                        }
                     }

                     String statusName = stompHeaders.getFirst("status");
                     HttpStatus status = null;
                     try {
                        // This is the enum name lookup, so a header of "BAD_REQUEST" maps to
                        // BAD_REQUEST, while "400" or a missing header throws, is logged, and is
                        // replaced below by INTERNAL_SERVER_ERROR.
                        status = HttpStatus.valueOf(statusName);
                     } catch (RuntimeException rte) {
                        logger.debug("Cannot map received: '{}' to HttpStatus. Cause: '{}'", statusName, rte.getMessage());
                     }

                     status = (status != null ? status : HttpStatus.INTERNAL_SERVER_ERROR);

                     // Set before the loop; handler failures inside it are caught by
                     // safeNotifySessionHandler, so they cannot undo this flag.
                     processed = true;
                     // With two entries the handler is called twice, each time with the same
                     // command, status, headers and payload.
                     for (RestError restError : restErrorsList) {
                         StompException stompException = new StompException(originStompCommand, status, restError);
                         safeNotifySessionHandler(stompHeaders, originStompCommand, sessionHandler, payload, stompException);
                      }
                   }
               }
            } catch (Exception e) {
               // Keeps the parse failure as the cause; processed stays false, so this exception is
               // what gets reported below.
               String msg = String.format("Error  message: '%s', json: '%s', cause: '%s'", errorMessage, json, e.getMessage());
               ex = new Exception(msg, e);
            }
         } else {
            logger.debug("No payload in the error message. Message '{}', accessor '{}', stompCommand '{}'.", errorMessage, accessor, stompCommand);
            ex = new Exception(errorMessage);
         }
      } catch (Exception e) {
         // Reached mainly when decoding the payload as UTF-8 fails, since that constructor
         // declares a checked encoding exception.
         ex = new Exception(errorMessage, e);
      }
      // The fallback reports exactly once, with a null command and the raw payload. It covers an
      // empty payload, a parse failure and an empty error list.
      if (!processed || ex != null) {
         if (ex == null) {
            ex = new Exception(errorMessage);
         }
         safeNotifySessionHandler(stompHeaders, null, sessionHandler, message.getPayload(), ex);
      }
   }

   /**
    * Passes the exception to the handler's handleException. Any Exception the handler throws is
    * logged along with the headers and the original exception and is not rethrown, while an Error
    * still propagates.
    */
   private void safeNotifySessionHandler(StompHeaders stompHeaders, StompCommand originStompCommand, StompSessionHandler sessionHandler, byte[] payload, Exception exception) {
      try{
         sessionHandler.handleException(this, originStompCommand, stompHeaders, payload, exception);
      }catch (Exception e){
         String msg = String.format("Exception during sessionHandler.handleException. STOMP headers '%s'. Exception message '%s'", stompHeaders, exception);
         logger.error(msg, e);
      }
   }

   @Override
   public String toString() {
      // Shows only the session id and the connection state.
      return "StompSession [id='" + getSessionId() + "', connected='" + isConnected() + "']";
   }
}

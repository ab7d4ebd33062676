package com.vmware.vcac.platform.event.broker.client;

import org.springframework.messaging.simp.stomp.StompCommand;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;

/**
 * Interface for listening to websocket session events
 *
 */
public interface WebSocketSessionListener {

  /**
   * Handle successful connection
   *
   * @param session
   *          the stomp session
   * @param connectedHeaders
   *          the headers of the connected frame
   */
  void afterConnected(StompSession session, StompHeaders connectedHeaders);

  /**
   * Handle a receipt
   */
  void handleReceipt(String serviceName);

  /**
   * Handle STOMP ERROR frames
   *
   * @param command
   *          the stomp command type
   * @param headers
   *          the stomp headers
   * @param payload
   *          content of the payload
   * @param exception
   *          the exception
   */
  void handleError(StompCommand command, StompHeaders headers, byte[] payload, Throwable exception);

  /**
   * Handle WebSocket connection problems
   *
   * @param session
   *          the stomp session
   * @param exception
   *          the exception
   */
  void handleTransportError(StompSession session, Throwable exception);

  /**
   * Notifies about the disconnected session
   */
  void afterDisconnected();

}

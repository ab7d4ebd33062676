/*
 * Builds a Tyrus ClientManager on the Grizzly client container. Its SSL engine allows only TLSv1.2
 * and verifies host names, and its reconnect handler takes its delay and attempt limit from system
 * properties. Returning true from a handler callback asks Tyrus to reconnect. Both callbacks share
 * one counter, so disconnects and connect failures count against the same limit, and a negative
 * limit means retrying forever.
 */
package com.vmware.vcac.platform.event.broker.client.websocket;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.websocket.CloseReason;
import javax.websocket.WebSocketContainer;

import org.glassfish.tyrus.client.ClientManager;
import org.glassfish.tyrus.client.SslEngineConfigurator;
import org.glassfish.tyrus.container.grizzly.client.GrizzlyClientContainer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link javax.websocket.WebSocketContainer} configuration (<a href="https://tyrus.java.net">Tyrus</a> specific)
 */
public class TyrusWebSocketContainerConfiguer implements WebSocketContainerConfiguer {
   private static final Logger logger = LoggerFactory.getLogger(TyrusWebSocketContainerConfiguer.class);

   /**
    * Value returned by getDelay, unless the websockets.reconnect.delay property gives another.
    */
   private static final int DEFAULT_RECONNECT_DELAY = 15;
   /**
    * Any negative limit makes both callbacks return true without touching the counter, so retries
    * are unbounded.
    */
   private static final int DEFAULT_RECONNECT_ATTEMPTS = -1;

   @Override
   @SuppressWarnings("deprecation")
   public WebSocketContainer configure(SSLContext sslContext, Authentication authentication) {
      logger.debug("Configure 'Tyrus ClientManager'");
      ClientManager clm = ClientManager.createClient(GrizzlyClientContainer.class.getName());

      // The TLS protocol is pinned to TLSv1.2 and host verification is switched on for every
      // connection made by this manager.
      SslEngineConfigurator configurator = new SslEngineConfigurator(sslContext);
      configurator.setEnabledProtocols(new String[] {"TLSv1.2"});
      configurator.setHostVerificationEnabled(true);
      clm.getProperties().put("org.glassfish.tyrus.client.sslEngineConfigurator", configurator);

      // For example, -Dwebsockets.reconnect.attempts=3 allows three reconnects, while an absent or
      // non-numeric value falls back to the default.
      int reconnectDelay = getConfigurationProperty("websockets.reconnect.delay", DEFAULT_RECONNECT_DELAY);
      int reconnectAttempts = getConfigurationProperty("websockets.reconnect.attempts", DEFAULT_RECONNECT_ATTEMPTS);

      final ClientManager.ReconnectHandler reconnectHandler = new ClientManager.ReconnectHandler() {
         // Shared by both callbacks and reset to zero only when the limit is exceeded.
         private final AtomicInteger counter = new AtomicInteger(0);

         @Override
         public boolean onDisconnect(CloseReason closeReason) {
            // A normal closure never triggers a reconnect, even with unlimited attempts, and is
            // not counted.
            if (CloseReason.CloseCodes.NORMAL_CLOSURE == closeReason.getCloseCode()) {
               return false;
            }
            if (reconnectAttempts < 0) {
               logger.info("### Reconnecting... (reason: {})", closeReason);
               return true;
            }
            logger.warn("Session close with reason: {}", closeReason);
            // With a limit of 3, counts 1 to 3 return true. The fourth failure reaches 4, resets
            // the counter and returns false, so a later failure starts a fresh run of three.
            int i = counter.incrementAndGet();
            if (i <= reconnectAttempts) {
               logger.info("### Reconnecting... (reconnect count: {})", i);
               return true;
            } else {
               // compareAndSet resets only if no other callback has bumped the counter since this
               // increment.
               counter.compareAndSet(i, 0);
               return false;
            }
         }

         @Override
         public boolean onConnectFailure(Exception exception) {
            if (reconnectAttempts < 0) {
               logger.info("### Reconnecting... (reason: {})", exception.getMessage());
               return true;
            }
            int i = counter.incrementAndGet();
            logger.warn("Connect failure, reason: {}", exception.getMessage());
            logger.debug("Connect failure, reason...", exception);
            if (i <= reconnectAttempts) {
               logger.info("### Reconnecting... (reconnect count: {})", i);
               return true;
            } else {
               counter.compareAndSet(i, 0);
               return false;
            }
         }

         @Override
         public long getDelay() {
            return reconnectDelay;
         }
      };

      // Registering the handler under this property key is how Tyrus finds the reconnect policy.
      clm.getProperties().put("org.glassfish.tyrus.client.ClientManager.ReconnectHandler", reconnectHandler);

      return clm;
   }

   private int getConfigurationProperty(String key, int defaultValue) {
      String value = System.getProperty(key);

      try {
         // A missing property yields null, and Integer.parseInt then throws NumberFormatException,
         // so the default is returned.
         return Integer.parseInt(value);
      } catch (NumberFormatException e) {
         return defaultValue;
      }
   }
}

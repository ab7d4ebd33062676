/*
 * Subscribe service that takes its RestClient from the constructor and uses it both for REST calls
 * and to authenticate the STOMP client. The useWebSocket flag decides whether connect builds a
 * true WebSocket client or a polling one.
 */
package com.vmware.vcac.core.event.broker.rest.client.service;

import com.vmware.vcac.platform.event.broker.client.WebSocketSessionListener;
import com.vmware.vcac.platform.event.broker.client.stomp.WebSocketStompEventClient;
import com.vmware.vcac.platform.event.broker.client.stomp.WebSocketStompEventClientFactory;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.apache.commons.lang3.Validate;
import org.springframework.web.socket.WebSocketHttpHeaders;

/**
 * Default client-side implementation.
 */
public class ClientSubscribeService extends AbstractSubscribeService {

    private final RestClient restClient;

    // use web socket if present, true by default
    private boolean useWebSocket = true;

    public ClientSubscribeService(final RestClient restClient) {
        // The cast picks the two-argument constructor, leaving the session listener null.
        this(restClient, (WebSocketSessionListener) null);
    }

    public ClientSubscribeService(final RestClient restClient, final WebSocketSessionListener socketSessionListener) {
        this(restClient, socketSessionListener, false);
    }

    public ClientSubscribeService(final RestClient restClient, final WebSocketSessionListener socketSessionListener,
                                  final boolean clientDrivenAcknowledge) {
        super(socketSessionListener, clientDrivenAcknowledge);
        // Checked after super, which stores only the listener, so a null client fails here rather
        // than later in connect.
        Validate.notNull(restClient, "restClient cannot be null");
        this.restClient = restClient;
    }

    @Override
    protected RestClient getRestClient() {
        return restClient;
    }

    @Override
    protected WebSocketStompEventClient doCreateEventWebSocketStompClient(final WebSocketStompEventClientFactory clientFactory) {
        // Read only when a session is created, so setUseWebSocketsIfPresent affects just the
        // sessions that connect builds afterwards.
        if (useWebSocket) {
            return clientFactory.createClient(restClient.getAuthentication());
        }
        // The polling client gets a new, empty set of WebSocket handshake headers.
        return clientFactory.createPollingWebsocketClient(restClient.getAuthentication(), new WebSocketHttpHeaders());
    }

    public void setUseWebSocketsIfPresent(boolean useWebSocket) {
        this.useWebSocket = useWebSocket;
    }
}

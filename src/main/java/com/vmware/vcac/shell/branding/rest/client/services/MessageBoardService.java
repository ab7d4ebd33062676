package com.vmware.vcac.shell.branding.rest.client.services;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.shell.branding.stubs.MessageBoard;

import org.springframework.util.Assert;

public class MessageBoardService extends AbstractService {
    /**
     * Relative path shared by the read and the update, so both always address the same single
     * entry for the current tenant.
     */
    private static final String MESSAGEBOARD_SERVICE_URL = "messageboard/";

    public MessageBoardService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Get the messageboard entry for the current tenant
     *
     * @return the tenant's messageboard entry
     */
    public MessageBoard getMessageBoardForCurrentTenant() {
        return get(MESSAGEBOARD_SERVICE_URL, MessageBoard.class);
    }

    /**
     * Update the messageboard entry for the current tenant (single messageboard entry per tenant)
     *
     * @param messageBoard
     *            the new messageboard entry, must not be null
     */
    public void updateMessageBoard(MessageBoard messageBoard) {
        // Throws IllegalArgumentException before any request is sent, so a null entry never
        // reaches the server.
        Assert.notNull(messageBoard);
        post(MESSAGEBOARD_SERVICE_URL, messageBoard);
    }
}

package com.vmware.vim.vmomi.client.common;

import java.net.URI;
import java.util.concurrent.Executor;

/**
 * Carries a client's requests to its server's endpoint over one protocol, in the session it holds.
 */
public interface ProtocolBinding {

   URI getEndpointUri();

   Executor getExecutor();

   /** Sends the request; its answer or error goes to the response, now (sync) or later. */
   void send(Request request, Response response, boolean sync);

   void setSession(Session session);

   void clearSession();

   Session getSession();

   Session createSession(String id);

   /** The underlying protocol client. */
   Object getImpl();
}

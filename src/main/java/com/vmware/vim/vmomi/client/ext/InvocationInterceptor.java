package com.vmware.vim.vmomi.client.ext;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;

/**
 * Is told when a call to the server begins and when it completes.
 */
public interface InvocationInterceptor {

   void beginInvocation(Request request);

   void completeInvocation(Request request, Response response, boolean success);
}

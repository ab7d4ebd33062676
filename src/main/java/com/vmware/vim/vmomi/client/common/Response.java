package com.vmware.vim.vmomi.client.common;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The answer to a request, filled in by the binding when it arrives: the server's SOAP envelope,
 * or the error that stopped the call. A caller waits for it with get.
 */
public class Response {

   private final CountDownLatch done = new CountDownLatch(1);
   private volatile byte[] result;
   private volatile Exception error;

   public void setResult(byte[] envelope) {
      this.result = envelope;
      done.countDown();
   }

   public void setError(Exception error) {
      this.error = error;
      done.countDown();
   }

   public Exception getError() {
      return error;
   }

   public boolean isDone() {
      return done.getCount() == 0;
   }

   /** The server's envelope, once it came; the call's error, wrapped, when it failed. */
   public String get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      if (!done.await(timeout, unit)) {
         throw new TimeoutException("No response within " + timeout + " " + unit);
      }
      if (error != null) {
         throw new ExecutionException(error);
      }
      return new String(result, StandardCharsets.UTF_8);
   }
}

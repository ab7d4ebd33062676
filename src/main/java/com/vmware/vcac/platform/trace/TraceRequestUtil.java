package com.vmware.vcac.platform.trace;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class that copies the trace request to new threads and executors.
 */
public final class TraceRequestUtil {

  private static final Logger logger = LoggerFactory.getLogger(TraceRequestUtil.class);

  private TraceRequestUtil() {
  }

  /**
   * Start a new trace request.
   */
  public static void startTraceRequest() {
    // Does nothing when tracing is already on, so an existing context is kept.
    if (!ContextProvider.isTraceEnable()) {
      ContextProvider.enableTrace();
      ContextProvider.create();
      logger.debug("Trace started");
    }
  }

  /**
   * Cascade the trace request from parent to the child
   *
   * @param requestTraceId
   *          trace id from the parent trace request
   */
  @Deprecated
  public static void cascadeTraceRequest(String requestTraceId) {

    ContextProvider.enableTrace();
    ContextProvider.create(requestTraceId);
    logger.debug("Trace cascaded");
  }

  /**
   * Cascade the trace request from parent to the child
   * 
   * @param contextId
   *          root trace id to be preserved
   * @param parentTokenId
   *          trace token id to be used as parent for new console token generated in child request
   */
  public static void cascadeTraceRequest(String contextId, String parentTokenId) {

    ContextProvider.enableTrace();
    ContextProvider.create(contextId, parentTokenId);
    logger.debug("Trace cascaded");
  }

  /**
   * Cascade the trace request from parent to the child
   * 
   * @param ctx
   *          trace context
   */
  public static void cascadeTraceRequest(Context ctx) {
    // Must come first: create and setContext ignore calls while tracing is disabled.
    ContextProvider.enableTrace();
    if (ctx == null) {
      ContextProvider.enableTrace();
      // With no parent context, a new root trace is started instead of a child.
      ContextProvider.create();
      logger.debug("Trace cascaded (new)");
    } else {
      // The parent's token becomes the child's parent id.
      ContextProvider.create(ctx.getContextId(), ctx.getTokenId());
      logger.debug("Trace cascaded");
    }
  }

  /**
   * Stop the current trace request
   */
  public static void stopTraceRequest() {
    logger.debug("Trace stopped");
    ContextProvider.disableTrace();
  }

  /**
   * Gets the current trace context.
   */
  public static Context getContext() {
    return ContextProvider.getContext();
  }

  /**
   * Sets the current trace context.
   */
  public static void setContext(Context ctx) {
    ContextProvider.setContext(ctx);
  }

  /**
   * Starts a new tracing context and returns a copy of it.
   */
  public static Context newContext() {
    if (!ContextProvider.isTraceEnable()) {
      ContextProvider.enableTrace();
    }
    // Unlike startTraceRequest, this always replaces any current context with a new root.
    ContextProvider.create();
    logger.debug("Trace started");

    return ContextProvider.getContext();
  }

  /**
   * Runs an async task using the common thread pool, obtaining a copy of the trace context.
   */
  public static <T> CompletableFuture<T> supplyAsync(Callable<T> fn) {
    // Read on the calling thread; the lambda runs on a common-pool thread.
    Context savedContext = getContext();
    return CompletableFuture.supplyAsync(() -> {
      try {
        // Restores the pool thread's previous trace state after the task, even when it throws.
        try (TraceContextSaveState ignored = new TraceContextSaveState()) {
          TraceRequestUtil.cascadeTraceRequest(savedContext);
          return fn.call();
        }
      } catch (Exception ex) {
        // Supplier cannot throw checked exceptions, so they are wrapped and the future completes
        // exceptionally.
        throw new CompletionException(ex);
      }
    });
  }

  /**
   * Runs an async task using a provided executor, obtaining a copy of the trace context.
   */
  public static <T> CompletableFuture<T> supplyAsync(Callable<T> fn, Executor executor) {
    Context savedContext = getContext();
    // Same as the common-pool variant, except the task runs on the given executor.
    return CompletableFuture.supplyAsync(() -> {
      try {
        try (TraceContextSaveState ignored = new TraceContextSaveState()) {
          TraceRequestUtil.cascadeTraceRequest(savedContext);
          return fn.call();
        }
      } catch (Exception ex) {
        throw new CompletionException(ex);
      }
    }, executor);
  }

}

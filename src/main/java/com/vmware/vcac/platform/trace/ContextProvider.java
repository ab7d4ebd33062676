package com.vmware.vcac.platform.trace;

import org.apache.commons.lang3.RandomStringUtils;
import org.slf4j.MDC;

/**
 * Context provider implementation supporting HTTP trace correlation
 */
public final class ContextProvider {

  public static final String LOG_CONTEXT_KEY = "vcac.contextId";
  public static final String LOG_PARENT_TOKEN_KEY = "vcac.parentId";
  public static final String LOG_TOKEN_KEY = "vcac.tokenId";
  public static final String DEFAULT_PARENT_TOKEN = "";
  public static final String TRACE = "trace-id";
  public static final String PARENT_TOKEN = "parent-id";

  /**
   * Per-thread state. A thread must enable tracing before create or setContext has any effect.
   */
  private static ThreadLocal<Context> context = new ThreadLocal<>();
  private static ThreadLocal<Boolean> traceEnable = new ThreadLocal<>();

  private ContextProvider() {
  }

  /**
   * generate automatically random trace-id
   */
  protected static void create() {
    if (isTraceEnable()) {
      String rootTraceId = generateRandomTraceId();
      // A root request uses its own id as token and has an empty parent, e.g. context "k3Fz9QaB",
      // parent "", token "k3Fz9QaB".
      Context ctx = new Context(rootTraceId, DEFAULT_PARENT_TOKEN, rootTraceId);
      setContext(ctx);
    }
  }

  /**
   * use the root trace id from the incoming request
   *
   * @param rootTraceId
   *          Trace id from the incoming HTTP request context
   */
  @Deprecated
  protected static void create(String rootTraceId) {
    if (isTraceEnable()) {
      String tokenId = generateRandomTraceId();
      Context ctx = new Context(rootTraceId, DEFAULT_PARENT_TOKEN, tokenId);
      setContext(ctx);
    }
  }

  protected static void create(String contextId, String tokenId) {
    if (isTraceEnable()) {
      String newTokenId = generateRandomTraceId();
      // Child hop: keeps the context id, makes the caller's token the parent, and generates a
      // fresh token.
      Context ctx = new Context(contextId, tokenId, newTokenId);
      setContext(ctx);
    }
  }

  /**
   * get the current trace request context
   *
   * @return the trace context
   */
  protected static Context getContext() {
    // Returns a copy, or null when this thread has no context.
    return (context.get() == null) ? null : new Context(context.get());
  }

  /**
   * sets the current trace context
   *
   * @param ctx
   *          the context to set
   */
  protected static void setContext(Context ctx) {
    // With assertions off, a null ctx is ignored while tracing is disabled and throws
    // NullPointerException while it is enabled.
    assert ctx != null : "Context is null";
    if (isTraceEnable()) {
      context.set(ctx);
      // Mirrored into the logging MDC so log lines from this thread carry the same ids.
      MDC.put(LOG_CONTEXT_KEY, ctx.getContextId());
      MDC.put(LOG_PARENT_TOKEN_KEY, ctx.getParentId());
      MDC.put(LOG_TOKEN_KEY, ctx.getTokenId());
    }
  }

  /**
   * find the current trace request would like to be enabled or not
   */
  protected static boolean isTraceEnable() {
    return traceEnable.get() != null && traceEnable.get();
  }

  /**
   * enable trace request and allow to be traceable
   */
  protected static void enableTrace() {
    traceEnable.set(Boolean.TRUE);
  }

  /**
   * disable trace request and remove trace from context
   */
  protected static void disableTrace() {
    // Removes the entry instead of setting it to false, so a pooled thread keeps nothing.
    traceEnable.remove();

    context.remove();
    MDC.remove(LOG_CONTEXT_KEY);
    MDC.remove(LOG_PARENT_TOKEN_KEY);
    MDC.remove(LOG_TOKEN_KEY);
  }

  @Deprecated
  public static String getRootId() {
    return context.get().getContextId();
  }

  /**
   * Throws NullPointerException when no context is set; check isContextEmpty first.
   */
  public static String getContextId() {
    return ContextProvider.context.get().getContextId();
  }

  public static String getTokenId() {
    return ContextProvider.context.get().getTokenId();
  }

  public static String getParentId() {
    return ContextProvider.context.get().getParentId();
  }

  public static boolean isContextEmpty() {
    return context.get() == null;
  }

  protected static String generateRandomTraceId() {
    // Eight random letters and digits, e.g. "k3Fz9QaB".
    return RandomStringUtils.randomAlphanumeric(8);
  }

}

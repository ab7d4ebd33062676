/*
 * Records the thread's trace state on construction and restores it on close, so a
 * try-with-resources block can replace the context freely.
 */
package com.vmware.vcac.platform.trace;

/**
 * A stack allowing to push and pop the current trace context.
 */
public class TraceContextSaveState implements AutoCloseable {

  private boolean wasTracingEnabled;
  private Context originalContext;

  public TraceContextSaveState() {
    wasTracingEnabled = ContextProvider.isTraceEnable();
    // When tracing was off, a fresh trace is started so subclasses get an original context, and
    // close turns tracing off again.
    if (!wasTracingEnabled) {
      ContextProvider.enableTrace();
      ContextProvider.create();
    }
    originalContext = ContextProvider.getContext();
  }

  protected Context getOriginalContext() {
    return originalContext;
  }

  @Override
  public void close() {
    if (wasTracingEnabled) {
      ContextProvider.setContext(originalContext);
    } else {
      ContextProvider.disableTrace();
    }
  }

}

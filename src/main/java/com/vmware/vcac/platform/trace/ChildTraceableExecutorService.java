/*
 * Wraps submitted tasks so each one runs on the worker thread under a child of the context taken
 * at wrap time on the submitting thread.
 */
package com.vmware.vcac.platform.trace;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Executor service implementation that copies the trace request context to its tasks.
 */
public class ChildTraceableExecutorService extends TraceableExecutorService {

  public ChildTraceableExecutorService(ExecutorService target) {
    super(target);
  }

  @Override
  <T> Callable<T> wrap(Callable<T> callable) {
    Context context = getWrapContext();
    return () -> {
      // The save-state block restores the worker thread's own trace state when the task ends or
      // throws. Cascading makes a new token whose parent is the captured token, and a null context
      // starts a fresh trace.
      try (TraceContextSaveState saved = new TraceContextSaveState()) {
        TraceRequestUtil.cascadeTraceRequest(context);
        return callable.call();
      }
    };
  }

  @Override
  Runnable wrap(Runnable runnable) {
    Context context = getWrapContext();
    return () -> {
      try (TraceContextSaveState saved = new TraceContextSaveState()) {
        TraceRequestUtil.cascadeTraceRequest(context);
        runnable.run();
      }
    };
  }

}

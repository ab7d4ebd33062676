package com.vmware.vcac.platform.trace;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * An executor whose tasks run in the trace context of the thread that submitted them: the context
 * is taken at submission and set on the pool thread for the task's run.
 */
public class TraceableExecutorService extends AbstractExecutorService {

    private final ExecutorService target;

    public TraceableExecutorService(ExecutorService target) {
        this.target = target;
    }

    /** The submitting thread's trace context, or null when it has none. */
    Context getWrapContext() {
        return TraceRequestUtil.getContext();
    }

    <T> Callable<T> wrap(Callable<T> callable) {
        Context context = getWrapContext();
        return () -> {
            try (TraceContextSaveState saved = new TraceContextSaveState()) {
                if (context != null) {
                    TraceRequestUtil.setContext(context);
                }
                return callable.call();
            }
        };
    }

    Runnable wrap(Runnable runnable) {
        Context context = getWrapContext();
        return () -> {
            try (TraceContextSaveState saved = new TraceContextSaveState()) {
                if (context != null) {
                    TraceRequestUtil.setContext(context);
                }
                runnable.run();
            }
        };
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return target.submit(wrap(task));
    }

    @Override
    public void execute(Runnable command) {
        target.execute(wrap(command));
    }

    @Override
    public void shutdown() {
        target.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return target.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return target.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return target.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return target.awaitTermination(timeout, unit);
    }
}

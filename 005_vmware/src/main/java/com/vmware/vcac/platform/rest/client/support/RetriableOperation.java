package com.vmware.vcac.platform.rest.client.support;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class is used to retry logic. It retries when an expected exception type is thrown and the
 * exception handler, if any, does not return false. If an exception is thrown that shouldn't be
 * retried the retriable operation is interrupted and the same is thrown back to the caller.
 *
 * The default constructor uses as default a maximum of three times retry operation waiting for a
 * second between the retries. This can be modified by using it's configuration methods.
 *
 */
public class RetriableOperation<T> implements Callable<T> {

    /**
     * Consulted on every failure that is not an interruption or a cancellation.
     */
    public interface RetriableExceptionHandler {

        /**
         * The method is used to instruct the retriable operation whether to continue on the given
         * exception.
         *
         * @param e
         * @return true if the operation should continue, false otherwise
         */
        boolean shouldContinueOnException(Exception e);
    }

    /**
     * Thrown once the allowed attempts are used up, with the last failure as its cause.
     */
    public static class RetriableException extends RuntimeException {

        private static final long serialVersionUID = 1L;

        public RetriableException(String errorMessage) {
            super(errorMessage);
        }

        public RetriableException(int numberOfRetries, Exception e) {
            super(String.format("Retriable operation failed after the maximum number of attempts - [%s]", numberOfRetries),
                    e);
        }
    }

    private static final Logger logger = LoggerFactory.getLogger(RetriableOperation.class);

    private static final int DEFAULT_MAX_NUMBER_OF_RETRIES = 3;
    private static final int DEFAULT_WAITING_TIME_IN_SECONDS = 1;

    private Callable<T> operation;
    /**
     * Counts calls, the first one included. With 3 the operation runs at most 3 times with 2
     * sleeps between them. With 0 or a negative value it still runs once.
     */
    private int maxNumberOfRetries;
    private int timeToWaitInSeconds;
    private RetriableExceptionHandler exceptionHandler;
    private int secondsToWaitBeforeStart;
    private Class<?>[] exceptionTypes;

    @SafeVarargs
    public <E extends Exception> RetriableOperation(Callable<T> operation, Class<E>... exceptionTypes) {
        this(DEFAULT_MAX_NUMBER_OF_RETRIES, DEFAULT_WAITING_TIME_IN_SECONDS, operation, exceptionTypes);
    }

    @SafeVarargs
    public <E extends Exception> RetriableOperation(int maxNumberOfRetries, int timeToWaitInSeconds, Callable<T> operation,
            Class<E>... exceptionTypes) {
        this.maxNumberOfRetries = maxNumberOfRetries;
        this.timeToWaitInSeconds = timeToWaitInSeconds;
        this.operation = operation;
        // The array is kept as given. Null or empty means no type filter.
        this.exceptionTypes = exceptionTypes;
    }

    @Override
    public T call() {

        int numberOfRetriesLeft = maxNumberOfRetries;

        try {

            // Zero skips the initial wait.
            if (secondsToWaitBeforeStart != 0) {
                logger.info("waiting before start of retriable operation for {} seconds.", secondsToWaitBeforeStart);
                TimeUnit.SECONDS.sleep(secondsToWaitBeforeStart);
            }

            while (true) {
                try {

                    return operation.call();

                } catch (InterruptedException | CancellationException e) {
                    logger.error("retrying operation interrupted.");
                    throw new RuntimeException(e);

                } catch (Exception e) {

                    // A failure that is not retriable is rethrown as it is. A checked exception is
                    // wrapped by the outer catch.
                    if (!shouldContinueOnException(e)) {
                        logger.error("Exception thrown is unexpected during retry operation.");
                        // no reason to continue re-trying
                        throw e;
                    }

                    // The decrement comes before the check, so the failure of the last allowed
                    // call raises RetriableException instead of sleeping again.
                    if (--numberOfRetriesLeft <= 0) {
                        throw new RetriableException(maxNumberOfRetries, e);
                    }

                    logger.warn("Exception handled during retry operation with message: {}", e.getMessage());
                    logger.info("Retries left: [{}]. Sleeping for [{}] seconds before the next retry attempt.",
                            numberOfRetriesLeft, timeToWaitInSeconds);

                    // An interruption during this sleep reaches the outer catch and ends the
                    // retries, wrapped in a RuntimeException.
                    TimeUnit.SECONDS.sleep(timeToWaitInSeconds);
                }
            }

        } catch (Exception e) {
            // call() declares no checked exceptions. RuntimeExceptions, RetriableException among
            // them, pass through unchanged, and anything else is wrapped.
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }

            throw new RuntimeException(e);
        }
    }

    /**
     *
     * @param secondsToWaitBeforeStart - the amount of time to wait before the start of the
     *            retriable operation.
     * @return this instance for further configuration
     */
    public RetriableOperation<T> waitBeforeStartForSeconds(int secondsToWaitBeforeStart) {
        this.secondsToWaitBeforeStart = secondsToWaitBeforeStart;
        return this;
    }

    /**
     *
     * @param timeToWaitInSeconds - the amount of time between two sequential retries
     * @return this instance for further configuration
     */
    public RetriableOperation<T> waitInSecondsFor(int timeToWaitInSeconds) {
        this.timeToWaitInSeconds = timeToWaitInSeconds;
        return this;
    }

    /**
     *
     * @param maxNumberOfRetries - the maximum number of times the operation should be called in
     *            case of expected exception
     * @return this instance for further configuration
     */
    public RetriableOperation<T> retryForMaxNumberOfTimes(int maxNumberOfRetries) {
        this.maxNumberOfRetries = maxNumberOfRetries;
        return this;
    }

    /**
     *
     * @param exceptionTypes - a list of exception types that should be retried. If the exception
     *            thrown is not in the list the retriable operation is failing immediately.
     * @return this instance for further configuration
     */
    @SafeVarargs
    public final <E extends Exception> RetriableOperation<T> retryOnExpectedException(Class<E>... exceptionTypes) {
        this.exceptionTypes = exceptionTypes;
        return this;
    }

    /**
     *
     * @param retriableExceptionHandler - instance that decides whether the retriable operation
     *            continues on an exception
     * @return this instance for further configuration
     */
    public RetriableOperation<T> setRetriableExceptionHandler(RetriableExceptionHandler retriableExceptionHandler) {
        this.exceptionHandler = retriableExceptionHandler;
        return this;
    }

    /**
     * The method decides whether or not the retriable operation should continue on exception.
     *
     * @param exception
     * @return true if the exception should be handled, false otherwise
     */
    private boolean shouldContinueOnException(Exception exception) {
        // With neither a handler nor exception types, every exception is retried. With only a
        // handler, the handler decides.
        boolean shouldContinue = true;
        if (exceptionHandler != null) {
            shouldContinue = exceptionHandler.shouldContinueOnException(exception);
        }

        // A non-empty type list further limits this: retry only if the exception is an instance of
        // one of the listed types.
        if (shouldContinue && exceptionTypes != null && exceptionTypes.length > 0) {
            shouldContinue = false;
            for (Class<?> e : exceptionTypes) {
                if (e.isInstance(exception)) {
                    shouldContinue = true;
                }
            }
        }

        return shouldContinue;
    }

}

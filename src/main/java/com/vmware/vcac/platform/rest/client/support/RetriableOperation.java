package com.vmware.vcac.platform.rest.client.support;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The RetriableOperation class wraps the execution of an operation, performed from the call() method. When the operation fails with an Exception,
 * the handling of this exception depends on the configured RetriableExceptionHadnler, and the expected exception types.
 * After the retriable operation aborts with an exception, it can be retried after a configured waiting period, for the configured number of times.
 */
public class RetriableOperation<T> implements Callable<T> {

    private static final String EMPTY_STRING = "";

    private static final Logger logger = LoggerFactory.getLogger(RetriableOperation.class);

    /**
     * Counts total attempts, not retries after the first: the default of 3 runs the operation at
     * most three times, with two waits between them.
     */
    private static final int DEFAULT_MAX_NUMBER_OF_RETRIES = 3;

    private static final int DEFAULT_WAITING_TIME_IN_SECONDS = 1;

    private Callable<T> operation;

    private int maxNumberOfRetries;

    private int timeToWaitInSeconds;

    private RetriableExceptionHandler exceptionHandler;

    private int secondsToWaitBeforeStart;

    /**
     * When null or empty, any exception the handler accepts is retried. Otherwise only instances
     * of these types, subclasses included, are retried.
     */
    private Class<?>[] exceptionTypes;

    /**
     * Holds the formatted log suffix, not the raw text the caller passed in.
     */
    private String operationDetails;

    /**
     * Returning false stops retrying and rethrows the exception that was caught.
     */
    public interface RetriableExceptionHandler {
        public boolean shouldContinueOnException(Exception exception);
    }

    /**
     * Constructor of the RetriableOperation
     * @param operation The operation to be performed.
     * @param exceptionTypes The list of type of exceptions for which the operation will be retried
     */
    @SafeVarargs
    public <E extends Exception> RetriableOperation(Callable<T> operation, Class<E>... exceptionTypes) {
        // Defaults are three attempts, one second apart, with no delay before the first attempt.
        this(DEFAULT_MAX_NUMBER_OF_RETRIES, DEFAULT_WAITING_TIME_IN_SECONDS, operation, exceptionTypes);
    }

    /**
     * Constructor of the RetriableOperation
     * @param maxNumberOfRetries The maximum number of attempts to complete the operation.
     * Each failed attempt is followed by sleep of timeToWaitInSeconds time.
     * @param timeToWaitInSeconds Time in seconds to sleep between attempts to execute the operation
     * @param operation The operation to be performed.
     * @param exceptionTypes The list of type of exceptions for which the operation will be retried
     */
    @SafeVarargs
    public <E extends Exception> RetriableOperation(int maxNumberOfRetries,
                                                    int timeToWaitInSeconds,
                                                    Callable<T> operation,
                                                    Class<E>... exceptionTypes) {
        this(maxNumberOfRetries, timeToWaitInSeconds, null, operation, exceptionTypes);
    }

    /**
     * Constructor of the RetriableOperation
     * @param maxNumberOfRetries The maximum number of attempts to complete the operation.
     * Each failed attempt is followed by sleep of timeToWaitInSeconds time.
     * @param timeToWaitInSeconds Time in seconds to sleep between attempts to execute the operation
     * @param operationDetails Additional information to indetify the operation for the purpose of logging
     * @param operation The operation to be performed.
     * @param exceptionTypes The list of type of exceptions for which the operation will be retried
     */
    @SafeVarargs
    public <E extends Exception> RetriableOperation(int maxNumberOfRetries,
                                                    int timeToWaitInSeconds,
                                                    String operationDetails,
                                                    Callable<T> operation,
                                                    Class<E>... exceptionTypes) {
        this.maxNumberOfRetries = maxNumberOfRetries;
        this.timeToWaitInSeconds = timeToWaitInSeconds;
        // Stored as a ready-made suffix so log calls can append it right after the message. Null
        // gives an empty suffix; the details "fetch" give ". OperationDetails 'fetch'".
        this.operationDetails = operationDetails != null ? ". OperationDetails '" + operationDetails + "'" : EMPTY_STRING;
        this.operation = operation;
        this.exceptionTypes = exceptionTypes;
    }

    /**
     * Returns the formatted suffix, not the value that was passed in.
     */
    public String getOperationDetails() {
        return operationDetails;
    }

    /**
     * Perform the specified operation
     * The exception throw from this method can be:
     *  - RetriableException, in the case when the operation has retried for the maximum number of attempts
     *  - RuntimeException, in the case when the retry operation is interrupted with InterruptedException
     *    exception or when an unexpected exception is thrown during the operation execution
     *
     * @return The result of the performed operation
     */
    @Override
    public T call() {
        // Read once per call, so changing the retry count affects only later calls.
        int numberOfRetriesLeft = this.maxNumberOfRetries;

        try {
            // Zero unless set through waitBeforeStartForSeconds.
            if (secondsToWaitBeforeStart != 0) {
                logger.info("waiting before start of retriable operation for {} seconds{}",
                            secondsToWaitBeforeStart, operationDetails);
                TimeUnit.SECONDS.sleep(secondsToWaitBeforeStart);
            }

            while (true) {
                try {
                    return this.operation.call();
                } catch (InterruptedException | CancellationException e) {
                    logger.error("retrying operation interrupted{}", operationDetails);
                    throw new RuntimeException(e);
                } catch (Exception e) {
                    if (!shouldContinueOnException(e)) {
                        logger.error("Exception thrown is unexpected during retry operation with message '{}'{}", e.getMessage(), operationDetails);
                        // A checked exception rethrown here reaches the outer catch and is wrapped
                        // in a RuntimeException.
                        throw e;
                    }
                    // With 3, the first and second failures leave 2 and 1 and sleep; the third
                    // drops to 0 and throws. Any value of 1 or less throws on the first retriable
                    // failure, though the operation still runs once.
                    if (--numberOfRetriesLeft <= 0) {
                        throw new RetriableException(this.maxNumberOfRetries, this.operationDetails, e);
                    }
                    logger.warn("Exception handled during retry operation with message: {}{}", e.getMessage(), operationDetails);
                    logger.info("Retries left: [{}]. Sleeping for [{}] seconds before the next retry attempt{}", numberOfRetriesLeft, this.timeToWaitInSeconds, operationDetails);

                    // An interrupt during this sleep leaves the loop through the outer catch as a
                    // wrapped RuntimeException.
                    TimeUnit.SECONDS.sleep(this.timeToWaitInSeconds);
                }
            }
        } catch (Exception e) {
            // Ensures call() throws only unchecked exceptions, matching its signature, which drops
            // the checked exception declared by Callable.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Set to wait before starting the operation
     *
     * @param secondsToWaitBeforeStart
     * @return RetriableOperation
     */
    public RetriableOperation<T> waitBeforeStartForSeconds(int secondsToWaitBeforeStart) {
        this.secondsToWaitBeforeStart = secondsToWaitBeforeStart;
        return this;
    }

    /**
     * Set The operation details to be logged
     *
     * @param operationDetails
     * @return RetriableOperation
     */
    public RetriableOperation<T> operationDetails(String operationDetails) {
        this.operationDetails = operationDetails != null ? ". OperationDetails '" + operationDetails + "'" : EMPTY_STRING;
        return this;
    }

    /**
     * Set the count of seconds to sleep between the attempts to perform the method
     *
     * @param timeToWaitInSeconds
     * @return RetriableOperation
     */
    public RetriableOperation<T> waitInSecondsFor(int timeToWaitInSeconds) {
        this.timeToWaitInSeconds = timeToWaitInSeconds;
        return this;
    }

    /**
     * Set the maximum retry count
     *
     * @param maxNumberOfRetries
     * @return RetriableOperation
     */
    public RetriableOperation<T> retryForMaxNumberOfTimes(int maxNumberOfRetries) {
        this.maxNumberOfRetries = maxNumberOfRetries;
        return this;
    }

    /**
     * Set the exception types for which the operation will be retried
     *
     * @param exceptionTypes list of exception types
     * @return RetriableOperation
     */
    @SafeVarargs
    public final <E extends Exception> RetriableOperation<T> retryOnExpectedException(Class<E>... exceptionTypes) {
        this.exceptionTypes = exceptionTypes;
        return this;
    }

    /**
     * Set RetriableExceptionHandler instance
     * @return RetriableOperation
     */
    public RetriableOperation<T> setRetriableExceptionHandler(RetriableExceptionHandler retriableExceptionHandler) {
        this.exceptionHandler = retriableExceptionHandler;
        return this;
    }

    /**
     * Checks if the operation should continue on the exception
     * @param exception
     * @return true if it is still needed to retry the operation, false if the newly thrown exception is not of expected type
     */
    private boolean shouldContinueOnException(Exception exception) {
        // With neither a handler nor exception types set, every exception is retried.
        boolean shouldContinue = true;
        if (exceptionHandler != null && !exceptionHandler.shouldContinueOnException(exception)) {
            shouldContinue = false;
        }
        if (shouldContinue && exceptionTypes != null && exceptionTypes.length > 0) {
            shouldContinue = false;
            for (Class<?> e : exceptionTypes) {
                // Subclasses of a listed type also match.
                if (e.isInstance(exception)) {
                    shouldContinue = true;
                }
            }
        }
        return shouldContinue;
    }

    /**
     * Unchecked, so the outer catch in call() rethrows it unchanged.
     */
    public static class RetriableException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public RetriableException(String errorMessage) {
            super(errorMessage);
        }

        /**
         * This message carries only the attempt count, without operation details.
         */
        public RetriableException(int numberOfRetries, Exception e) {
            super(String.format("Retriable operation failed after the maximum number of attempts - [%s]", numberOfRetries), e);
        }

        public RetriableException(int numberOfRetries, String operationDetails, Exception e) {
            super(String.format("Retriable operation failed after the maximum number of attempts - [%s]%s", numberOfRetries, operationDetails), e);
        }
    }
}

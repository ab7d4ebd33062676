package com.vmware.vcac.platform.content.common.dates;

/**
 * Handles each {@link TimeUnit}; {@link TimeUnit#handle(TimeUnitHandler)} calls the method of its
 * own unit.
 */
public interface TimeUnitHandler<Result> {

    Result handleMilliseconds();

    Result handleSeconds();

    Result handleMinutes();

    Result handleHours();

    Result handleDays();

    Result handleWeeks();

    Result handleMonths();

    Result handleYears();
}

/*
 * Describes when a sync runs: a Frequency, a DayOfWeek, and a time of day held as separate hours,
 * minutes and seconds. Both enums carry lowercase names, and @JsonValue makes those names their
 * JSON form. A new SyncSchedule defaults to HOURLY, while the builder defaults to WEEKLY; both
 * start at Sunday 23:55:00. The builder's build() starts from the no-arg constructor and then
 * overwrites all five fields through the setters, so the builder's defaults win.
 */
package com.vmware.horizon.connector.management.model.syncprofile;

import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;

import org.apache.commons.lang3.builder.Builder;

public class SyncSchedule implements Serializable {

    public enum Frequency {
        WEEKLY("weekly"), DAILY("daily"), HOURLY("hourly"), MANUALLY("manually");

        private String name;

        Frequency(String name) {
            this.name = name;
        }

        /**
         * Makes getName() the serialized value, so Frequency.DAILY is written as "daily" instead
         * of "DAILY".
         */
        @JsonValue
        public String getName() {
            return this.name;
        }

    }

    public enum DayOfWeek {
        SUNDAY("sunday"),
        MONDAY("monday"),
        TUESDAY("tuesday"),
        WEDNESDAY("wednesday"),
        THURSDAY("thursday"),
        FRIDAY("friday"),
        SATURDAY("saturday");

        private String name;

        DayOfWeek(String name) {
            this.name = name;
        }

        /**
         * Works like Frequency: DayOfWeek.MONDAY serializes as "monday".
         */
        @JsonValue
        public String getName() {
            return this.name;
        }
    }

    /**
     * HOURLY here, but WEEKLY in the builder, so the same defaults-only setup gives a different
     * frequency depending on how the object is made.
     */
    private Frequency frequency = Frequency.HOURLY;
    private DayOfWeek dayOfWeek = DayOfWeek.SUNDAY;
    /**
     * Together with the next two fields this means 23:55:00. None of the fields or setters check
     * the range.
     */
    private int hours = 23;
    private int minutes = 55;
    private int seconds = 0;


    public SyncSchedule() {
    }

    /**
     * The day and time fields keep their defaults of Sunday 23:55:00.
     */
    public SyncSchedule(Frequency frequency) {
        this.frequency = frequency;
    }


    public void setFrequency(Frequency frequency) {
        this.frequency = frequency;
    }

    public void setDayOfWeek(DayOfWeek dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    /**
     * Sets all three parts in one call and stores them as given, without normalizing: (25, 70, 0)
     * stays 25, 70 and 0.
     */
    public void setTimeOfDay(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public Frequency getFrequency() {
        return frequency;
    }

    public DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    /**
     * The enums do not override toString, so constant names appear here instead of the lowercase
     * names. The defaults print as SyncSchedule[DayOfWeek=SUNDAY, Hour=23, Minute=55, Second=0,
     * Frequency=HOURLY].
     */
    @Override
    public String toString() {
        return "SyncSchedule[" +
            "DayOfWeek=" + dayOfWeek +
            ", Hour=" + hours +
            ", Minute=" + minutes +
            ", Second=" + seconds +
            ", Frequency=" + frequency + ']';
    }

    public static class SyncScheduleBuilder implements Builder<SyncSchedule> {

        /**
         * Differs from the class default of HOURLY; a builder used with no withFrequency call
         * produces a WEEKLY schedule.
         */
        private Frequency frequency = Frequency.WEEKLY;
        private DayOfWeek dayOfWeek = DayOfWeek.SUNDAY;
        private int hours = 23;
        private int minutes = 55;
        private int seconds = 0;

        private SyncScheduleBuilder() {
        }

        public static SyncScheduleBuilder aSyncSchedule() {
            return new SyncScheduleBuilder();
        }

        public SyncScheduleBuilder withFrequency(Frequency frequency) {
            this.frequency = frequency;
            return this;
        }

        public SyncScheduleBuilder withDayOfWeek(DayOfWeek dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
            return this;
        }

        public SyncScheduleBuilder withHours(int hours) {
            this.hours = hours;
            return this;
        }

        public SyncScheduleBuilder withMinutes(int minutes) {
            this.minutes = minutes;
            return this;
        }

        public SyncScheduleBuilder withSeconds(int seconds) {
            this.seconds = seconds;
            return this;
        }

        @Override
        public SyncSchedule build() {
            // The constructor's HOURLY default is replaced by the builder's frequency two lines
            // below, so only the builder's values remain.
            SyncSchedule syncSchedule = new SyncSchedule();
            syncSchedule.setDayOfWeek(dayOfWeek);
            syncSchedule.setFrequency(frequency);
            syncSchedule.setHours(hours);
            syncSchedule.setMinutes(minutes);
            syncSchedule.setSeconds(seconds);
            return syncSchedule;
        }
    }
}

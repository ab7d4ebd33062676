package com.vmware.vcac.platform.content.literals.format;

/**
 * The texts that a {@link LiteralFormatter} writes: booleans, null, time units (singular, plural
 * with a {0} count placeholder, and symbol), money ranges and rates ({0} and {1} placeholders).
 */
public interface LiteralFormatterResourceStrings {

    String booleanTrue();

    String booleanFalse();

    String nullValue();

    String timeSingularMillisecond();

    String timeSingularSecond();

    String timeSingularMinute();

    String timeSingularHour();

    String timeSingularDay();

    String timeSingularWeek();

    String timeSingularMonth();

    String timeSingularYear();

    String timePluralMilliseconds();

    String timePluralSeconds();

    String timePluralMinutes();

    String timePluralHours();

    String timePluralDays();

    String timePluralWeeks();

    String timePluralMonths();

    String timePluralYears();

    String timeSymbolMilliseconds();

    String timeSymbolSeconds();

    String timeSymbolMinutes();

    String timeSymbolHours();

    String timeSymbolDays();

    String timeSymbolWeeks();

    String timeSymbolMonths();

    String timeSymbolYears();

    String moneyRange();

    String moneyNoMinimum();

    String moneyNoMaximum();

    String rate();
}

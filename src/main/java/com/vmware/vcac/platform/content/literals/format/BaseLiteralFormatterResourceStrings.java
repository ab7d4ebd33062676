/*
 * Supplies English texts for every LiteralFormatterResourceStrings method, all as fixed strings.
 * DEFAULT is the shared instance. The protected constructor lets subclasses override chosen texts
 * and inherit the rest.
 */
package com.vmware.vcac.platform.content.literals.format;

/**
 * The English texts of {@link LiteralFormatterResourceStrings}, used when no others are given.
 */
public class BaseLiteralFormatterResourceStrings implements LiteralFormatterResourceStrings {

    /**
     * One shared instance is enough, because the class has no state.
     */
    public static final BaseLiteralFormatterResourceStrings DEFAULT = new BaseLiteralFormatterResourceStrings();

    protected BaseLiteralFormatterResourceStrings() {
    }

    @Override
    public String booleanTrue() {
        return "Yes";
    }

    @Override
    public String booleanFalse() {
        return "No";
    }

    @Override
    public String nullValue() {
        // A null value is shown as empty text rather than a word.
        return "";
    }

    @Override
    public String timeSingularMillisecond() {
        // Singular texts include the count 1 themselves; for milliseconds the abbreviation "ms" is
        // used even in the singular.
        return "1 ms";
    }

    @Override
    public String timeSingularSecond() {
        return "1 second";
    }

    @Override
    public String timeSingularMinute() {
        return "1 minute";
    }

    @Override
    public String timeSingularHour() {
        return "1 hour";
    }

    @Override
    public String timeSingularDay() {
        return "1 day";
    }

    @Override
    public String timeSingularWeek() {
        return "1 week";
    }

    @Override
    public String timeSingularMonth() {
        return "1 month";
    }

    @Override
    public String timeSingularYear() {
        return "1 year";
    }

    @Override
    public String timePluralMilliseconds() {
        // The {0} placeholder marks where the count goes. The plural texts hold no number of their
        // own, so "{0} seconds" with 5 reads "5 seconds".
        return "{0} ms";
    }

    @Override
    public String timePluralSeconds() {
        return "{0} seconds";
    }

    @Override
    public String timePluralMinutes() {
        return "{0} minutes";
    }

    @Override
    public String timePluralHours() {
        return "{0} hours";
    }

    @Override
    public String timePluralDays() {
        return "{0} days";
    }

    @Override
    public String timePluralWeeks() {
        return "{0} weeks";
    }

    @Override
    public String timePluralMonths() {
        return "{0} months";
    }

    @Override
    public String timePluralYears() {
        return "{0} years";
    }

    @Override
    public String timeSymbolMilliseconds() {
        return "ms";
    }

    @Override
    public String timeSymbolSeconds() {
        // Symbols are singular unit words, except milliseconds, which stays the abbreviation "ms".
        // They suit texts such as a rate's second part.
        return "second";
    }

    @Override
    public String timeSymbolMinutes() {
        return "minute";
    }

    @Override
    public String timeSymbolHours() {
        return "hour";
    }

    @Override
    public String timeSymbolDays() {
        return "day";
    }

    @Override
    public String timeSymbolWeeks() {
        return "week";
    }

    @Override
    public String timeSymbolMonths() {
        return "month";
    }

    @Override
    public String timeSymbolYears() {
        return "year";
    }

    @Override
    public String moneyRange() {
        // Two placeholders joined by a hyphen, with no spaces around it.
        return "{0}-{1}";
    }

    @Override
    public String moneyNoMinimum() {
        // Both open bounds show as the same "*", so only their position tells the missing minimum
        // from the missing maximum.
        return "*";
    }

    @Override
    public String moneyNoMaximum() {
        return "*";
    }

    @Override
    public String rate() {
        // Two placeholders joined by a slash with a space on each side.
        return "{0} / {1}";
    }
}

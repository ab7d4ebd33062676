/*
 * Supplies the localized text a literal formatter needs, such as the words for true and false,
 * time-unit phrases, and money and rate patterns, by looking each key up in a ResourceBundle. Each
 * accessor passes a fixed key and an English fallback to getResourceString. That method returns
 * the bundle entry when the key is present and the fallback otherwise, so a partial or empty
 * bundle still yields usable text. Instances come either from a caller's bundle or from the create
 * factories, which load the bundle named by LITERALS_BUNDLE_NAME.
 */
package com.vmware.vcac.platform.content.literals.format;

import com.vmware.vcac.platform.content.util.UTF8Control;
import com.vmware.vcac.platform.util.Assert;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only the bundle, and strings are looked up again on every accessor call rather than
 * cached.
 */
public class LiteralFormatterResourceBundleStrings extends BaseLiteralFormatterResourceStrings {
    private static final Logger logger = LoggerFactory.getLogger(LiteralFormatterResourceBundleStrings.class);
    /**
     * Base name that both create methods pass to ResourceBundle.getBundle; locale variants are
     * resolved from it by the standard bundle lookup.
     */
    public static final String LITERALS_BUNDLE_NAME = "com.vmware.vcac.platform.content.format";

    private ResourceBundle bundle;

    public LiteralFormatterResourceBundleStrings(ResourceBundle bundle) {
        // Rejecting a null bundle here lets getResourceString use the field without a null check.
        Assert.notNull(bundle, "Bundle was null");
        this.bundle = bundle;
    }

    @Override
    public String booleanTrue() {
        return getResourceString("literal.boolean.true", "Yes");
    }

    @Override
    public String booleanFalse() {
        return getResourceString("literal.boolean.false", "No");
    }

    @Override
    public String nullValue() {
        return getResourceString("literal.null", "");
    }

    @Override
    public String timeSingularMillisecond() {
        // Singular fallbacks spell the count out as literal text, while the plural forms below
        // leave a {0} placeholder for it.
        return getResourceString("literal.time.ms.singular", "1 ms");
    }

    @Override
    public String timeSingularSecond() {
        return getResourceString("literal.time.second.singular", "1 second");
    }

    @Override
    public String timeSingularMinute() {
        return getResourceString("literal.time.minute.singular", "1 minute");
    }

    @Override
    public String timeSingularHour() {
        return getResourceString("literal.time.hour.singular", "1 hour");
    }

    @Override
    public String timeSingularDay() {
        return getResourceString("literal.time.day.singular", "1 day");
    }

    @Override
    public String timeSingularWeek() {
        return getResourceString("literal.time.week.singular", "1 week");
    }

    @Override
    public String timeSingularMonth() {
        return getResourceString("literal.time.month.singular", "1 month");
    }

    @Override
    public String timeSingularYear() {
        return getResourceString("literal.time.year.singular", "1 year");
    }

    @Override
    public String timePluralMilliseconds() {
        // If 5 is substituted for {0}, this fallback reads "5 ms".
        return getResourceString("literal.time.ms.plural", "{0} ms");
    }

    @Override
    public String timePluralSeconds() {
        return getResourceString("literal.time.second.plural", "{0} seconds");
    }

    @Override
    public String timePluralMinutes() {
        return getResourceString("literal.time.minute.plural", "{0} minutes");
    }

    @Override
    public String timePluralHours() {
        return getResourceString("literal.time.hour.plural", "{0} hours");
    }

    @Override
    public String timePluralDays() {
        return getResourceString("literal.time.day.plural", "{0} days");
    }

    @Override
    public String timePluralWeeks() {
        return getResourceString("literal.time.week.plural", "{0} weeks");
    }

    @Override
    public String timePluralMonths() {
        return getResourceString("literal.time.month.plural", "{0} months");
    }

    @Override
    public String timePluralYears() {
        return getResourceString("literal.time.year.plural", "{0} years");
    }

    @Override
    public String timeSymbolMilliseconds() {
        return getResourceString("literal.time.ms.symbol", "ms");
    }

    @Override
    public String timeSymbolSeconds() {
        return getResourceString("literal.time.second.symbol", "second");
    }

    @Override
    public String timeSymbolMinutes() {
        return getResourceString("literal.time.minute.symbol", "minute");
    }

    @Override
    public String timeSymbolHours() {
        return getResourceString("literal.time.hour.symbol", "hour");
    }

    @Override
    public String timeSymbolDays() {
        return getResourceString("literal.time.day.symbol", "day");
    }

    @Override
    public String timeSymbolWeeks() {
        return getResourceString("literal.time.week.symbol", "week");
    }

    @Override
    public String timeSymbolMonths() {
        return getResourceString("literal.time.month.symbol", "month");
    }

    @Override
    public String timeSymbolYears() {
        return getResourceString("literal.time.year.symbol", "year");
    }

    @Override
    public String moneyRange() {
        // Takes two values in order; with 10 and 20 substituted, the fallback gives "10-20".
        return getResourceString("literal.money.range", "{0}-{1}");
    }

    @Override
    public String moneyNoMinimum() {
        // The minimum and maximum fallbacks share the same "*", so an open bound reads alike at
        // either end.
        return getResourceString("literal.money.no.minimum", "*");
    }

    @Override
    public String moneyNoMaximum() {
        return getResourceString("literal.money.no.maximum", "*");
    }
    
    @Override
    public String rate() {
        return getResourceString("literal.rate", "{0} / {1}");
    }

    //
    // Internal
    //

    protected String getResourceString(String resourceName, String defaultValue) {
        try {
            // containsKey also searches parent bundles, so a key defined only in the base bundle
            // still resolves; an absent key falls back without raising an exception.
            if (!bundle.containsKey(resourceName)) {
                return defaultValue;
            } else {
                return bundle.getString(resourceName);
            }
        } catch (MissingResourceException mre) {
            // Reached when getString fails even though containsKey succeeded; the failure is
            // logged and the fallback is returned instead of propagating.
            logger.error("An error occurred retrieving string resource: " + resourceName, mre);
            return defaultValue;
        }
    }

    //
    // Helpers
    //

    public static LiteralFormatterResourceBundleStrings create() {
        // Uses the JVM default locale, with UTF8Control as the ResourceBundle.Control that locates
        // and loads the bundle; getBundle throws MissingResourceException if no bundle with this
        // base name exists, and that exception is not caught here.
        ResourceBundle bundle = ResourceBundle.getBundle(LITERALS_BUNDLE_NAME, new UTF8Control());
        return new LiteralFormatterResourceBundleStrings(bundle);
    }

    public static LiteralFormatterResourceBundleStrings create(Locale locale) {
        Assert.notNull(locale, "Locale was null");
        // Same as create() but for an explicit locale, which must not be null.
        ResourceBundle bundle = ResourceBundle.getBundle(LITERALS_BUNDLE_NAME, locale, new UTF8Control());
        return new LiteralFormatterResourceBundleStrings(bundle);
    }
}

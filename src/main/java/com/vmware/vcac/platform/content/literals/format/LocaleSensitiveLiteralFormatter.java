package com.vmware.vcac.platform.content.literals.format;

import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Formats literals according to a specified locale.
 */
public class LocaleSensitiveLiteralFormatter
   extends BaseLiteralFormatter
   implements Cloneable {

   private static final Logger logger = LoggerFactory.getLogger(LocaleSensitiveLiteralFormatter.class);

   private final Locale locale;
   private final TimeZone timeZone;
   private final Currency defaultCurrency;
   /**
    * NumberFormat and DateFormat keep internal state and are not synchronized. These instances are
    * shared by every call and exposed through getters, so one formatter must not be used by
    * several threads at once, and changes made through a getter affect later output.
    */
   private final NumberFormat integerFormat;
   private final NumberFormat decimalFormat;
   private final DateFormat dateTimeFormat;
   private final NumberFormat defaultCurrencyFormat;

   /**
    * Constructs a new literal formatter based on
    * {@link java.util.Locale#getDefault()} as the locale and using the
    * resource bundle strings for that locale.
    */
   public LocaleSensitiveLiteralFormatter() {
      this(Locale.getDefault());
   }

   /**
    * Constructs a new literal formatter based on
    * {@link java.util.Locale#getDefault()} as the locale and using the
    * supplied resource strings.
    * @param resourceStrings Resource strings, whose contents depends on locale. Not null.
    */
   public LocaleSensitiveLiteralFormatter(LiteralFormatterResourceStrings resourceStrings) {
      this(Locale.getDefault(), resourceStrings);
   }

   /**
    * Constructs a new literal formatter based on the supplied locale.
    * @param locale Locale to base formatting on. Not null.
    */
   public LocaleSensitiveLiteralFormatter(Locale locale) {
      // Resource strings come from the bundle for the same locale, so the text matches the number
      // and date formatting.
      this(locale, TimeZone.getDefault(), LiteralFormatterResourceBundleStrings.create(locale));
   }

   /**
    * Constructs a new literal formatter based on the supplied locale and time zone.
    * @param locale Locale to base formatting on. Not null.
    * @param timeZone Time zone to base formatting on.
    */
   public LocaleSensitiveLiteralFormatter(Locale locale, TimeZone timeZone) {
      this(locale, timeZone, LiteralFormatterResourceBundleStrings.create(locale));
   }

   /**
    * Constructs a new literal formatter based on the supplied locale and resource strings.
    * @param locale Locale to base formatting on. Not null.
    * @param resourceStrings Resource strings, whose contents depends on locale. Not null.
    */
   public LocaleSensitiveLiteralFormatter(Locale locale, LiteralFormatterResourceStrings resourceStrings) {
      this(locale, TimeZone.getDefault(), resourceStrings);
   }

   /**
    * Constructs a new literal formatter based on the supplied locale, time zone, and resource strings.
    * @param locale Locale to base formatting on. Not null.
    * @param timeZone Time zone to base formatting on.
    * @param resourceStrings Resource strings, whose contents depends on locale. Not null.
    */
   public LocaleSensitiveLiteralFormatter(Locale locale, TimeZone timeZone, LiteralFormatterResourceStrings resourceStrings) {
      // The superclass checks the resource strings before the locale check below.
      super(resourceStrings);

      Assert.notNull(locale, "Locale was null");
      
      this.locale = locale;
      this.timeZone = timeZone;
      // Separate instances let integer and decimal formatting be tuned independently through the
      // getters.
      this.integerFormat = NumberFormat.getInstance(locale);
      this.decimalFormat = NumberFormat.getInstance(locale);
      this.dateTimeFormat =
         DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
      // Only date and time output depends on the time zone.
      this.dateTimeFormat.setTimeZone(timeZone);
      this.defaultCurrencyFormat = NumberFormat.getCurrencyInstance(locale);
      // The locale's own currency; amounts in it reuse defaultCurrencyFormat.
      this.defaultCurrency = defaultCurrencyFormat.getCurrency();
   }

   public Locale getLocale() {
      return locale;
   }

   public TimeZone getTimeZone() {
      return timeZone;
   }

   public Currency getDefaultCurrency() {
      return defaultCurrency;
   }

   public NumberFormat getIntegerFormat() {
      return integerFormat;
   }

   public NumberFormat getDecimalFormat() {
      return decimalFormat;
   }

   public DateFormat getDateTimeFormat() {
      return dateTimeFormat;
   }

   public NumberFormat getDefaultCurrencyFormat() {
      return defaultCurrencyFormat;
   }

   @Override
   protected String formatInteger(long value) {
      return integerFormat.format(value);
   }

   @Override
   protected String formatDecimal(double value) {
      return decimalFormat.format(value);
   }

   @Override
   protected String formatDateTime(Date value) {
      return dateTimeFormat.format(value);
   }

   @Override
   protected String formatMonetaryValue(String currencyCode, double amount) {
      // Null, empty or unrecognised codes fall back to the locale's currency, and an unrecognised
      // code also logs a warning. Any other currency gets a new format per call, so the shared
      // default is never altered. For example, EUR under a US locale keeps US digit grouping but
      // shows the euro currency.
      NumberFormat currencyFormat = defaultCurrencyFormat;

      if (!StringUtil.isNullOrEmpty(currencyCode)) {
         try {
            Currency currency = Currency.getInstance(currencyCode);
            if (!currency.equals(defaultCurrency)) {
               currencyFormat = NumberFormat.getCurrencyInstance(locale);
               currencyFormat.setCurrency(currency);
            }
         }
         catch (IllegalArgumentException e) {
            logger.warn("Invalid currency code defined for money value: " + currencyCode, e);
         }
      }

      return currencyFormat.format(amount);
   }

   @Override
   protected String applyFormat(String format, Object... params) {
      if (format == null) {
         return "";
      }

      // MessageFormat patterns use {0} and {1} placeholders and treat single quotes as quoting.
      // For example, "{0} hours" with 3 gives "3 hours".
      return new MessageFormat(format, locale).format(params);
   }
}

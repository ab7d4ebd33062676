/*
 * Turns any Literal into display text by dispatching through a visitor to one protected format
 * method per literal kind, so a subclass can change the output for one kind by overriding that
 * method. formatValue sends null to the null text from the resource strings and otherwise hands
 * the literal to a new LiteralHandler, whose visit methods call back into the matching format
 * method. List and complex formatting call formatValue again for each element, so nested literals
 * are formatted recursively. Time units go through three TimeUnitHandler inner classes (symbol,
 * singular, plural) that read their text from resourceStrings, the only state the formatter keeps.
 */
package com.vmware.vcac.platform.content.literals.format;

import com.vmware.vcac.platform.content.common.dates.TimeUnit;
import com.vmware.vcac.platform.content.common.dates.TimeUnitHandler;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralVisitor;
import com.vmware.vcac.platform.content.literals.MonetaryValue;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MoneyRange;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Base implementation of a literal formatter class
 */
public class BaseLiteralFormatter
   implements LiteralFormatter {

   /**
    * Joins the id parts of entity references and complex types, e.g. component "c", class "K" and
    * id "7" give "c:K:7".
    */
   private static final String TYPE_ID_SEPARATOR = ":";

   /**
    * Complex fields render as {key: value, key: value}; an empty field map gives "{}".
    */
   private static final String COMPLEX_FIELDS_START = "{";
   private static final String COMPLEX_FIELDS_COLON = ": ";
   private static final String COMPLEX_FIELDS_SEPARATOR = ", ";
   private static final String COMPLEX_FIELDS_END = "}";

   /**
    * Lists render as [a, b]; an empty list gives "[]".
    */
   private static final String LIST_START = "[";
   private static final String LIST_SEPARATOR = ", ";
   private static final String LIST_END = "]";

   /**
    * Supplies all fixed, locale-dependent text; it is set once in the constructor and never
    * reassigned.
    */
   private final LiteralFormatterResourceStrings resourceStrings;

   /**
    * Constructs a new literal formatter using the strings from
    * {@link com.vmware.vcac.platform.content.literals.format.BaseLiteralFormatterResourceStrings#DEFAULT}.
    */
   public BaseLiteralFormatter() {
      this(BaseLiteralFormatterResourceStrings.DEFAULT);
   }

   /**
    * Constructs a new literal formatter using the supplied formatter strings for
    * all hard-coded text this formatter produces that isn't simply extracted from
    * literal values.
    * @param resourceStrings Resource strings, whose contents depends on locale. Not null.
    */
   public BaseLiteralFormatter(LiteralFormatterResourceStrings resourceStrings) {
      // The check runs before the field is assigned, so later calls such as formatNull can use
      // resourceStrings without their own null test.
      Assert.notNull(resourceStrings, "Resource strings was null");
      this.resourceStrings = resourceStrings;
   }

   public LiteralFormatterResourceStrings getResourceStrings() {
      return resourceStrings;
   }

   @Override
   public String formatValue(FieldDefinition field, Literal value) {
      // The field definition is ignored here; the output depends only on the literal.
      return formatValue(value);
   }

   @Override
   public String formatValue(Literal value) {
      if (value == null) {
         return formatNull();
      }

      // LiteralHandler holds no state of its own, so a fresh instance per call only forwards to
      // this formatter's protected methods.
      return value.accept(new LiteralHandler());
   }

   protected String formatNull() {
      return resourceStrings.nullValue();
   }

   protected String formatInteger(long value) {
      return Long.toString(value);
   }

   protected String formatDecimal(double value) {
      return Double.toString(value);
   }

   protected String formatMoney(Money value) {
      // Goes through formatMonetaryValue, which in this class ignores the currency code and prints
      // only the amount.
      return formatMonetaryValue(value.getCurrencyCode(), value.getAmount());
   }

   /**
    * Trace: min 5.0 and not a range gives "5.0"; min null always continues to the maximum, even
    * when isRange is false; min 5.0, max null and a range applies the moneyRange format to "5.0"
    * and the moneyNoMaximum text.
    */
   protected String formatMoneyRange(MoneyRange value) {
      String currencyCode = value.getCurrencyCode();
      Double min = value.getMinValue();
      Double max = value.getMaxValue();

      String minFormatted;
      if (min == null) {
         minFormatted = resourceStrings.moneyNoMinimum();
      } else {
         minFormatted = formatMonetaryValue(currencyCode, min);

         // Reached only when a minimum exists; a single value returns here and the maximum is
         // never read.
         if (!value.isRange()) {
            return minFormatted;
         }
      }

      String maxFormatted;
      if (max == null) {
         maxFormatted = resourceStrings.moneyNoMaximum();
      } else {
         maxFormatted = formatMonetaryValue(currencyCode, max);
      }

      return applyFormat(resourceStrings.moneyRange(), minFormatted, maxFormatted);
   }

   protected String formatMonetaryValue(String currencyCode, double amount) {
      // The currency code is unused in this class, so an amount of 12.5 gives "12.5" whatever the
      // currency.
      return formatDecimal(amount);
   }

   protected String formatMoneyTimeRate(MoneyTimeRate value) {
      // The cost goes through the normal formatting, while the basis uses the rate-specific time
      // span form below.
      String amountFormatted = formatMoneyAsRateCost(value.getCost());
      String basisFormatted = formatTimeSpanAsRateBasis(value.getBasis());

      return applyFormat(resourceStrings.rate(), amountFormatted, basisFormatted);
   }

   protected String formatTimeSpan(TimeSpan value) {
      long amount = value.getAmount();
      TimeUnit unit = value.getUnit();

      // An amount of 1 gives the singular unit name with no number; 0, 2 or any other amount uses
      // the plural text, which receives the amount.
      if (isSingular(amount)) {
         return formatTimeUnitAsSingular(unit);
      } else {
         return formatTimeUnitAsPlural(unit, amount);
      }
   }

   protected String formatTimeUnitAsSymbol(TimeUnit unit) {
      return unit.handle(new SymbolTimeUnitHandler());
   }

   protected String formatTimeUnitAsSingular(TimeUnit unit) {
      return unit.handle(new SingularTimeUnitHandler());
   }

   protected String formatTimeUnitAsPlural(TimeUnit unit, long amount) {
      return unit.handle(new PluralTimeUnitHandler(amount));
   }

   protected String formatBoolean(boolean value) {
      return value
         ? resourceStrings.booleanTrue()
         : resourceStrings.booleanFalse();
   }

   protected String formatDateTime(Date value) {
      // Date.toString uses the JVM's default time zone, not any zone chosen by the caller.
      return value.toString();
   }

   protected String formatString(String value) {
      return value;
   }

   protected String formatSecureString(String value) {
      // The secret value is never read; every secure string shows the same fixed mask, so its
      // length is not revealed either.
      return "********";
   }

   protected String formatEntityReference(EntityReference value) {
      // A label, when present, replaces the id form entirely.
      if (value.hasLabel()) {
         return value.getLabel();
      } else {
         return formatEntityReferenceAsId(value);
      }
   }

   protected String formatComplexValue(ComplexLiteral value) {
      // The type prefix is followed directly by the braces, e.g. "K{a: 1}".
      return formatComplexValueType(value)
         + formatComplexValueFields(value);
   }

   protected String formatList(List<Literal> value) {
      StringBuilder buffer = new StringBuilder();
      buffer.append(LIST_START);
      // The flag puts a separator only between elements, never before the first one.
      boolean first = true;
      for (Literal subValue : value) {
         if (first) {
            first = false;
         } else {
            buffer.append(LIST_SEPARATOR);
         }
         // Each element is formatted recursively; a null element yields the null text rather than
         // failing.
         buffer.append(formatValue(subValue));
      }
      buffer.append(LIST_END);
      return buffer.toString();
   }

   protected String formatEntityReferenceAsId(EntityReference value) {
      StringBuilder buffer = new StringBuilder();

      // Without a component id the result is just class and id, e.g. "K:7".
      if (value.hasComponentId()) {
         buffer.append(value.getComponentId());
         buffer.append(TYPE_ID_SEPARATOR);
      }

      buffer.append(value.getClassId());
      buffer.append(TYPE_ID_SEPARATOR);
      buffer.append(value.getId());

      return buffer.toString();
   }

   protected String formatComplexValueType(ComplexLiteral value) {
      StringBuilder buffer = new StringBuilder();

      // A component id takes precedence over a component type id; at most one of them is written.
      if (value.hasComponentId()) {
         buffer.append(value.getComponentId());
         buffer.append(TYPE_ID_SEPARATOR);
      } else if (value.hasComponentTypeId()) {
         buffer.append(value.getComponentTypeId());
         buffer.append(TYPE_ID_SEPARATOR);
      }

      buffer.append(value.getClassId());
      // The type filter follows the class id after another separator, e.g. "c:K:f".
      if (value.hasTypeFilter()) {
         buffer.append(TYPE_ID_SEPARATOR);
         buffer.append(value.getTypeFilter());
      }

      return buffer.toString();
   }

   protected String formatComplexValueFields(ComplexLiteral value) {
      StringBuilder buffer = new StringBuilder();
      buffer.append(COMPLEX_FIELDS_START);
      boolean first = true;

      // Fields appear in the map's own iteration order.
      for (Map.Entry<String, Literal> entry : value.getValue().entrySet()) {
         if (first) {
            first = false;
         } else {
            buffer.append(COMPLEX_FIELDS_SEPARATOR);
         }

         buffer.append(entry.getKey());
         buffer.append(COMPLEX_FIELDS_COLON);
         buffer.append(formatValue(entry.getValue()));
      }

      buffer.append(COMPLEX_FIELDS_END);
      return buffer.toString();
   }

   protected String formatMoneyAsRateCost(MonetaryValue value) {
      // Passing the cost through formatValue lets its runtime literal kind, such as Money or
      // MoneyRange, choose the format method.
      return formatValue(value);
   }

   protected String formatTimeSpanAsRateBasis(TimeSpan value) {
      long amount = value.getAmount();
      TimeUnit unit = value.getUnit();

      // Differs from formatTimeSpan only for an amount of 1: the unit symbol is used instead of
      // the singular name, while other amounts get the same plural text.
      if (isSingular(amount)) {
         return formatTimeUnitAsSymbol(unit);
      } else {
         return formatTimeUnitAsPlural(unit, amount);
      }
   }

   protected boolean isSingular(Number amount) {
      // The amount is compared as a float, so 1L and 1.0 both count as singular; null counts as
      // not singular.
      return amount != null
         && amount.floatValue() == 1;
   }

   protected String applyFormat(String format, Object... params) {
      // A null format yields an empty string, so a missing resource text drops out of the output
      // instead of causing an error.
      if (format == null) {
         return "";
      }

      return StringUtil.substitute(format, params);
   }

   /**
    * Maps each literal kind to one format method; a MultipleLiteral is unwrapped to its list of
    * elements before formatting.
    */
   private class LiteralHandler
      implements LiteralVisitor<String> {

      @Override
      public String visit(IntegerLiteral literal) {
         return formatInteger(literal.getValue());
      }

      @Override
      public String visit(DecimalLiteral literal) {
         return formatDecimal(literal.getValue());
      }

      @Override
      public String visit(BooleanLiteral literal) {
         return formatBoolean(literal.getValue());
      }

      @Override
      public String visit(StringLiteral literal) {
         return formatString(literal.getValue());
      }

      @Override
      public String visit(SecureStringLiteral literal) {
         return formatSecureString(literal.getValue());
      }

      @Override
      public String visit(DateTimeLiteral literal) {
         return formatDateTime(literal.getValue());
      }

      @Override
      public String visit(Money literal) {
         return formatMoney(literal);
      }

      @Override
      public String visit(MoneyRange literal) {
         return formatMoneyRange(literal);
      }

      @Override
      public String visit(MoneyTimeRate literal) {
         return formatMoneyTimeRate(literal);
      }

      @Override
      public String visit(TimeSpan literal) {
         return formatTimeSpan(literal);
      }

      @Override
      public String visit(EntityReference literal) {
         return formatEntityReference(literal);
      }

      @Override
      public String visit(ComplexLiteral literal) {
         return formatComplexValue(literal);
      }

      @Override
      public String visit(MultipleLiteral literal) {
         return formatList(literal.getValue());
      }
   }

   /**
    * Returns fixed unit names with no number, since it is only used when the amount is 1.
    */
   private class SingularTimeUnitHandler
      implements TimeUnitHandler<String> {
      @Override
      public String handleMilliseconds() {
         return resourceStrings.timeSingularMillisecond();
      }

      @Override
      public String handleSeconds() {
         return resourceStrings.timeSingularSecond();
      }

      @Override
      public String handleMinutes() {
         return resourceStrings.timeSingularMinute();
      }

      @Override
      public String handleHours() {
         return resourceStrings.timeSingularHour();
      }

      @Override
      public String handleDays() {
         return resourceStrings.timeSingularDay();
      }

      @Override
      public String handleWeeks() {
         return resourceStrings.timeSingularWeek();
      }

      @Override
      public String handleMonths() {
         return resourceStrings.timeSingularMonth();
      }

      @Override
      public String handleYears() {
         return resourceStrings.timeSingularYear();
      }
   }

   /**
    * Stores the amount because the TimeUnitHandler methods take no arguments; each plural text
    * then receives it through applyFormat.
    */
   private class PluralTimeUnitHandler
      implements TimeUnitHandler<String> {

      /**
       * The count that is placed into the plural text, e.g. 3 for a span of three days.
       */
      private final long amount;

      PluralTimeUnitHandler(long amount) {
         this.amount = amount;
      }

      @Override
      public String handleMilliseconds() {
         return applyFormat(resourceStrings.timePluralMilliseconds(), amount);
      }

      @Override
      public String handleSeconds() {
         return applyFormat(resourceStrings.timePluralSeconds(), amount);
      }

      @Override
      public String handleMinutes() {
         return applyFormat(resourceStrings.timePluralMinutes(), amount);
      }

      @Override
      public String handleHours() {
         return applyFormat(resourceStrings.timePluralHours(), amount);
      }

      @Override
      public String handleDays() {
         return applyFormat(resourceStrings.timePluralDays(), amount);
      }

      @Override
      public String handleWeeks() {
         return applyFormat(resourceStrings.timePluralWeeks(), amount);
      }

      @Override
      public String handleMonths() {
         return applyFormat(resourceStrings.timePluralMonths(), amount);
      }

      @Override
      public String handleYears() {
         return applyFormat(resourceStrings.timePluralYears(), amount);
      }
   }

   /**
    * Used only for the basis of a rate whose amount is 1, giving the bare unit symbol.
    */
   private class SymbolTimeUnitHandler
      implements TimeUnitHandler<String> {

      @Override
      public String handleMilliseconds() {
         return resourceStrings.timeSymbolMilliseconds();
      }

      @Override
      public String handleSeconds() {
         return resourceStrings.timeSymbolSeconds();
      }

      @Override
      public String handleMinutes() {
         return resourceStrings.timeSymbolMinutes();
      }

      @Override
      public String handleHours() {
         return resourceStrings.timeSymbolHours();
      }

      @Override
      public String handleDays() {
         return resourceStrings.timeSymbolDays();
      }

      @Override
      public String handleWeeks() {
         return resourceStrings.timeSymbolWeeks();
      }

      @Override
      public String handleMonths() {
         return resourceStrings.timeSymbolMonths();
      }

      @Override
      public String handleYears() {
         return resourceStrings.timeSymbolYears();
      }
   }
}

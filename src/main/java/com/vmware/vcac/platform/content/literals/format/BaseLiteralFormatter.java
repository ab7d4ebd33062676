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
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A basic implementation of {@link LiteralFormatter}, which formats literals to locale-independent
 * Strings with formatting such as object types and identifiers included.
 *
 * The following base formatter methods are provided via overriding, allowing sub-classes to
 * customize formatting.  The default implementation in this class is referenced for each:
 *
 *
 * <ul>
 *   <li>{@link #getResourceStrings()} returns the configured {@link LiteralFormatterResourceStrings}
 *       ({@link BaseLiteralFormatterResourceStrings#DEFAULT} by default)</li>
 *   <li>{@link #applyFormat(String, Object...)} will serve as the backbone of all formatting
 *       based on resource strings
 *   <li>{@link #formatBoolean(boolean)} returns {@link LiteralFormatterResourceStrings#booleanTrue()} or
 *       {@link LiteralFormatterResourceStrings#booleanFalse()}</li>
 *   <li>{@link #formatComplexValue(ComplexLiteral)} =
 *       <ul>
 *         <li>{@link #formatComplexValueType(ComplexLiteral)}</li>
 *         <li>+ {@link #formatComplexValueFields(ComplexLiteral)}</li>
 *       </ul>
 *   </li>
 *   <li>{@link #formatComplexValueFields(ComplexLiteral)} returns a sequence with delimeters '"{" (field name * ": "
 *       + value) [ * ", " ] "}"'</li>
 *   <li>{@link #formatComplexValueType(ComplexLiteral)} returns optional component prefix + class id + optional type
 *       filter</li>
 *   <li>{@link #formatDateTime(Date)} returns {@link Date#toString()}</li>
 *   <li>{@link #formatDecimal(double)} returns Double.toString(double value)</li>
 *   <li>{@link #formatEntityReference(EntityReference)} =
 *       <ul>
 *         <li>{@link #formatString(String)} in the case of a label</li>
 *         <li>{@link #formatEntityReferenceAsId(EntityReference)} otherwise</li>
 *       </ul>
 *   </li>
 *   <li>{@link #formatEntityReferenceAsId(EntityReference)} returns optional component prefix + class id + id</li>
 *   <li>{@link #formatInteger(long)} returns Long.toString(long value)</li>
 *   <li>{@link #formatList(List)} returns a sequence with delimeters '"["(list declared value [ * ", "]) "]"'</li>
 *   <li>{@link #formatListElementValue(Literal)} returns {@link #formatValue(Literal)}</li>
 *   <li>{@link #formatMoney(Money)} = {@link #formatMonetaryValue(String, double)}</li>
 *   <li>{@link #formatMoneyAsRateCost(MonetaryValue)} returns {@link #formatValue(Literal)}</li>
 *   <li>{@link #formatMoneyRange(MoneyRange)} returns {@link #applyFormat(String, Object...)} with the following
 *       {@link LiteralFormatterResourceStrings}:
 *
 *       <ul>
 *           <li>{@link LiteralFormatterResourceStrings#moneyRange()}</li>
 *           <li>{@link LiteralFormatterResourceStrings#moneyNoMinimum()}</li>
 *           <li>{@link LiteralFormatterResourceStrings#moneyNoMaximum()}</li>
 *       </ul>
 *   </li>
 *   <li>{@link #formatMoneyTimeRate(MoneyTimeRate)} returns {@link #applyFormat(String, Object...)} with the following
 *       {@link LiteralFormatterResourceStrings}:
 *       <ul>
 *           <li>{@link LiteralFormatterResourceStrings#rate()}</li>
 *           <li>{@link #formatTimeSpanAsRateBasis(TimeSpan)} and {@link #formatMoneyAsRateCost(MonetaryValue)} are the
 *               basis and cost of the returned string.
 *       </ul>
 *   </li>
 *   <li>{@link #formatMonetaryValue(String, double)} returns {@link #formatDecimal(double)}</li>
 *   <li>{@link #formatNull()} returns {@link LiteralFormatterResourceStrings#nullValue()}</li>
 *   <li>{@link #formatSecureString(String)} returns "********"</li>
 *   <li>{@link #formatString(String)} returns the value as-is</li>
 *   <li>{@link #formatTimeSpan(TimeSpan)} =
 *       <ul>
 *           <li>{@link #formatTimeUnitAsSingular(TimeUnit)} if {@link #isSingular(Number)} holds for
 *               {@link TimeSpan#getAmount()}.  Does not include the number.</li>
 *           <li>{@link #formatTimeUnitAsPlural(TimeUnit, long)} otherwise.  Includes the number.</li>
 *       </ul>
 *   </li>
 *   <li>{@link #formatTimeSpanAsRateBasis(TimeSpan)} =
 *       <ul>
 *           <li>{@link #formatTimeUnitAsSymbol(TimeUnit)} if {@link #isSingular(Number)} holds for
 *               {@link TimeSpan#getAmount()}.  Does not include the number.</li>
 *           <li>{@link #formatTimeUnitAsPlural(TimeUnit, long)} otherwise.  Includes the number.</li>
 *       </ul>
 *   </li>
 *   <li>{@link #formatTimeUnitAsPlural(TimeUnit, long)} returns the units for milliseconds, seconds, etc., via
 *       {@link #applyFormat(String, Object...)} with a plural noun format</li>
 *   <li>{@link #formatTimeUnitAsSingular(TimeUnit)} returns the singular noun for milliseconds,
 *       seconds, etc.</li>
 *   <li>{@link #formatTimeUnitAsSymbol(TimeUnit)} returns the symbol for milliseconds, seconds, etc.</li>
 * </ul>
 *
 * Finally, {@link #isSingular(Number)} can be overridden to determine when a plural or singular time unit applies
 */
public class BaseLiteralFormatter implements LiteralFormatter {

    /**
     * This separator joins component, class id, id and type filter in reference and complex-type
     * output.
     */
    private static final String TYPE_ID_SEPARATOR = ":";

    private static final String COMPLEX_FIELDS_START = "{";
    private static final String COMPLEX_FIELDS_COLON = ": ";
    private static final String COMPLEX_FIELDS_SEPARATOR = ", ";
    private static final String COMPLEX_FIELDS_END = "}";

    private static final String LIST_START = "[";
    private static final String LIST_SEPARATOR = ", ";
    private static final String LIST_END = "]";

    private final LiteralFormatterResourceStrings resourceStrings;

    /**
     * Create an instance that uses the default {@link LiteralFormatterResourceStrings}
     *
     * @see #BaseLiteralFormatter(LiteralFormatterResourceStrings)
     */
    public BaseLiteralFormatter() {
        // The shared default set is used when no custom strings are given.
        this(BaseLiteralFormatterResourceStrings.DEFAULT);
    }

    /**
     * Create an instance with custom {@link LiteralFormatterResourceStrings}
     *
     * @param resourceStrings The resourceStrings that the format messages will use. Must not be null.
     */
    public BaseLiteralFormatter(LiteralFormatterResourceStrings resourceStrings) {
        // Every format method dereferences resourceStrings, so null is rejected at construction
        // instead of failing later.
        Assert.notNull(resourceStrings, "Resource strings was null");
        this.resourceStrings = resourceStrings;
    }

    /**
     * Get the {@link LiteralFormatterResourceStrings} used by delegate
     * {@link LiteralFormatter} instances to format literals into strings. Non null.
     *
     * @return the resource strings
     */
    public LiteralFormatterResourceStrings getResourceStrings() {
        return resourceStrings;
    }

    /* (non-Javadoc)
     * @see com.vmware.vcac.platform.content.literals.format.LiteralFormatter#formatValue(com.vmware.vcac.platform.content.fields.FieldDefinition,com.vmware.vcac.platform.content.literals.Literal)
     */
    @Override
    public String formatValue(FieldDefinition field, Literal value) {
        // The field definition is ignored here; subclasses can override this method to format by
        // field.
        return formatValue(value);
    }

    /* (non-Javadoc)
     * @see com.vmware.vcac.platform.content.literals.format.LiteralFormatter#formatValue(com.vmware.vcac.platform.content.literals.Literal)
     */
    @Override
    public String formatValue(Literal value) {
        if (value == null) {
            return formatNull();
        }
        // The visitor is an inner class, so each case calls the overridable methods of this
        // instance. Subclass overrides therefore apply to nested fields and list elements as well,
        // since those recurse through formatValue.
        return value.accept(new LiteralHandler());
    }

    /* (non-Javadoc)
     * @see com.vmware.vcac.platform.content.literals.format.LiteralFormatter#parse(java.lang.String, com.vmware.vcac.platform.content.schema.DataType)
     */
    @Override
    public Literal parse(String value, DataType dataType) {

        // Null or empty input returns null before dataType is read, so no type check or exception
        // happens for blank text.
        if (StringUtil.isNullOrEmpty(value)) {
            return null;
        }

        // A null dataType, or a null type id, throws NullPointerException here. Type ids not
        // listed fall through to UnsupportedOperationException, so parse handles only these five
        // scalar types.
        switch (dataType.getTypeId()) {

            case BOOLEAN:
                // The configured true and false words are matched first (case-sensitive), so text
                // produced by formatBoolean parses back. Any other text goes to
                // Boolean.parseBoolean, which yields true only for "true" in any case.
                // Unrecognized text becomes FALSE rather than an error.
                if (resourceStrings.booleanTrue().equals(value)) {
                    return BooleanLiteral.TRUE;
                } else if (resourceStrings.booleanFalse().equals(value)) {
                    return BooleanLiteral.FALSE;
                }
                return BooleanLiteral.fromBoolean(Boolean.parseBoolean(value));

            case DECIMAL:
                // Malformed text throws NumberFormatException to the caller. Output of
                // formatDecimal such as "1.0E7" parses back to the same double.
                return new DecimalLiteral(Double.parseDouble(value));

            case INTEGER:
                // Long.parseLong rejects decimals such as "1.0", grouping separators and
                // surrounding spaces, and throws NumberFormatException on them or on overflow.
                return new IntegerLiteral(Long.parseLong(value));

            case SECURE_STRING:
                // The text is wrapped as given, so parsing the masked output of formatSecureString
                // yields a secure string whose content is the mask itself.
                return new SecureStringLiteral(value);

            case STRING:
                return new StringLiteral(value);
        }
        throw new UnsupportedOperationException("DataType [" + dataType + "] not supported");
    }

    /**
     * Format a null literal as a String
     * @return The resource string for null values
     */
    protected String formatNull() {
        return resourceStrings.nullValue();
    }

    /**
     * Formats an integer with no grouping or localization applied
     *
     * @param value
     * @return Long.toString
     *
     * @see Long#toString(long)
     */
    protected String formatInteger(long value) {
        // No grouping is applied; -1234 gives "-1234".
        return Long.toString(value);
    }

    /**
     * Formats a decimal with no grouping or localization applied
     *
     * @param value
     * @return Double.toString
     *
     * @see Double#toString(double)
     */
    protected String formatDecimal(double value) {
        // Double.toString is locale-independent; for example 1.0 gives "1.0", 1e7 gives "1.0E7",
        // and NaN gives "NaN".
        return Double.toString(value);
    }

    /**
     * Format a {@link Money} as a String as a delegate to
     * {@link #formatMonetaryValue(String, double)}.
     *
     * @param value A Money instance
     * @return The String
     */
    protected String formatMoney(Money value) {
        // Money is split into currency and amount so subclasses need to override only
        // formatMonetaryValue to change all money output, including ranges.
        return formatMonetaryValue(
            value.getCurrencyCode(),
            value.getAmount());
    }

    /**
     * Formats a money range as a String.
     * <ul>
     *   <li>A missing minimum is written as {@link LiteralFormatterResourceStrings#moneyNoMinimum()}</li>
     *   <li>A missing maximum is written as {@link LiteralFormatterResourceStrings#moneyNoMaximum()}</li>
     *   <li>If a minimum is present and the value is not a range, only the formatted minimum is returned</li>
     *   <li>Otherwise minimum and maximum are combined with {@link LiteralFormatterResourceStrings#moneyRange()}</li>
     * </ul>
     *
     * @param value
     * @return The formatted value
     */
    protected String formatMoneyRange(MoneyRange value) {

        String currencyCode = value.getCurrencyCode();

        String minFormatted;
        Double min = value.getMinValue();
        Double max = value.getMaxValue();
        // Min and max are boxed Doubles, and null means open-ended. Each side is replaced by its
        // own resource string, so a range with both ends missing still formats both placeholders.
        if (min == null) {
            minFormatted = resourceStrings.moneyNoMinimum();
        } else {
            minFormatted = formatMonetaryValue(currencyCode, min);
            // A present minimum with isRange() false returns only the minimum, and the maximum is
            // never read. A missing minimum always takes the range format below, even when
            // isRange() is false.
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

    /**
     * A simple concrete strategy that defaults to {@link #formatDecimal(double)}
     *
     * @param currencyCode
     * @param amount
     * @return formatDecimal result
     */
    protected String formatMonetaryValue(String currencyCode, double amount) {
        // The currency code is ignored here, so 12.5 in any currency gives "12.5". Subclasses
        // override this to add currency formatting.
        return formatDecimal(amount);
    }

    /**
     * A simple concrete strategy that formats the cost and basis and combines them with
     * {@link LiteralFormatterResourceStrings#rate()}
     *
     * @param value
     * @return the formatted value
     */
    protected String formatMoneyTimeRate(MoneyTimeRate value) {
        String amountFormatted = formatMoneyAsRateCost(value.getCost());
        String basisFormatted = formatTimeSpanAsRateBasis(value.getBasis());
        // The cost goes through formatValue, so a Money cost reaches formatMonetaryValue, and a
        // null cost becomes the null resource string.
        return applyFormat(resourceStrings.rate(), amountFormatted, basisFormatted);
    }

    /**
     * Simple concrete strategy to format the unit of the time span as singular when the amount is singular,
     * and as plural with the amount otherwise
     *
     * @param value The time span
     * @return The formatted value
     */
    protected String formatTimeSpan(TimeSpan value) {
        long amount = value.getAmount();
        TimeUnit unit = value.getUnit();

        // An amount of 1 yields only the unit noun, with no number. Every other amount, including
        // 0 and negatives, goes to the plural form, which carries the number (for example 3 hours
        // or 0 hours).
        if (isSingular(amount)) {
            return formatTimeUnitAsSingular(unit);
        } else {
            return formatTimeUnitAsPlural(unit, amount);
        }
    }

    /**
     * Formats a {@link TimeUnit} as a symbol via {@link TimeUnit#handle(TimeUnitHandler)}
     *
     * @param unit
     * @return the unit symbol
     */
    protected String formatTimeUnitAsSymbol(TimeUnit unit) {
        return unit.handle(new SymbolTimeUnitHandler());
    }

    /**
     * Formats a {@link TimeUnit} into a string of singular units via
     * {@link TimeUnit#handle(TimeUnitHandler)}
     *
     * @param unit The time unit
     * @return The formatted value
     */
    protected String formatTimeUnitAsSingular(TimeUnit unit) {
        return unit.handle(new SingularTimeUnitHandler());
    }

    /**
     * Formats a TimeUnit into a string of plural units via
     * {@link TimeUnit#handle(TimeUnitHandler)}
     *
     * @param unit The time unit
     * @param amount The number of units
     * @return The formatted value
     */
    protected String formatTimeUnitAsPlural(TimeUnit unit, long amount) {
        // A new handler per call carries the amount, so no state is shared between calls.
        return unit.handle(new PluralTimeUnitHandler(amount));
    }

    protected String formatBoolean(boolean value) {
        // These are the same strings parse checks first, keeping boolean output and input
        // symmetric.
        return value ? resourceStrings.booleanTrue() : resourceStrings.booleanFalse();
    }

    /**
     * Simple concrete strategy to return the object's toString
     *
     * @param value The literal
     * @return The formatted value
     */
    protected String formatDateTime(Date value) {
        // Date.toString renders in the JVM default time zone, so the same instant can format
        // differently on different hosts.
        return value.toString();
    }

    /**
     * A concrete strategy that returns the literal's string as-is
     *
     * @param value The literal
     * @return The formatted string
     */
    protected String formatString(String value) {
        return value;
    }

    /**
     * Concrete strategy to mask all secure strings
     *
     * @param value The literal
     * @return The masked output
     */
    protected String formatSecureString(String value) {
        // The mask has a fixed length and ignores the value, so the output never reflects the
        // secret's length, even for null.
        return "********";
    }

    /**
     * A concrete strategy to do one of the following:
     * <ul>
     *     <li>Return the label for the reference if it has one</li>
     *     <li>Return the output from {@link #formatEntityReferenceAsId(EntityReference)} otherwise</li>
     * </ul>
     *
     * @param value An {@link EntityReference}
     * @return The formatted value
     */
    protected String formatEntityReference(EntityReference value) {
        // Labels go through formatString, so overriding formatString also changes how labelled
        // references appear.
        if (value.hasLabel()) {
            return formatString(value.getLabel());
        } else {
            return formatEntityReferenceAsId(value);
        }
    }

    /**
     * A concrete strategy that formats a complex literal in terms of the following sequence:
     * <ol>
     *     <li>The type id or component (see {@link #formatComplexValueType(ComplexLiteral)} )</li>
     *     <li>The fields (see {@link #formatComplexValueFields(ComplexLiteral)})</li>
     * </ol>
     *
     * @param value The value to format
     * @return The formatted value
     */
    protected String formatComplexValue(ComplexLiteral value) {
        // Type and fields are concatenated with no separator. Component "c", class "K" and field
        // a=1 give "c:K{a: 1}".
        return formatComplexValueType(value) + formatComplexValueFields(value);
    }

    /**
     * Format the complex value as a series of pairs, delimited by open-curly and end-curly.
     * Each pair is the name of the field, colon, and the formatted value.
     * Pairs will be separated by comma + space
     *
     * @param value The value to format
     * @return The formatted value
     */
    protected String formatComplexValueFields(ComplexLiteral value) {
        StringBuilder buffer = new StringBuilder();

        buffer.append(COMPLEX_FIELDS_START);

        boolean first = true;
        // An empty map gives "{}". Fields a=1 and b="x" give "{a: 1, b: x}".
        for (Map.Entry<String, Literal> entry : value.getValue().entrySet()) {
            if (first) {
                first = false;
            } else {
                buffer.append(COMPLEX_FIELDS_SEPARATOR);
            }
            buffer.append(entry.getKey());
            buffer.append(COMPLEX_FIELDS_COLON);
            // A null field value is written as the null resource string, because formatValue
            // handles null. Keys are written as-is without escaping, and field order follows the
            // map's iteration order.
            buffer.append(formatValue(entry.getValue()));
        }

        buffer.append(COMPLEX_FIELDS_END);
        return buffer.toString();
    }

    /**
     * Format a {@link List} of subelements as a comma-delimited sequence with brackets around
     * @param value The list
     * @return The formatted value
     */
    protected String formatList(List<Literal> value) {
        StringBuilder buffer = new StringBuilder();

        buffer.append(LIST_START);

        boolean first = true;
        // An empty list gives "[]". Elements 1 and 2 give "[1, 2]". Null elements are written
        // through formatNull.
        for (Literal subValue : value) {
            if (first) {
                first = false;
            } else {
                buffer.append(LIST_SEPARATOR);
            }
            buffer.append(formatListElementValue(subValue));
        }

        buffer.append(LIST_END);
        return buffer.toString();
    }

    /**
     * Format a single value of a list by delegating to {@link #formatValue(Literal)} or overriding to
     * customize formatting.
     * @param elementValue
     * @return Element value as string
     */
    protected String formatListElementValue(Literal elementValue) {
        return formatValue(elementValue);
    }

    /**
     * Format an entity reference in terms of component, class id, and id, delimited by colons.  The
     * component portion is written only when present.
     *
     * @param value The entity reference
     * @return The formatted value
     */
    protected String formatEntityReferenceAsId(EntityReference value) {
        StringBuilder buffer = new StringBuilder();
        // With a component, the result reads "comp:Class:42"; without one, "Class:42". Parts
        // containing ":" make the result ambiguous to split.
        if (value.hasComponentId()) {
            buffer.append(value.getComponentId());
            buffer.append(TYPE_ID_SEPARATOR);
        }
        buffer.append(value.getClassId());
        buffer.append(TYPE_ID_SEPARATOR);
        buffer.append(value.getId());
        return buffer.toString();
    }

    /**
     * Format the portion of a complex value that identifies the type.
     * <ul>
     *     <li>Component id (if {@link ComplexLiteral#hasComponentId()}), otherwise component type id
     *         (if {@link ComplexLiteral#hasComponentTypeId()})</li>
     *     <li>Class id</li>
     *     <li>Type filter (if present, {@link ComplexLiteral#hasTypeFilter()})</li>
     * </ul>
     *
     * @param value The value
     * @return The formatted value
     */
    protected String formatComplexValueType(ComplexLiteral value) {
        StringBuilder buffer = new StringBuilder();
        // Only one prefix is written; a component id takes precedence over a component type id.
        if (value.hasComponentId()) {
            buffer.append(value.getComponentId());
            buffer.append(TYPE_ID_SEPARATOR);
        } else if (value.hasComponentTypeId()) {
            buffer.append(value.getComponentTypeId());
            buffer.append(TYPE_ID_SEPARATOR);
        }
        buffer.append(value.getClassId());
        if (value.hasTypeFilter()) {
            buffer.append(TYPE_ID_SEPARATOR);
            buffer.append(value.getTypeFilter());
        }
        return buffer.toString();
    }

    /**
     * Format the cost portion of a money-based rate via {@link #formatValue(Literal)}
     *
     * @param value
     * @return The formatted value
     */
    protected String formatMoneyAsRateCost(MonetaryValue value) {
        return formatValue(value);
    }

    /**
     * Formats the time span portion of a money-based rate. This method returns {@link #formatTimeUnitAsSymbol}
     * when singular and {@link #formatTimeUnitAsPlural(TimeUnit, long)} otherwise.
     *
     * @param value
     * @return The formatted value
     */
    protected String formatTimeSpanAsRateBasis(TimeSpan value) {
        long amount = value.getAmount();
        TimeUnit unit = value.getUnit();

        // Same singular test as formatTimeSpan, but the singular case yields the unit symbol, so a
        // rate per 1 hour reads as cost per symbol. A basis of 3 hours falls back to the plural
        // noun with the number.
        if (isSingular(amount)) {
            return formatTimeUnitAsSymbol(unit);
        } else {
            return formatTimeUnitAsPlural(unit, amount);
        }
    }

    /**
     * A boolean strategy to determine if the given amount should be treated as singular or plural.
     * This method determines it based on if the float value of the amount is equal to 1.
     *
     * @param amount The amount
     * @return true if singular, false if otherwise
     */
    protected boolean isSingular(Number amount) {
        // Autoboxing turns the long from the time-span methods into a Long, so only an amount of
        // exactly 1 counts as singular there. A Double is narrowed to float first, so a value as
        // close as 1.00000001 also rounds to 1.0f and counts as singular. A null amount is treated
        // as plural.
        return amount != null && (amount.floatValue() == 1.0f);
    }

    /**
     * A concrete strategy to apply the format using
     * {@link StringUtil#substitute(String, Object...)}.
     *
     * @param format
     * @param params
     * @return formatted String or empty string if format is null.
     */
    protected String applyFormat(String format, Object... params) {
        // A null format yields "". A resource string returning null therefore drops the whole
        // range, rate or plural text, including the amount.
        if (format == null) {
            return "";
        }

        return StringUtil.substitute(format, params);
    }

    /**
     * A {@link TimeUnitHandler} that formats the symbols of the time units using the resource strings.
     */
    private class SymbolTimeUnitHandler implements TimeUnitHandler<String> {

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

    /**
     * A {@link TimeUnitHandler} that formats the singular names of the time units using the resource strings.
     */
    private class SingularTimeUnitHandler implements TimeUnitHandler<String> {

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
     * A {@link TimeUnitHandler} that formats plural amounts of time units using resource strings.
     */
    private class PluralTimeUnitHandler implements TimeUnitHandler<String> {

        private final long amount;

        PluralTimeUnitHandler(long amount) {
            this.amount = amount;
        }

        @Override
        public String handleMilliseconds() {
            // The amount is passed boxed as the single substitution argument of each plural
            // format.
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
     * A literal visitor that dispatches each literal type to the matching format method.
     */
    private class LiteralHandler implements LiteralVisitor<String> {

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
}

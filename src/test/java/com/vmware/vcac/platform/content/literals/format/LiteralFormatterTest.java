/*
 * Checks the text BaseLiteralFormatter gives each literal kind, the locale handling of
 * LocaleSensitiveLiteralFormatter, and parsing text back into literals for each primitive data
 * type. It also checks comparison and equality between literals and their JSON round trips through
 * JsonHelper. The expected strings fix the exact output shape, such as the mask for secure
 * strings, the star for an open range bound and the plural time units.
 */
package com.vmware.vcac.platform.content.literals.format;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.platform.content.common.dates.TimeUnit;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MoneyRange;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Each kind of literal is made, compared, formatted and parsed with the project's formatter.
 */
class LiteralFormatterTest {

    /**
     * Shared by the test methods of one instance; only formatValue and parse are called on it.
     */
    private final BaseLiteralFormatter formatter = new BaseLiteralFormatter();

    @Test
    void formatsEveryKindOfLiteral() {
        // A LinkedHashMap keeps a before b, so the complex literal prints its fields in insertion
        // order, and b's null value prints as empty text.
        Map<String, Literal> fields = new LinkedHashMap<>();
        fields.put("a", new IntegerLiteral(1));
        fields.put("b", null);

        assertEquals("42", formatter.formatValue(new IntegerLiteral(42)));
        assertEquals("2.5", formatter.formatValue(new DecimalLiteral(2.5)));
        assertEquals("Yes", formatter.formatValue(BooleanLiteral.TRUE));
        assertEquals("text", formatter.formatValue(new StringLiteral("text")));
        // The secure string prints eight stars for the six-character value, so its text does not
        // appear.
        assertEquals("********", formatter.formatValue(new SecureStringLiteral("secret")));
        // A null literal formats to empty text; the cast picks the Literal overload.
        assertEquals("", formatter.formatValue((Literal) null));
        // Money prints only its amount; the currency is not shown.
        assertEquals("12.5", formatter.formatValue(new Money(12.5, "USD")));
        // A null lower bound prints as a star and the bounds are joined by a dash; equal bounds
        // collapse to a single amount.
        assertEquals("*-20.0", formatter.formatValue(new MoneyRange(null, 20.0)));
        assertEquals("5.0", formatter.formatValue(new MoneyRange(5.0, 5.0)));
        // Time spans make the unit plural past one: 1 hour, 3 days.
        assertEquals("1 hour", formatter.formatValue(new TimeSpan(TimeUnit.HOURS, 1)));
        assertEquals("3 days", formatter.formatValue(new TimeSpan(TimeUnit.DAYS, 3)));
        // A rate over one unit drops the count (2.0 / hour); for more units the span prints in
        // full (2.0 / 3 hours).
        assertEquals("2.0 / hour", formatter.formatValue(new MoneyTimeRate(new Money(2.0), new TimeSpan(TimeUnit.HOURS, 1))));
        assertEquals("2.0 / 3 hours", formatter.formatValue(new MoneyTimeRate(new Money(2.0), new TimeSpan(TimeUnit.HOURS, 3))));
        // Without a label the reference prints its first three values joined by colons; a label
        // replaces them all.
        assertEquals("comp:Vm:42", formatter.formatValue(new EntityReference("comp", "Vm", "42", null)));
        assertEquals("My VM", formatter.formatValue(new EntityReference("comp", "Vm", "42", "My VM")));
        // The complex literal prints its first and third constructor values joined by a colon,
        // then its fields in braces.
        assertEquals("type:Disk{a: 1, b: }", formatter.formatValue(new ComplexLiteral("type", null, "Disk", null, new LiteralMap(fields))));
        assertEquals("[x, y]", formatter.formatValue(new MultipleLiteral(
                Arrays.asList(new StringLiteral("x"), new StringLiteral("y")), DataTypeId.STRING)));
    }

    @Test
    void localeSensitiveFormatterReadsItsBundle() {
        LocaleSensitiveLiteralFormatter german = new LocaleSensitiveLiteralFormatter(Locale.GERMANY);
        // The German locale groups thousands with a dot and uses a comma for decimals, while the
        // time span text stays the same.
        assertEquals("1.234,5", german.formatValue(new DecimalLiteral(1234.5)));
        assertEquals("3 days", german.formatValue(new TimeSpan(TimeUnit.DAYS, 3)));
        // The no-argument constructor prints FALSE as No.
        assertEquals("No", new LocaleSensitiveLiteralFormatter().formatValue(BooleanLiteral.FALSE));
    }

    @Test
    void parsesScalarTextBackToLiterals() {
        // Boolean parsing returns the shared constants, so assertSame holds; the test expects
        // maybe to give FALSE, not an error.
        assertSame(BooleanLiteral.TRUE, formatter.parse("Yes", PrimitiveDataType.BOOLEAN));
        assertSame(BooleanLiteral.FALSE, formatter.parse("maybe", PrimitiveDataType.BOOLEAN));
        assertEquals(new IntegerLiteral(-7), formatter.parse("-7", PrimitiveDataType.INTEGER));
        // Formatting 1e7 and parsing the result must give back the same decimal, whatever notation
        // the formatter chose.
        assertEquals(new DecimalLiteral(1.0E7), formatter.parse(formatter.formatValue(new DecimalLiteral(1e7)), PrimitiveDataType.DECIMAL));
        assertEquals(new SecureStringLiteral("s"), formatter.parse("s", PrimitiveDataType.SECURE_STRING));
        // Empty text parses to null, not to an empty string literal.
        assertNull(formatter.parse("", PrimitiveDataType.STRING));
        // Integer parsing rejects a decimal point with NumberFormatException, and DATE_TIME
        // parsing is unsupported.
        assertThrows(NumberFormatException.class, () -> formatter.parse("1.0", PrimitiveDataType.INTEGER));
        assertThrows(UnsupportedOperationException.class, () -> formatter.parse("x", PrimitiveDataType.DATE_TIME));
    }

    @Test
    void comparesLiteralsOfOneKind() {
        // Integer and decimal compare by number across kinds: 3 is above 2.5.
        assertTrue(new IntegerLiteral(3).compareTo(new DecimalLiteral(2.5)) > 0);
        // Spans compare by length across units: 90 minutes is longer than 1 hour.
        assertTrue(new TimeSpan(TimeUnit.MINUTES, 90).compareTo(new TimeSpan(TimeUnit.HOURS, 1)) > 0);
        // The test expects 100 EUR to order before 5 USD, so the amount alone does not decide the
        // order.
        assertTrue(new Money(100, "EUR").compareTo(new Money(5, "USD")) < 0);
        // An amount inside a range compares equal to it: 15 lies between 10 and 20.
        assertEquals(0, new Money(15, "USD").compareTo(new MoneyRange(10.0, 20.0, "USD")));
        // With equal upper bounds, an open lower bound orders before a lower bound of 1.0.
        assertTrue(new MoneyRange(null, 20.0, "USD").compareTo(new MoneyRange(1.0, 20.0, "USD")) < 0);
        // Comparing an integer with a string throws instead of returning an order.
        assertThrows(UnsupportedOperationException.class, () -> new IntegerLiteral(1).compareTo(new StringLiteral("1")));
        assertEquals(new IntegerLiteral(1), new IntegerLiteral(1));
        // Equality, unlike comparison, depends on the kind: integer 1 does not equal decimal 1.0.
        assertTrue(!new IntegerLiteral(1).equals(new DecimalLiteral(1.0)));
        StringLiteral a = new StringLiteral("a");
        StringLiteral b = new StringLiteral("b");
        // Lists with the same elements in different counts (a, a, b against a, b, b) are unequal,
        // so equality is not by set.
        assertTrue(!new MultipleLiteral(Arrays.asList(a, a, b), DataTypeId.STRING).equals(new MultipleLiteral(Arrays.asList(a, b, b), DataTypeId.STRING)));
    }

    @Test
    void literalsRoundTripThroughJsonWithTheirType() throws Exception {
        // Each kind is written with JsonHelper and read back through the base Literal type, which
        // needs the JSON to carry the concrete kind.
        Literal[] literals = { new IntegerLiteral(4), new DecimalLiteral(0.5), BooleanLiteral.FALSE, new StringLiteral("s"),
                new Money(3.0, "USD"), new MoneyRange(1.0, null, "EUR"), new TimeSpan(TimeUnit.WEEKS, 2),
                new EntityReference("c", "Vm", "1", "label"),
                new MultipleLiteral(Arrays.asList(new IntegerLiteral(1), new IntegerLiteral(2)), DataTypeId.INTEGER) };
        for (Literal literal : literals) {
            String json = JsonHelper.getJson(literal);
            // The JSON text is the failure message, so a failed round trip shows what was written.
            assertEquals(literal, JsonHelper.getObject(json, Literal.class), json);
        }
    }
}

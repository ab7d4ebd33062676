/*
 * Maps each data type id to a constant that turns raw request data into a typed literal and gives
 * the datum a field of that type holds when it has no value. Callers look a constant up with
 * findByDataTypeId and then call createLiteral. That method passes null through, returns existing
 * literals unchanged and hands anything else to the constant's fromDatum. Constants that do not
 * override fromDatum throw IllegalArgumentException for any raw datum. COMPLEX goes back through
 * findByDataTypeId for each nested entry, so nested maps are typed by the complex type's schema.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.datum.ComplexDatum;

import java.util.Date;
import java.util.Map;

import javax.xml.bind.DatatypeConverter;

/**
 * Turns a plain (untyped) datum, as a request map carries it, into the literal of a data type, and
 * gives the empty datum of each type. A datum that is already a literal is taken as it is.
 */
public enum DataTypeBasedLiteralUnMarshaller {

    /**
     * Any object is accepted through its toString, so the number 5 becomes the text "5".
     */
    STRING(DataTypeId.STRING, "") {
        @Override
        protected Literal fromDatum(Object datum, FieldDefinition definition) {
            return new StringLiteral(datum.toString());
        }
    },
    SECURE_STRING(DataTypeId.SECURE_STRING, "") {
        @Override
        protected Literal fromDatum(Object datum, FieldDefinition definition) {
            return new SecureStringLiteral(datum.toString());
        }
    },
    /**
     * Numbers are truncated to long, so a Double 2.9 gives 2. Text is trimmed and parsed, so " 42
     * " gives 42 and "4.5" throws NumberFormatException.
     */
    INTEGER(DataTypeId.INTEGER, null) {
        @Override
        protected Literal fromDatum(Object datum, FieldDefinition definition) {
            return new IntegerLiteral(datum instanceof Number ? ((Number) datum).longValue() : Long.parseLong(datum.toString().trim()));
        }
    },
    DECIMAL(DataTypeId.DECIMAL, null) {
        @Override
        protected Literal fromDatum(Object datum, FieldDefinition definition) {
            return new DecimalLiteral(datum instanceof Number ? ((Number) datum).doubleValue() : Double.parseDouble(datum.toString().trim()));
        }
    },
    BOOLEAN(DataTypeId.BOOLEAN, null) {
        @Override
        protected Literal fromDatum(Object datum, FieldDefinition definition) {
            // Boolean.parseBoolean never throws: any text other than "true", ignoring case, gives
            // false, so "yes" becomes false.
            return BooleanLiteral.fromBoolean(datum instanceof Boolean ? (Boolean) datum : Boolean.parseBoolean(datum.toString().trim()));
        }
    },
    DATE_TIME(DataTypeId.DATE_TIME, null) {
        @Override
        protected Literal fromDatum(Object datum, FieldDefinition definition) {
            if (datum instanceof Date) {
                return new DateTimeLiteral((Date) datum);
            }
            // A number is read as milliseconds since the epoch. Other text must be an XML Schema
            // dateTime, and DatatypeConverter throws IllegalArgumentException when it is
            // malformed.
            if (datum instanceof Number) {
                return new DateTimeLiteral(new Date(((Number) datum).longValue()));
            }
            return new DateTimeLiteral(DatatypeConverter.parseDateTime(datum.toString().trim()).getTime());
        }
    },
    MONEY(DataTypeId.MONEY, null) {
        @Override
        protected Literal fromDatum(Object datum, FieldDefinition definition) {
            return new Money(datum instanceof Number ? ((Number) datum).doubleValue() : Double.parseDouble(datum.toString().trim()));
        }
    },
    /**
     * These three keep the base fromDatum, so they only pass through nulls and ready literals and
     * throw on any raw datum.
     */
    MONEY_RANGE(DataTypeId.MONEY_RANGE, null),
    MONEY_TIME_RATE(DataTypeId.MONEY_TIME_RATE, null),
    TIME_SPAN(DataTypeId.TIME_SPAN, null),
    ENTITY_REFERENCE(DataTypeId.ENTITY_REFERENCE, null) {
        /** A plain datum is the id of an entity of the field's class. */
        @Override
        protected Literal fromDatum(Object datum, FieldDefinition definition) {
            // definition must not be null here. The cast throws ClassCastException when the
            // field's data type is not an ObjectDataType.
            ObjectDataType type = (ObjectDataType) definition.getDataType();
            return new EntityReference(type.getComponentId(), type.getClassId(), datum.toString(), null);
        }
    },
    COMPLEX(DataTypeId.COMPLEX, null) {
        /** A plain datum is the map of the field values, typed by the schema of the complex type. */
        @Override
        protected Literal fromDatum(Object datum, FieldDefinition definition) {
            ComplexDataType type = (ComplexDataType) definition.getDataType();
            // A ComplexDatum is unwrapped to its data. Anything that is not a map then falls back
            // to the base method, which throws IllegalArgumentException.
            Object data = datum instanceof ComplexDatum ? ((ComplexDatum) datum).getData() : datum;
            if (!(data instanceof Map)) {
                return super.fromDatum(datum, definition);
            }
            LiteralMap values = new LiteralMap();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                String key = entry.getKey().toString();
                // Keys not found in the schema, and every key when the schema is null, become
                // string literals. Known keys use the unmarshaller of their field's type, which
                // may be COMPLEX again for deeper nesting.
                FieldDefinition field = type.getSchema() == null ? null : type.getSchema().getField(key);
                values.put(key, field == null ? STRING.createLiteral(entry.getValue(), null)
                        : findByDataTypeId(field.getDataType().getTypeId()).createLiteral(entry.getValue(), field));
            }
            return new ComplexLiteral(type, values);
        }
    };

    private final DataTypeId dataTypeId;
    private final Object emptyDatum;

    private DataTypeBasedLiteralUnMarshaller(DataTypeId dataTypeId, Object emptyDatum) {
        this.dataTypeId = dataTypeId;
        this.emptyDatum = emptyDatum;
    }

    /**
     * Linear scan that compares ids with ==. It throws IllegalArgumentException when no constant
     * matches, which includes a null id.
     */
    public static DataTypeBasedLiteralUnMarshaller findByDataTypeId(DataTypeId dataTypeId) {
        for (DataTypeBasedLiteralUnMarshaller unmarshaller : values()) {
            if (unmarshaller.dataTypeId == dataTypeId) {
                return unmarshaller;
            }
        }
        throw new IllegalArgumentException("No literal unmarshaller for data type " + dataTypeId);
    }

    /**
     * @return the datum of a field of this type that has no value: "" for text, else null
     */
    public Object emptyDatum() {
        return emptyDatum;
    }

    /**
     * @return the literal of this type for the datum, null for none
     */
    public Literal createLiteral(Object datum, FieldDefinition definition) {
        // Null stays null for every type, so callers must handle a missing literal.
        if (datum == null) {
            return null;
        }
        // A literal is returned as given, with no check that it matches this constant's type.
        if (datum instanceof Literal) {
            return (Literal) datum;
        }
        return fromDatum(datum, definition);
    }

    /**
     * Reached by constants without their own conversion; the message names the type id and the
     * datum.
     */
    protected Literal fromDatum(Object datum, FieldDefinition definition) {
        throw new IllegalArgumentException("A " + dataTypeId.getId() + " value can't be made from " + datum);
    }
}

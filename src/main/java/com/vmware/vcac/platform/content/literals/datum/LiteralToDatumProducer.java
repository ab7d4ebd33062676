/*
 * Walks a literal tree with the visitor pattern. Six scalar literals are unwrapped to their
 * getValue results. Money, ranges, rates, time spans and entity references are returned unchanged.
 * Complex and multiple literals are rebuilt recursively through datumOf, so nesting is kept: a
 * complex literal inside a multiple one becomes a ComplexDatum inside a List.
 */
package com.vmware.vcac.platform.content.literals.datum;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralVisitor;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MoneyRange;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.TimeSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Turns a literal into its plain (untyped) datum: the Java value of a scalar, a list of datums for
 * a multiple value, and a {@link ComplexDatum} for a complex value. Values that have no plainer
 * form (money, time spans, entity references) are their own datum.
 */
public class LiteralToDatumProducer implements LiteralVisitor<Object> {

    /**
     * The null check lets a null child inside a complex or multiple literal become a null datum
     * instead of throwing.
     */
    private Object datumOf(Literal literal) {
        return literal == null ? null : literal.accept(this);
    }

    @Override
    public Object visit(IntegerLiteral literal) {
        // Scalar visits return the wrapped Java value, discarding the literal's type information.
        return literal.getValue();
    }

    @Override
    public Object visit(DecimalLiteral literal) {
        return literal.getValue();
    }

    @Override
    public Object visit(BooleanLiteral literal) {
        return literal.getValue();
    }

    @Override
    public Object visit(StringLiteral literal) {
        return literal.getValue();
    }

    @Override
    public Object visit(SecureStringLiteral literal) {
        return literal.getValue();
    }

    @Override
    public Object visit(DateTimeLiteral literal) {
        return literal.getValue();
    }

    @Override
    public Object visit(Money literal) {
        // These literals are returned as themselves, so the datum still carries their literal
        // type.
        return literal;
    }

    @Override
    public Object visit(MoneyRange literal) {
        return literal;
    }

    @Override
    public Object visit(MoneyTimeRate literal) {
        return literal;
    }

    @Override
    public Object visit(TimeSpan literal) {
        return literal;
    }

    @Override
    public Object visit(EntityReference literal) {
        return literal;
    }

    @Override
    public Object visit(ComplexLiteral literal) {
        // Copies the four identity strings so the datum names the same object type as the literal.
        ComplexDatum datum = new ComplexDatum(literal.getComponentTypeId(), literal.getComponentId(),
                literal.getClassId(), literal.getTypeFilter());
        // A TreeMap orders the data by field name, replacing the datum's default insertion-ordered
        // map. For example, fields b then a come out as a then b.
        Map<String, Object> data = new TreeMap<String, Object>();
        for (Map.Entry<String, Literal> entry : literal.getValue().entrySet()) {
            // Recursion through datumOf: a nested complex literal becomes a nested ComplexDatum,
            // and a null value becomes a null entry.
            data.put(entry.getKey(), datumOf(entry.getValue()));
        }
        datum.setData(data);
        return datum;
    }

    @Override
    public Object visit(MultipleLiteral literal) {
        // Sized to the element count. The list keeps the literal's element order, so a multiple of
        // string "a" and null becomes ["a", null].
        List<Object> data = new ArrayList<Object>(literal.getValue().size());
        for (Literal element : literal.getValue()) {
            data.add(datumOf(element));
        }
        return data;
    }
}

/*
 * Stateless singleton visitor that answers, for each literal kind, whether it carries a value.
 * Most kinds count as holding a value when their main value is non-null. Strings, secure strings
 * and entity reference ids also need a non-empty string, complex literals need a non-empty map and
 * lists need at least one element. Money always counts as a value.
 */
package com.vmware.vcac.platform.content.schema.validation;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.LiteralVisitor;
import com.vmware.vcac.platform.content.literals.Money;
import com.vmware.vcac.platform.content.literals.MoneyRange;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.util.StringUtil;

/**
 * Tells whether a literal holds a value: TRUE when it does, FALSE for an empty string, an empty list,
 * a complex value without fields or an entity reference without id.
 */
public final class EmptyCheckValueLiteralVisitor implements LiteralVisitor<Boolean> {

    /**
     * The only instance, since the constructor is private; the visitor keeps no fields.
     */
    public static final EmptyCheckValueLiteralVisitor INSTANCE = new EmptyCheckValueLiteralVisitor();

    private EmptyCheckValueLiteralVisitor() {
    }

    @Override
    public Boolean visit(IntegerLiteral literal) {
        // Only null counts as empty, so zero is a value.
        return literal.getValue() != null;
    }

    @Override
    public Boolean visit(DecimalLiteral literal) {
        return literal.getValue() != null;
    }

    @Override
    public Boolean visit(BooleanLiteral literal) {
        return literal.getValue() != null;
    }

    @Override
    public Boolean visit(StringLiteral literal) {
        return !StringUtil.isNullOrEmpty(literal.getValue());
    }

    @Override
    public Boolean visit(SecureStringLiteral literal) {
        return !StringUtil.isNullOrEmpty(literal.getValue());
    }

    @Override
    public Boolean visit(DateTimeLiteral literal) {
        return literal.getValue() != null;
    }

    @Override
    public Boolean visit(Money literal) {
        // Money always counts as holding a value, whatever its contents.
        return Boolean.TRUE;
    }

    @Override
    public Boolean visit(MoneyRange literal) {
        // A range with only one bound, for example a minimum of 10 and no maximum, still counts as
        // a value.
        return literal.getMinValue() != null || literal.getMaxValue() != null;
    }

    @Override
    public Boolean visit(MoneyTimeRate literal) {
        // Only the cost decides; no other part of the rate is checked.
        return literal.getCost() != null;
    }

    @Override
    public Boolean visit(TimeSpan literal) {
        // Only the unit decides; no other part of the span is checked.
        return literal.getUnit() != null;
    }

    @Override
    public Boolean visit(EntityReference literal) {
        // Only the id decides, so a reference with component and class ids but an empty id counts
        // as empty.
        return !StringUtil.isNullOrEmpty(literal.getId());
    }

    @Override
    public Boolean visit(ComplexLiteral literal) {
        // A null map and an empty map both count as empty. Entries are not visited, so a map whose
        // field values are all empty still counts as a value.
        return literal.getValue() != null && !literal.getValue().isEmpty();
    }

    @Override
    public Boolean visit(MultipleLiteral literal) {
        // Elements are not visited, so a list holding only empty elements still counts as a value.
        return !literal.isEmpty();
    }
}

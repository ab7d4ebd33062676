/*
 * Visitor over the thirteen literal classes, one visit overload each. Adding a literal class means
 * adding an overload here and in every implementation.
 */
package com.vmware.vcac.platform.content.literals;

/**
 * Visits literals; each accept calls the overload of its own class.
 */
public interface LiteralVisitor<T> {

    T visit(IntegerLiteral literal);

    T visit(DecimalLiteral literal);

    T visit(BooleanLiteral literal);

    T visit(StringLiteral literal);

    T visit(SecureStringLiteral literal);

    T visit(DateTimeLiteral literal);

    T visit(Money literal);

    T visit(MoneyRange literal);

    T visit(MoneyTimeRate literal);

    T visit(TimeSpan literal);

    T visit(EntityReference literal);

    T visit(ComplexLiteral literal);

    T visit(MultipleLiteral literal);
}

package com.vmware.vcac.platform.content.criteria;

/**
 * Visits clauses; each accept calls the overload of its own class.
 */
public interface ClauseVisitor<T> {

    T visit(AndClause clause);

    T visit(OrClause clause);

    T visit(NotClause clause);

    T visit(ConstantClause clause);

    T visit(WrapperClause clause);

    T visit(Expression clause);
}

package com.vmware.vcac.platform.content.evaluators;

/**
 * A dependency list that records nothing, for callers that only want the resolved evaluator.
 */
public final class EmptyEvaluationDependencyList extends EvaluationDependencyList {
    private static final long serialVersionUID = 1L;

    public static final EmptyEvaluationDependencyList INSTANCE = new EmptyEvaluationDependencyList();

    private EmptyEvaluationDependencyList() {
    }

    @Override
    public void addFieldPath(String path) {
        // records nothing
    }
}

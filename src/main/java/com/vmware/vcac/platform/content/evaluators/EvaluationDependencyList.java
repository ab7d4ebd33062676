package com.vmware.vcac.platform.content.evaluators;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the field paths that a partially resolved evaluator still depends on.
 */
public class EvaluationDependencyList implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Set<String> fieldPaths = new LinkedHashSet<String>();

    public void addFieldPath(String path) {
        fieldPaths.add(path);
    }

    public Set<String> getFieldPaths() {
        return fieldPaths;
    }
}

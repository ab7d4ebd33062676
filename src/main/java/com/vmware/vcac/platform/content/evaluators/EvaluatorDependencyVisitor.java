package com.vmware.vcac.platform.content.evaluators;

/**
 * Told of every field path that an element depends on.
 */
public interface EvaluatorDependencyVisitor {

    void registerFieldPath(String path);
}

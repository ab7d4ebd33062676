package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.literals.Literal;

/**
 * The field values against which evaluators are resolved.
 */
public interface EvaluationContext {

    /**
     * @return the value of the field at the given path, or null when it has none
     */
    Literal getFieldValueByPath(String path);

    /**
     * @return whether the value of the field at the given path is known to this context
     */
    boolean canEvaluateFieldPath(String path);
}

/*
 * Looks up field values by path in a map of literals, treating '~' as a step into a complex value.
 * Both getFieldValueByPath and canEvaluateFieldPath split at the first separator, look up the head
 * in the map and, when it holds a ComplexLiteral, recurse on the rest with a new context over that
 * literal's map.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.Literal;

import java.util.Collections;
import java.util.Map;

/**
 * An {@link EvaluationContext} over the field values of one entity. A path names a field, or a
 * field of a complex value with its parts separated by '~' (for example "address~city").
 */
public class EntityDataEvaluationContext implements EvaluationContext {

    public static final String PATH_SEPARATOR = "~";

    private final Map<String, Literal> values;

    public EntityDataEvaluationContext(Map<String, Literal> values) {
        // A null map becomes an empty one, so every lookup then yields null and every check false.
        this.values = values == null ? Collections.<String, Literal>emptyMap() : values;
    }

    @Override
    public Literal getFieldValueByPath(String path) {
        return lookup(path);
    }

    @Override
    public boolean canEvaluateFieldPath(String path) {
        if (path == null) {
            return false;
        }
        int split = path.indexOf(PATH_SEPARATOR);
        if (split < 0) {
            return values.containsKey(path);
        }
        Literal parent = values.get(path.substring(0, split));
        // For "address~city" this is true only when address holds a ComplexLiteral whose map has
        // the key city; a key present with a null value still counts.
        return parent instanceof ComplexLiteral
                && new EntityDataEvaluationContext(((ComplexLiteral) parent).getValue().asMap())
                        .canEvaluateFieldPath(path.substring(split + PATH_SEPARATOR.length()));
    }

    private Literal lookup(String path) {
        if (path == null) {
            return null;
        }
        int split = path.indexOf(PATH_SEPARATOR);
        if (split < 0) {
            return values.get(path);
        }
        Literal parent = values.get(path.substring(0, split));
        // A head that is missing or not complex ends the path, so "name~x" gives null when name
        // holds a plain literal.
        if (!(parent instanceof ComplexLiteral)) {
            return null;
        }
        return new EntityDataEvaluationContext(((ComplexLiteral) parent).getValue().asMap())
                .lookup(path.substring(split + PATH_SEPARATOR.length()));
    }
}

/*
 * Static helpers that visit or rewrite the field paths of whole collections. A null collection is
 * skipped or returned as null. Each transform builds a new collection and leaves its input
 * unchanged.
 */
package com.vmware.vcac.platform.content.fields.paths;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers over collections of elements with field paths.
 */
public final class FieldUtil {

    private FieldUtil() {
    }

    public static void visitAll(Iterable<? extends HasFieldDependencies> items, EvaluatorDependencyVisitor visitor) {
        // A null collection visits nothing. A null element inside it throws.
        if (items != null) {
            for (HasFieldDependencies item : items) {
                item.visitDependencies(visitor);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends HasFieldPaths> List<T> transformAll(List<T> items, FieldPathTransformer transformation) {
        // A null list returns null, not an empty list.
        if (items == null) {
            return null;
        }
        List<T> result = new ArrayList<T>(items.size());
        for (T item : items) {
            // A null element stays null at the same index. The cast assumes transform returns the
            // element's own type.
            result.add(item == null ? null : (T) item.transform(transformation));
        }
        return result;
    }

    public static <V> Map<String, V> transformValues(Map<String, V> values, FieldPathTransformer transformation) {
        if (values == null) {
            return null;
        }
        // Keys are rewritten and values kept. If two keys map to the same path, the later entry
        // overwrites the earlier: "a" and "b" both mapped to "x" leave one entry holding b's
        // value.
        Map<String, V> result = new LinkedHashMap<String, V>();
        for (Map.Entry<String, V> entry : values.entrySet()) {
            result.put(transformation.transformPath(entry.getKey()), entry.getValue());
        }
        return result;
    }
}

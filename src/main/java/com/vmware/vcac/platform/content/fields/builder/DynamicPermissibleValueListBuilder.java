/*
 * Builds a dynamic permissible value list from the field paths it depends on. Each build gets its
 * own copy of those paths.
 */
package com.vmware.vcac.platform.content.fields.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.fields.DynamicPermissibleValueList;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds a {@link DynamicPermissibleValueList} from the field paths it depends on.
 */
public class DynamicPermissibleValueListBuilder<Parent> extends AbstractBuilder<PermissibleValueList, Parent> {

    private final Set<String> dependencies = new LinkedHashSet<String>();

    public DynamicPermissibleValueListBuilder(Parent parent) {
        super(parent);
    }

    public DynamicPermissibleValueListBuilder<Parent> withDependency(String fieldPath) {
        // Paths are added unchecked. A duplicate is dropped, and first-insertion order is kept.
        dependencies.add(fieldPath);
        return this;
    }

    @Override
    public DynamicPermissibleValueList build() {
        // The set is copied here, so adding dependencies later does not change lists already
        // built.
        return new DynamicPermissibleValueList(new LinkedHashSet<String>(dependencies));
    }
}

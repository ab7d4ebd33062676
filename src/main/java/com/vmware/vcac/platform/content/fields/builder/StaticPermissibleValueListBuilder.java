/*
 * Builds a static list of permissible values in the order they are added, with a flag that allows
 * or forbids custom values.
 */
package com.vmware.vcac.platform.content.fields.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.fields.StaticPermissibleValueList;
import com.vmware.vcac.platform.content.literals.Literal;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link StaticPermissibleValueList} value by value.
 */
public class StaticPermissibleValueListBuilder<Parent> extends AbstractBuilder<PermissibleValueList, Parent> {

    private final List<PermissibleValue> values = new ArrayList<PermissibleValue>();
    private boolean customAllowed;

    public StaticPermissibleValueListBuilder(Parent parent) {
        super(parent);
    }

    public StaticPermissibleValueListBuilder<Parent> withValue(Literal value, String label) {
        // A list allows repeats, so adding the same value twice gives two entries.
        values.add(new PermissibleValue(value, label));
        return this;
    }

    public StaticPermissibleValueListBuilder<Parent> whereCustomAllowed(boolean customAllowed) {
        // The last call wins, and the default is false.
        this.customAllowed = customAllowed;
        return this;
    }

    @Override
    public StaticPermissibleValueList build() {
        // The values are copied, so adding values later does not change lists already built.
        StaticPermissibleValueList list = new StaticPermissibleValueList(new ArrayList<PermissibleValue>(values));
        // Set after construction because the list constructor takes only the values.
        list.setCustomAllowed(customAllowed);
        return list;
    }
}

package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * Whether the field is left out when its content is exported. Merged with OR: once set by either side, it stays set.
 */
@XmlType(name = "skipExport")
public class SkipExportBehavior extends BooleanConstraint {
    private static final long serialVersionUID = 1L;

    protected SkipExportBehavior() {
        super();
    }

    public SkipExportBehavior(boolean value) {
        super(ConstantValue.from(value));
    }

    public SkipExportBehavior(Evaluator value) {
        super(value);
    }

    @Override
    public SkipExportBehavior cloneWithValue(Evaluator value) {
        return new SkipExportBehavior(value);
    }

    @Override
    protected boolean isMergedUsingAnd() {
        return false;
    }

    @Override
    public String toString() {
        return "SkipExport[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}

/*
 * Three constants, each fixing a pair of flags that callers query to learn whether single values,
 * multiple values or both are allowed.
 */
package com.vmware.vcac.platform.content.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether single values, multiple values or both are allowed.
 */
@XmlType(name = "multiplicitySupport")
@XmlEnum
public enum MultiplicitySupport {
    /**
     * No constant has both flags false, so each value allows at least one multiplicity.
     */
    SINGLE_ONLY(true, false),
    MULTI_ONLY(false, true),
    SINGLE_AND_MULTI(true, true);

    private final boolean single;
    private final boolean multi;

    private MultiplicitySupport(boolean single, boolean multi) {
        this.single = single;
        this.multi = multi;
    }

    public boolean supportsSingle() {
        return single;
    }

    public boolean supportsMulti() {
        return multi;
    }
}

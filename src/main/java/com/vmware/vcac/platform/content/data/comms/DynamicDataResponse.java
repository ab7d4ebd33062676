/*
 * Wraps the values a dynamic data provider returns, keyed by id, in a LiteralMap. Field access is
 * turned off, so only the annotated values field is written to XML. getValues is marked transient,
 * so the plain Map view it returns is not written a second time.
 */
package com.vmware.vcac.platform.content.data.comms;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.util.Assert;

import java.util.Collections;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "dynamicDataResponse")
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement
@VsoObject
public class DynamicDataResponse {

    @XmlElement
    private LiteralMap values;

    protected DynamicDataResponse() {
    }

    @VsoConstructor
    public DynamicDataResponse(Map<String, Literal> values) {
        // Builds a LiteralMap from the plain map, then applies the same not-null check as the
        // LiteralMap constructor.
        this(new LiteralMap(values));
    }

    @VsoConstructor
    public DynamicDataResponse(LiteralMap values) {
        Assert.notNull(values, "Values was null");
        this.values = values;
    }

    @XmlTransient
    @VsoMethod
    public Map<String, Literal> getValues() {
        if (values == null) {
            // Immutable empty map for a response built by the protected constructor with no
            // values.
            return Collections.emptyMap();
        }
        return values.asMap();
    }

}

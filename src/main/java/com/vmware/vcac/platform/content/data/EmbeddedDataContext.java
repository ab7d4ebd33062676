/*
 * Holds a LiteralMap of values inline as a data context that binds to XML and to the plugin SDK.
 * Visitors reach it through accept. Equality, hashing and printing all read the map through
 * getData, so a context whose map was never set behaves like one holding a new empty LiteralMap.
 */
package com.vmware.vcac.platform.content.data;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.util.Assert;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "embeddedDataContext")
@VsoObject
public class EmbeddedDataContext extends DataContext {

    @XmlElement
    private LiteralMap data;

    /**
     * No-argument form for XML and SDK binding; data stays null until setData is called.
     */
    @VsoConstructor
    public EmbeddedDataContext() {
    }

    @VsoConstructor
    public EmbeddedDataContext(LiteralMap data) {
        Assert.notNull(data, "Data was null");
        this.data = data;
    }

    @VsoMethod
    public LiteralMap getData() {
        // This empty map is not stored in the field, so anything put into it is lost; use setData
        // to keep values.
        if (data == null) {
            return new LiteralMap();
        }
        return data;
    }

    @VsoMethod
    public void setData(LiteralMap data) {
        // Unlike the one-argument constructor, this accepts null, which getData then turns back
        // into an empty map.
        this.data = data;
    }

    @Override
    public <T> T accept(DataContextVisitor<T> visitor) {
        return visitor.visited(this);
    }

    @Override
    public int hashCode() {
        return getData().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddedDataContext)) {
            return false;
        }
        EmbeddedDataContext other = (EmbeddedDataContext) obj;
        return getData().equals(other.getData());
    }

    @Override
    public String toString() {
        return "EmbeddedDataContext[" + getData() + "]";
    }

}

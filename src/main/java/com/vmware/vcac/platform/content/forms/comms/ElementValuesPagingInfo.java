package com.vmware.vcac.platform.content.forms.comms;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Information on how to page values for an element.  Controls the offset and count.
 *
 */
@XmlType(name = "elementValuesPagingInfo")
@VsoObject
public class ElementValuesPagingInfo implements Serializable {


    private static final long serialVersionUID = 1L;

    /**
     * Special pagination setting to obtain all values.
     */
    public static final ElementValuesPagingInfo ALL = new ElementValuesPagingInfo(0, Integer.MAX_VALUE);

    /**
     * Offset into the returned array.
     */
    @XmlAttribute
    protected int offset;

    /**
     * Maximum number of items to return.
     */
    @XmlAttribute
    protected int count;

    /**
     * Used for XML binding; it leaves offset and count at zero.
     */
    protected ElementValuesPagingInfo() {}

    /**
     * There are no range checks, so negative values are stored as given. ALL uses offset 0 and a
     * count of Integer.MAX_VALUE to cover every value.
     */
    @VsoConstructor
    public ElementValuesPagingInfo(int offset, int count) {
        this.offset = offset;
        this.count = count;
    }

    /**
     * @return the offset
     */
    @VsoMethod
    public int getOffset() {
        return offset;
    }

    /**
     * @return the count
     */
    @VsoMethod
    public int getCount() {
        return count;
    }

}

/*
 * Holds the paging figures for one result page: page size, page number, total elements, total
 * pages and offset. These are mapped as XML attributes and as Jackson fields. Values are set by
 * the public constructor, or by field access during deserialization, and are read through the
 * getters. equals and hashCode take all five fields into account.
 */
package com.vmware.vcac.platform.rest.data;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Visibility ANY lets Jackson read and write the private fields directly, since the class has no
 * setters.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@XmlType
@VsoObject
public class PageMetadata {

    @XmlAttribute
    @JsonProperty
    @SuppressWarnings("unused")
    private long size;

    @XmlAttribute
    @JsonProperty
    @SuppressWarnings("unused")
    private long totalElements;

    @XmlAttribute
    @JsonProperty
    @SuppressWarnings("unused")
    private long totalPages;

    @XmlAttribute
    @JsonProperty
    @SuppressWarnings("unused")
    private long number;

    @XmlAttribute
    @JsonProperty
    @SuppressWarnings("unused")
    private long offset;

    /**
     * The no-argument constructor lets the XML and JSON binders create an instance before filling
     * in its fields.
     */
    protected PageMetadata() {

    }

    @VsoConstructor
    public PageMetadata(long size, long number, long totalElements, long totalPages, long offset) {
        this.size = size;
        this.number = number;
        this.totalElements = totalElements;
        this.totalPages = totalPages;
        this.offset = offset;
    }

    @VsoMethod
    public long getSize() {
        return size;
    }

    @VsoMethod
    public long getTotalElements() {
        return totalElements;
    }

    @VsoMethod
    public long getTotalPages() {
        return totalPages;
    }

    @VsoMethod
    public long getNumber() {
        return number;
    }

    @VsoMethod
    public long getOffset() {
        return offset;
    }

    @Override
    public String toString() {
        return String.format("Metadata { number: %d, total pages: %d, total elements: %d, size: %d , offset: %d}", number,
                totalPages,
                totalElements, size, offset);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing getClass() means an instance of a subclass never equals a plain PageMetadata.
        if (obj == null || !obj.getClass().equals(getClass())) {
            return false;
        }

        PageMetadata md = (PageMetadata) obj;
        return number == md.number && size == md.size && totalElements == md.totalElements && totalPages == md.totalPages
                && offset == md.offset;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Each long is folded to an int by XOR-ing its high and low halves, so number 5
        // contributes 31 * 5 = 155. Because the terms are summed, swapping the values of two
        // fields yields the same hash, which equals still tells apart.
        result += 31 * (int) (number ^ (number >>> 32));
        result += 31 * (int) (size ^ (size >>> 32));
        result += 31 * (int) (totalElements ^ (totalElements >>> 32));
        result += 31 * (int) (totalPages ^ (totalPages >>> 32));
        result += 31 * (int) (offset ^ (offset >>> 32));
        return result;
    }
}

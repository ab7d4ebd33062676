/*
 * Holds one attribute's values as a list that Jackson reads and writes through the field alone.
 * Each factory builds a fresh ArrayList, and getValue reduces the list to its first entry.
 */
package com.vmware.horizon.restapi.manager.media.directory;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.vmware.horizon.restapi.manager.media.attributes.AttributeValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The values of one directory attribute. An attribute with no value reads as the unset value, the
 * empty string.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class DirectoryAttributeValues extends AttributeValues {

    private static final String UNSET_VALUE = "";

    private List<String> values;

    private DirectoryAttributeValues() {
        this.values = new ArrayList<>();
    }

    private DirectoryAttributeValues(List<String> values) {
        this.values = values;
    }

    /**
     * createSingleValue(null) stores [null], so getValue then returns null rather than the unset
     * empty string.
     */
    public static DirectoryAttributeValues createSingleValue(String value) {
        return new DirectoryAttributeValues(new ArrayList<>(Collections.singletonList(value)));
    }

    /**
     * Called with no arguments this yields an empty list, which equals createUnsetValue().
     * createSingleValue("") equals neither of them, although getValue gives "" for all three.
     */
    public static DirectoryAttributeValues createMultiValues(String... values) {
        return new DirectoryAttributeValues(new ArrayList<>(Arrays.asList(values)));
    }

    public static DirectoryAttributeValues createUnsetValue() {
        return new DirectoryAttributeValues();
    }

    /**
     * The first value, or the unset value when there is none.
     */
    public String getValue() {
        // A null list, which JSON setting values to null can produce, reads as unset in the same
        // way as an empty one.
        return (values == null || values.isEmpty()) ? UNSET_VALUE : values.get(0);
    }

    /**
     * Returns the held list itself, so changes made by the caller alter this object and its
     * equality.
     */
    public List<String> getValues() {
        return values;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DirectoryAttributeValues && Objects.equals(values, ((DirectoryAttributeValues) o).values);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(values);
    }

    @Override
    public String toString() {
        return String.valueOf(values);
    }
}

package com.vmware.horizon.restapi.manager.media.directory;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for directory resources. Every value lives in attributes under a DirectoryAttributeKeys
 * string, and the typed getters read through getValue, so a missing key gives the unset value
 * rather than null.
 */
public class DirectoryResource {
    /**
     * Resource attributes.
     */
    protected DirectoryAttributes attributes = new DirectoryAttributes();


    public static final String RESOURCE_TYPE_GROUP = "Group";
    public static final String RESOURCE_TYPE_USER = "User";

    /**
     * Get the attributes.
     *
     * @return attributes
     */
    public DirectoryAttributes getAttributes() {
        return attributes;
    }

    /**
     * Set the attribute with a key, value
     *
     * @param key   the attribute key
     * @param value the attribute value
     */
    public void setAttribute(final String key, final String value) {
        attributes.setSingleValue(key, value);
    }

    /**
     * Set the attribute with a key, values
     *
     * @param key   the attribute key
     * @param values an array of values
     */
    public void setAttribute(final String key, final String... values) {
        // A call with one String argument resolves to the non-varargs overload above. This one
        // runs only for zero, two or more values, or an explicit array.
        attributes.set(key, DirectoryAttributeValues.createMultiValues(values));
    }

    public String getId() {
        return getValue(DirectoryAttributeKeys.ID);
    }

    public String getCreated() {
        return getValue(DirectoryAttributeKeys.CREATED);
    }

    public String getLastModified() {
        return getValue(DirectoryAttributeKeys.LAST_MODIFIED);
    }

    public String getResourceType() {
        return getValue(DirectoryAttributeKeys.RESOURCE_TYPE);
    }

    /**
     * The "_id" attribute holds the row id as text: "42" gives 42, and text that does not parse
     * gives null.
     */
    public Integer getRowId() {
        return stringToInteger(getValue(DirectoryAttributeKeys._ID));
    }

    public Integer getOrgRowId() {
        return stringToInteger(getValue(DirectoryAttributeKeys._ORG_ROW_ID));
    }

    /**
     * Get external ID
     *
     * @return external ID
     */
    public String getExternalId() {
        return getValue(DirectoryAttributeKeys.EXTERNAL_ID);
    }

    public String getDistinguishedName() {
        return getValue(DirectoryAttributeKeys.DISTINGUISHED_NAME);
    }

    /**
     * Returns the value for the given key, or the "unset" value if
     * nothing is found.
     *
     * @param key the key of the value to find
     * @return String value of matching entry
     */
    public String getValue(final String key) {
        // if no entry exists use an 'unset' instead of null so we can be sure we
        // have something sensible to work with here...
        String value = DirectoryAttributeValues.createUnsetValue().getValue();
        // attributes is protected and not final, so it can be null here; this check keeps the
        // lookup from throwing.
        if (attributes != null && attributes.contains(key)) {
            DirectoryAttributeValues attributeValues = attributes.get(key);
            value = attributeValues.getValue();
        }
        return value;
    }

    public String getFirstValue(final String key) {
        // if no entry exists use an 'unset' instead of null so we can be sure we
        // have something sensible to work with here...
        String value = DirectoryAttributeValues.createUnsetValue().getValue();
        if (attributes != null && attributes.contains(key)) {
            DirectoryAttributeValues attributeValues = attributes.get(key);
            List<String> values = attributeValues.getValues();
            // A key that is present but has a null or empty list still gives the unset value.
            if (values != null && !values.isEmpty()) {
                value = values.get(0);
            }

        }
        return value;
    }

    /**
     * Never returns null. A missing key or a null list gives a new empty list, and adding to that
     * list does not change the resource.
     */
    public List<String> getValues(final String key) {
        List<String> values = null;
        if (attributes != null && attributes.contains(key)) {
            DirectoryAttributeValues attributeValue = attributes.get(key);
            values = attributeValue.getValues();
        }
        if (values == null) {
            values = new ArrayList<>();
        }
        return values;
    }

    public boolean hasAttribute(final String key) {
        return attributes != null && attributes.contains(key);
    }

    /**
     * Parses in base 10. Null, non-numeric text and values outside int range, e.g. "2147483648",
     * all give null instead of throwing.
     */
    protected Integer stringToInteger(String stringValue) {
        try {
            return Integer.valueOf(stringValue, 10);
        } catch (NumberFormatException nfe) {
            return null;
        }
    }

    /**
     * Only "true", in any letter case, gives TRUE; null and every other string give FALSE.
     */
    protected Boolean stringToBoolean(String stringValue) {
        return Boolean.valueOf(stringValue);
    }

}

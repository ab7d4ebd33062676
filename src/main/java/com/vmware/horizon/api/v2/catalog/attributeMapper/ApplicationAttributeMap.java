/*
 * Holds a set of AttributeMap objects keyed by name, plus optional metadata text and an enabled
 * flag. The other constructor and clone both go through the JSON-bound constructor, which replaces
 * a missing map with an empty one and a missing flag with false. The getter exposes the live map,
 * so callers add or remove entries on it directly.
 */
package com.vmware.horizon.api.v2.catalog.attributeMapper;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
     * Container for a map of named Attribute Maps.
     */
public class ApplicationAttributeMap {

    @Nonnull
    final Map<String, AttributeMap> attributeMaps;

    @Nullable
    String metadata;

    /**
     * Boxed so that the JSON constructor can receive null. The constructors and the primitive
     * setter never store null, so getEnabled can unbox it.
     */
    @Nonnull
    Boolean enabled = false;

    public ApplicationAttributeMap() {
        this.attributeMaps = Maps.newHashMap();
    }

    public ApplicationAttributeMap(@Nullable Map<String, AttributeMap> attributeMaps) {
        this(attributeMaps, null, false);
    }

    @JsonCreator
    public ApplicationAttributeMap(
            @Nullable @JsonProperty("attributeMaps") Map<String, AttributeMap> attributeMaps,
            @Nullable @JsonProperty("metadata") String metadata,
            @Nonnull @JsonProperty("enabled") Boolean enabled) {

        this.attributeMaps = attributeMaps != null ? attributeMaps : Maps.<String, AttributeMap>newHashMap();
        this.metadata = metadata;
        this.enabled = enabled != null ? enabled : false;
    }

    public Map<String, AttributeMap> getAttributeMaps() {
        return this.attributeMaps;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public ApplicationAttributeMap clone() {
        // Sized to the current entry count. The copy has the same metadata and enabled value but
        // its own map, so adding or removing keys on either object leaves the other unchanged.
        Map<String, AttributeMap> clonedAttributeMaps = new HashMap<>(getAttributeMaps().size());

        // the map is copied, the AttributeMap values are shared
        for (Map.Entry<String, AttributeMap> entry : getAttributeMaps().entrySet()) {
            clonedAttributeMaps.put(entry.getKey(), entry.getValue());
        }

        return new ApplicationAttributeMap(clonedAttributeMaps, this.metadata, this.getEnabled());
    }
}

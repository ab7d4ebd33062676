/*
 * Describes how one attribute is produced: a list of AttributeTransform steps, whether the result
 * holds several values, and optional comment and metadata text. Every constructor ends up with a
 * non-null transform list, because the main constructor replaces a null list with an empty
 * ArrayList.
 */
package com.vmware.horizon.api.v2.catalog.attributeMapper;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
     * Represents an Attribute Map.
     */
public class AttributeMap {

    boolean multiValue;

    @Nonnull
    List<AttributeTransform> transforms;

    @Nullable
    String comment;

    @Nullable
    String metadata;

    public AttributeMap() {
        this.transforms = new ArrayList<AttributeTransform>();
    }

    public AttributeMap(boolean multiValue, List<AttributeTransform> transforms,
                        String comment) {
        // Delegates to the four-argument constructor with metadata set to null.
        this(multiValue, transforms, comment, null);
    }

    public AttributeMap(@JsonProperty("multiValue") boolean multiValue,
                        @Nullable @JsonProperty("transforms") List<AttributeTransform> transforms,
                        @Nullable @JsonProperty("comment") String comment,
                        @Nullable @JsonProperty("metadata") String metadata) {
        this.multiValue = multiValue;
        this.transforms = transforms != null ? transforms : new ArrayList<AttributeTransform>();
        this.comment = comment;
        this.metadata = metadata;
    }

    public boolean isMultiValue() {
        return multiValue;
    }

    public void setMultiValue(boolean multiValue) {
        this.multiValue = multiValue;
    }

    public List<AttributeTransform> getTransforms() {
        // Returns the stored list itself, so changes made by the caller alter this map's
        // transforms.
        return transforms;
    }

    public void setTransforms(List<AttributeTransform> transforms) {
        // Stores the argument as given, including null, without substituting an empty list.
        this.transforms = transforms;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }
}

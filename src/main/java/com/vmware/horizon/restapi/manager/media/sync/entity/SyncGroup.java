/*
 * Models a directory group being synchronised: a version, an external id, a list of named
 * attributes and lists of member and parent references. getName and getDistinguishedName read
 * named attributes through getValue and are kept out of both XML and JSON. Jackson writes only
 * non-null properties, and getParents relies on that to drop an empty parent list.
 */
package com.vmware.horizon.restapi.manager.media.sync.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class SyncGroup implements SyncableEntity {

    private String version;
    private String externalId;
    private List<SyncAttribute> attributes;
    private List<String> members;
    private List<String> parents;

    public static final String GROUP_NAME = "groupName";
    public static final String DESCRIPTION = "description";
    public static final String GROUP_EMAIL = "groupEmail";
    public static final String DISTINGUISHED_NAME = "distinguishedName";
    public static final String DOMAIN = "domain";

    public SyncGroup() {
    }

    /**
     * Builds a new fixed-size list of the five key constants on each call; adding to it throws
     * UnsupportedOperationException.
     */
    @SuppressWarnings("unused")
    public static List<String> getValidAttributeNames() {
        return Arrays.asList(GROUP_NAME, DESCRIPTION, GROUP_EMAIL, DISTINGUISHED_NAME, DOMAIN);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Creates the list on first read, so callers can add to the result and the new attribute then
     * belongs to this group; getMembers works the same way.
     */
    @SuppressWarnings("unused")
    public List<SyncAttribute> getAttributes() {
        if (attributes == null) {
            attributes = new ArrayList<>();
        }
        return attributes;
    }

    public void setAttributes(List<SyncAttribute> attributes) {
        this.attributes = attributes;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }

    @SuppressWarnings("unused")
    public List<String> getMembers() {
        if (members == null) {
            members = new ArrayList<>();
        }
        return members;
    }

    public void setParents(List<String> parents) {
        this.parents = parents;
    }

    /**
     * Unlike the other list getters, this one writes null back into the field when the list is
     * empty, so the parents property is then left out of the JSON.
     */
    @SuppressWarnings("unused")
    public List<String> getParents() {
        if (parents != null && parents.isEmpty()) {
            parents = null;
        }
        return parents;
    }

    @XmlTransient
    @JsonIgnore
    public String getName() {
        return getValue(GROUP_NAME);
    }

    @XmlTransient
    @JsonIgnore
    public String getDistinguishedName() {
        return getValue(DISTINGUISHED_NAME);
    }

    /**
     * Returns the first value of the first attribute whose name equals key, or null when none
     * matches. An attribute with an empty value list makes get(0) throw IndexOutOfBoundsException.
     */
    @Nullable
    public String getValue(String key) {
        for (SyncAttribute syncAttribute : getAttributes()) {
            if (syncAttribute.getName().equals(key)) {
                final List<String> values = syncAttribute.getValues();
                return values.get(0);
            }
        }
        return null;
    }

    /**
     * Prefixes the simple class name: externalId abc gives SyncGroupabc, and a null externalId
     * gives SyncGroupnull.
     */
    @Override
    @JsonIgnore
    public String getId() {
        return this.getClass().getSimpleName() + externalId;
    }
}

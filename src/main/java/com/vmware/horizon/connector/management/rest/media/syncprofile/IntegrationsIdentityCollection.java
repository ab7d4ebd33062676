/*
 * Holds the users and mapped groups of an identity collection as a media type, together with a
 * builder that assembles one. Users form a set of strings and groups a string-keyed map of
 * MappedGroup. The builder keeps its own set and map, and each build() call hands them to a new
 * instance.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.connector.model.syncprofile.MappedGroup;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.Builder;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class IntegrationsIdentityCollection extends AbstractMediaType implements Serializable, Cloneable
{
    public static final String MEDIA_TYPE_NAME =
        "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.idds+json";

    /**
     * Defaults are empty, but the two-argument constructor and the setters store whatever is
     * passed, including null.
     */
    private Set<String> users = new HashSet<>();
    private Map<String, MappedGroup> groups = new HashMap<>();

    public IntegrationsIdentityCollection() { }

    public IntegrationsIdentityCollection(Set<String> users, Map<String, MappedGroup> groups)
    {
        this.users = users;
        this.groups = groups;
    }

    public Set<String> getUsers()
    {
        return users;
    }

    public void setUsers(Set<String> users)
    {
        this.users = users;
    }

    public Map<String, MappedGroup> getGroups()
    {
        return groups;
    }

    public void setGroups(Map<String, MappedGroup> groups)
    {
        this.groups = groups;
    }

    public static class IntegrationsIdentityCollectionBuilder implements Builder<IntegrationsIdentityCollection>
    {
        private Set<String> users = new HashSet<>();
        private Map<String, MappedGroup> groups = new HashMap<>();

        public static IntegrationsIdentityCollectionBuilder aIntegrationsIdentityCollectionBuilder()
        {
            return new IntegrationsIdentityCollectionBuilder();
        }

        public IntegrationsIdentityCollectionBuilder withUsers(List<String> users)
        {
            // Copies the list into a new HashSet, which drops duplicates; for example ["a", "b",
            // "a"] becomes {"a", "b"}. A null list makes the HashSet constructor throw a
            // NullPointerException.
            this.users = new HashSet<>(users);
            return this;
        }

        public IntegrationsIdentityCollectionBuilder withGroups(Map<String, MappedGroup> mappedGroup)
        {
            // Unlike withUsers, this keeps the caller's map itself rather than a copy.
            this.groups = mappedGroup;
            return this;
        }

        @Override
        public IntegrationsIdentityCollection build()
        {
            // Every build() returns a new object, but the builder's set and map are passed in, not
            // copied, so objects from repeated builds share the same collections.
            IntegrationsIdentityCollection integrationsIdentityCollection = new IntegrationsIdentityCollection();
            integrationsIdentityCollection.setUsers(this.users);
            integrationsIdentityCollection.setGroups(this.groups);
            return integrationsIdentityCollection;
        }
    }
}

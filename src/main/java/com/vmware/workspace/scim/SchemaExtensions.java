/*
 * Holds a set of schema extensions as a media-type payload, with an XML root element and type in
 * the product namespace. Membership queries answer false while no set is present, but the count
 * reports null rather than zero.
 */
package com.vmware.workspace.scim;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class SchemaExtensions extends AbstractMediaType
{
    public static final String MEDIA_TYPE_NAME =
            "application/vnd.vmware.horizon.manager.scimconfig.schemaextensions+json";

    private Set<SchemaExtension> schemaExtensions;

    public SchemaExtensions()
    {
    }

    /**
     * Copies the arguments into a new HashSet, so duplicates collapse; for example ENTERPRISE,
     * ENTERPRISE, MFA gives a count of 2.
     */
    public SchemaExtensions(final SchemaExtension... schemaExtensions)
    {
        this.schemaExtensions = new HashSet<>(Arrays.asList(schemaExtensions));
    }

    /**
     * Keeps a reference to the caller's set rather than a copy, so later changes to that set show
     * up here.
     */
    public SchemaExtensions(final Set<SchemaExtension> schemaExtensions)
    {
        this.schemaExtensions = schemaExtensions;
    }

    public Set<SchemaExtension> getSchemaExtensions()
    {
        return schemaExtensions;
    }

    public void setSchemaExtensions(final Set<SchemaExtension> schemaExtensions)
    {
        this.schemaExtensions = schemaExtensions;
    }

    /**
     * Returns null, not zero, when no set has been given.
     */
    public Integer count()
    {
        return schemaExtensions != null ? schemaExtensions.size() : null;
    }

    public boolean contains(SchemaExtension schemaExtension)
    {
        return (schemaExtensions != null && schemaExtensions.contains(schemaExtension));
    }

    /**
     * Returns false while the set is null, even when the argument is empty.
     */
    public boolean containsAll(Collection<SchemaExtension> schemaExtensions)
    {
        return (this.schemaExtensions != null && this.schemaExtensions.containsAll(schemaExtensions));
    }
}

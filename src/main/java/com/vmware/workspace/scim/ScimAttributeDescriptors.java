/*
 * Builds two lookup tables from attribute name to SCIM attribute descriptor, one for users and one
 * for groups, once during class initialization. Each table merges the SDK's core schema descriptor
 * with the workspace extended descriptor. After that, the lookup methods only read the tables.
 */
package com.vmware.workspace.scim;

import com.unboundid.scim.schema.AttributeDescriptor;
import com.unboundid.scim.schema.CoreSchema;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ScimAttributeDescriptors
{
    /**
     * Keys are bare attribute names with no schema URN, so the same name from two schemas takes a
     * single slot.
     */
    private static Map<String, AttributeDescriptor> userAttributeDescriptorMap = new HashMap<>();
    private static Map<String, AttributeDescriptor> groupAttributeDescriptorMap = new HashMap<>();

    static
    {
        Collection<AttributeDescriptor> userAttributeDescriptors = CoreSchema.USER_DESCRIPTOR.getAttributes();
        for (AttributeDescriptor attributeDescriptor : userAttributeDescriptors)
        {
            userAttributeDescriptorMap.put(attributeDescriptor.getName(), attributeDescriptor);
        }

        // Loaded after the core attributes, so on a name clash the extended descriptor replaces
        // the core one.
        Collection<AttributeDescriptor>  userWorkspaceAttributeDescriptors =
                WorkspaceSchema.getExtendedUserDescriptor().getAttributes();
        for (AttributeDescriptor attributeDescriptor : userWorkspaceAttributeDescriptors)
        {
            userAttributeDescriptorMap.put(attributeDescriptor.getName(), attributeDescriptor);
        }

        Collection<AttributeDescriptor> groupAttributeDescriptors = CoreSchema.GROUP_DESCRIPTOR.getAttributes();
        for (AttributeDescriptor attributeDescriptor : groupAttributeDescriptors)
        {
            groupAttributeDescriptorMap.put(attributeDescriptor.getName(), attributeDescriptor);
        }

        // Same order as for users: an extended group attribute overwrites a core one that has the
        // same name.
        Collection<AttributeDescriptor>  groupWorkspaceAttributeDescriptors =
                WorkspaceSchema.getExtendedGroupDescriptor().getAttributes();
        for (AttributeDescriptor attributeDescriptor : groupWorkspaceAttributeDescriptors)
        {
            groupAttributeDescriptorMap.put(attributeDescriptor.getName(), attributeDescriptor);
        }

    }

    /**
     * Returns null for a name found in neither schema.
     */
    public static AttributeDescriptor getUserDescriptorFor(String attributeName)
    {
        return userAttributeDescriptorMap.get(attributeName);
    }

    /**
     * Reads the same merged map as getUserDescriptorFor, so both return the same descriptor for
     * any name.
     */
    public static AttributeDescriptor getExtendedUserDescriptorFor(String attributeName)
    {
        return userAttributeDescriptorMap.get(attributeName);
    }

    public static AttributeDescriptor getGroupDescriptorFor(String attributeName)
    {
        return groupAttributeDescriptorMap.get(attributeName);
    }

    /**
     * Reads the same merged group map as getGroupDescriptorFor.
     */
    public static AttributeDescriptor getExtendedGroupDescriptorFor(String attributeName)
    {
        return groupAttributeDescriptorMap.get(attributeName);
    }
}

package com.vmware.workspace.scim;

import com.unboundid.scim.data.AttributeValueResolver;
import com.unboundid.scim.data.BaseResource;
import com.unboundid.scim.data.ResourceFactory;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMObject;

/**
 * A user-group entry with value, type and display attributes. All three live in the workspace
 * extension schema, not the core schema.
 */
public class UserGroupsResource extends BaseResource
{
    /**
     * Provides a persistent method for clients to access the resource.
     *
     * @param  resourceDescriptor  The resource descriptor for the resource
     * @param  scimObject          The underlying SCIM object to be used by the SDK to store
     *                             state for this resource.
     */
    public UserGroupsResource(final ResourceDescriptor resourceDescriptor,
    final SCIMObject scimObject)
    {
        super(resourceDescriptor, scimObject);
    }

    /**
     * Creates a blank new resource to the client to be added to the server.
     *
     * @param  resourceDescriptor  The resource descriptor for the resource
     */
    public UserGroupsResource(final ResourceDescriptor resourceDescriptor)
    {
        super(resourceDescriptor);
    }

    /**
     * The SCIM SDK uses this factory to build this type from a descriptor and a parsed object.
     * Refer to it by this exact lower-camel name.
     */
    public static final ResourceFactory<UserGroupsResource> userGroupResourceFactory =
      new ResourceFactory<UserGroupsResource>()
      {
          @Override
          public UserGroupsResource createResource(final ResourceDescriptor resourceDescriptor,
                                            final SCIMObject scimObject)
          {
              return new UserGroupsResource(resourceDescriptor, scimObject);
          }
      };


    /**
     * Retrieve the value of the value attribute from this resource.  This method
     * assumes that this attribute either does not have sub-attributes or
     * that if it does, they do not need to be included in the return value. This
     * method assumes that the attribute does not have multiple values.
     */
    public String getValue()
    {
      return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0",
                                         "value",
                                       AttributeValueResolver.STRING_RESOLVER);
    }

    /**
     * Set the value of the value attribute in this resource. This method
     * assumes that this attribute either does not have sub-attributes or
     * that if it does, they do not have to be included when creating the
     * attribute. This method assumes that the attribute does not have
     * multiple values.
     *
     * @param value The value of the value attribute.
     *
     */
    public UserGroupsResource setValue(String value)
            throws InvalidResourceException
    {
        // Unlike the other resource classes in this package, these setters let
        // InvalidResourceException escape as a checked exception, so every caller must catch or
        // declare it. Null is passed straight to the SDK.
        setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", "value",
                                  AttributeValueResolver.STRING_RESOLVER, value);

      return this;
    }

    /**
     * Retrieve the value of the type attribute from this resource.  This method
     * assumes that this attribute either does not have sub-attributes or
     * that if it does, they do not need to be included in the return value. This
     * method assumes that the attribute does not have multiple values.
     */
    public String getType()
    {
      return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0",
                                         "type",
                                       AttributeValueResolver.STRING_RESOLVER);
    }

    /**
     * Set the value of the type attribute in this resource. This method
     * assumes that this attribute either does not have sub-attributes or
     * that if it does, they do not have to be included when creating the
     * attribute. This method assumes that the attribute does not have
     * multiple values.
     *
     * @param type The value of the type attribute.
     *
     */
    public UserGroupsResource setType(String type)
            throws InvalidResourceException
    {
        // The same checked-exception contract applies as in setValue.
        setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", "type",
                                  AttributeValueResolver.STRING_RESOLVER, type);

      return this;
    }

    /**
     * Retrieve the value of the display attribute from this resource.  This method
     * assumes that this attribute either does not have sub-attributes or
     * that if it does, they do not need to be included in the return value. This
     * method assumes that the attribute does not have multiple values.
     */
    public String getDisplay()
    {
      return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0",
                                         "display",
                                       AttributeValueResolver.STRING_RESOLVER);
    }

    /**
     * Set the value of the display attribute in this resource. This method
     * assumes that this attribute either does not have sub-attributes or
     * that if it does, they do not have to be included when creating the
     * attribute. This method assumes that the attribute does not have
     * multiple values.
     *
     * @param display The value of the display attribute.
     *
     */
    public UserGroupsResource setDisplay(String display)
            throws InvalidResourceException
    {
        // The same checked-exception contract applies as in setValue.
        setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", "display",
                                  AttributeValueResolver.STRING_RESOLVER, display);

      return this;
    }

}

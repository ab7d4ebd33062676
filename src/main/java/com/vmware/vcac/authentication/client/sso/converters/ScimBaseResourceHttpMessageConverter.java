/*
 * Converts single SCIM resources between JSON HTTP bodies and the SCIM SDK's BaseResource objects
 * for Spring's HTTP message handling. Reading picks a schema descriptor and resource factory from
 * the requested class (user, group or role) and passes the body to one shared JsonUnmarshaller.
 * Writing sets the JSON content type and passes the resource to one shared JsonMarshaller. Both
 * are created once in the static initializer and used by every instance, including INSTANCE, and
 * SDK errors are rethrown as Spring's not-readable and not-writable exceptions.
 */
package com.vmware.vcac.authentication.client.sso.converters;

import com.unboundid.scim.data.BaseResource;
import com.unboundid.scim.marshal.json.JsonMarshaller;
import com.unboundid.scim.marshal.json.JsonUnmarshaller;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMException;
import com.vmware.workspace.scim.GroupResource;
import com.vmware.workspace.scim.RoleResource;
import com.vmware.workspace.scim.UserResource;
import com.vmware.workspace.scim.WorkspaceSchema;

import java.io.IOException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.util.Assert;

public class ScimBaseResourceHttpMessageConverter extends AbstractHttpMessageConverter<BaseResource>
{

   /**
    * Wraps the resource as a body with empty headers; the content type is added later by
    * writeInternal when this converter writes the entity.
    */
   public static HttpEntity<BaseResource> buildResourceHttpEntity(BaseResource resourceToSend)
   {
      return new HttpEntity<BaseResource>(resourceToSend);
   }

   /**
    * Reading and writing both advertise application/json, and the list converter reuses this
    * constant so the two converters handle the same media type.
    */
   public static final MediaType SCIM_MEDIA_TYPE = MediaType.APPLICATION_JSON;

   public static final ScimBaseResourceHttpMessageConverter INSTANCE = new ScimBaseResourceHttpMessageConverter();

   private static final JsonMarshaller marshaller;

   private static final JsonUnmarshaller unmarshaller;

   /**
    * Runs once when the class loads, so every converter instance shares the same marshaller and
    * unmarshaller.
    */
   static
   {
      marshaller = new JsonMarshaller();
      unmarshaller = new JsonUnmarshaller();
   }

   public ScimBaseResourceHttpMessageConverter()
   {
      super(SCIM_MEDIA_TYPE);
   }

   @Override
   protected final boolean supports(Class<?> clazz)
   {
      // Any BaseResource subclass passes, so writing accepts every resource type, while reading
      // still fails in readInternal for classes other than user, group and role.
      return BaseResource.class.isAssignableFrom(clazz);
   }

   @Override
   protected final BaseResource readInternal(Class clazz, HttpInputMessage inputMessage) throws IOException
   {
      BaseResource baseResources = null;
      try
      {
         // The first matching branch wins, in the order user, group, role; the descriptor decides
         // which attributes are parsed and the factory builds the concrete resource object.
         if (UserResource.class.isAssignableFrom(clazz))
         {
            ResourceDescriptor userDescriptor = WorkspaceSchema.getExtendedUserDescriptor();
            // Ignore non-schema attributes
            userDescriptor.setStrictMode(false);

            baseResources = unmarshaller.unmarshal(inputMessage.getBody(), userDescriptor,
                  UserResource.USER_RESOURCE_FACTORY);
         }
         else if (GroupResource.class.isAssignableFrom(clazz))
         {
            ResourceDescriptor groupDescriptor = WorkspaceSchema.getExtendedGroupDescriptor();
            // Ignore non-schema attributes
            groupDescriptor.setStrictMode(false);

            baseResources = unmarshaller.unmarshal(inputMessage.getBody(), groupDescriptor,
                  GroupResource.GROUP_RESOURCE_FACTORY);
         }
         else if (RoleResource.class.isAssignableFrom(clazz))
         {
            baseResources = unmarshaller.unmarshal(inputMessage.getBody(), WorkspaceSchema.ROLE_DESCRIPTOR,
                  RoleResource.ROLE_RESOURCE_FACTORY);
         }
         else
         {
            // Assert.state(false, ...) always throws IllegalStateException, which the catch below
            // does not handle, so an unknown class never returns null.
            Assert.state(false, "Unsupported BaseResource deserialization: " + clazz.getName());
         }

         return baseResources;
      }
      catch (InvalidResourceException exc)
      {
         throw new HttpMessageNotReadableException(exc.getMessage(), exc);
      }
   }

   @Override
   protected final void writeInternal(BaseResource resource,
         HttpOutputMessage outputMessage) throws IOException
   {
      // The content type is set before getBody is called, so it is in place before any body bytes
      // are written.
      outputMessage.getHeaders().setContentType(SCIM_MEDIA_TYPE);
      try
      {
         marshaller.marshal(resource, outputMessage.getBody());
      }
      catch (SCIMException scimExc)
      {
         throw new HttpMessageNotWritableException(scimExc.getMessage(), scimExc);
      }
   }

}

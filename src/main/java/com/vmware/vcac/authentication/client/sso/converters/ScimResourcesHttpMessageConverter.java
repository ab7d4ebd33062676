/*
 * Reads SCIM list responses (Resources of users, groups or roles) from JSON bodies, using the
 * generic type Spring passes in to learn which element type to build. canRead accepts only a
 * parameterized Resources type whose single argument is a concrete BaseResource subclass, plus a
 * compatible media type. read then takes that argument, picks the matching descriptor and factory,
 * and unmarshals the whole list with one shared JsonUnmarshaller. supports returning false shuts
 * off the class-only path, and every write method returns false or throws, so this converter only
 * reads through the generic methods.
 */
package com.vmware.vcac.authentication.client.sso.converters;

import com.unboundid.scim.data.BaseResource;
import com.unboundid.scim.marshal.json.JsonUnmarshaller;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.Resources;
import com.vmware.workspace.scim.GroupResource;
import com.vmware.workspace.scim.RoleResource;
import com.vmware.workspace.scim.UserResource;
import com.vmware.workspace.scim.WorkspaceSchema;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.GenericHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.util.Assert;

public class ScimResourcesHttpMessageConverter
extends AbstractHttpMessageConverter<Resources<? extends BaseResource>>
implements GenericHttpMessageConverter<Resources<? extends BaseResource>>
{

   public static final ScimResourcesHttpMessageConverter INSTANCE = new ScimResourcesHttpMessageConverter();

   /**
    * Built once and shared by all instances; this converter calls its list-parsing method,
    * unmarshalResources.
    */
   private static final JsonUnmarshaller UNMARSHALLER = new JsonUnmarshaller();

   public ScimResourcesHttpMessageConverter()
   {
      super(ScimBaseResourceHttpMessageConverter.SCIM_MEDIA_TYPE);
   }

   @Override
   public boolean canRead(Type type, Class<?> contextClass, MediaType mediaType)
   {
      // A plain Class cannot say which resource type the list holds, so only parameterized types
      // qualify.
      if (!(type instanceof ParameterizedType))
      {
         return false;
      }

      ParameterizedType resourcesParameterizedType = ((ParameterizedType)type);
      if (!Resources.class.isAssignableFrom(((Class)resourcesParameterizedType.getRawType())))
      {
         return false;
      }
      // Resources takes one type argument; any other count is refused before indexing element 0.
      if (resourcesParameterizedType.getActualTypeArguments().length != 1)
      {
         return false;
      }
      Type baseResourceType = resourcesParameterizedType.getActualTypeArguments()[0];
      // A wildcard or type-variable argument, as in Resources<? extends BaseResource>, fails here
      // because read needs a concrete class to choose a descriptor; Resources<UserResource> gets
      // through.
      if (!(baseResourceType instanceof Class))
      {
         return false;
      }
      Class<?> baseResourceClass = ((Class<?>)baseResourceType);
      if (!BaseResource.class.isAssignableFrom(baseResourceClass))
      {
         return false;
      }

      // Ends with the inherited media-type check, where a null media type or one compatible with
      // application/json passes.
      return canRead(mediaType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public Resources<? extends BaseResource> read(Type type, Class<?> contextClass,
         HttpInputMessage inputMessage) throws IOException,
         HttpMessageNotReadableException
   {

      // These casts assume canRead already approved the type; given a raw Class instead, the first
      // cast throws ClassCastException.
      ParameterizedType resourcesPType = ((ParameterizedType)type);
      Class<?> baseResourceClass = (Class<?>)resourcesPType.getActualTypeArguments()[0];
      Resources<? extends BaseResource> baseResources = null;
      try
      {
         // Branches are tried as user, group, then role, and the first assignable match picks the
         // descriptor and factory.
         if (UserResource.class.isAssignableFrom(baseResourceClass))
         {
            // The extended user and group descriptors are made lenient before parsing, while roles
            // are parsed against ROLE_DESCRIPTOR without changing its mode.
            ResourceDescriptor userDescriptor = WorkspaceSchema.getExtendedUserDescriptor();
            // Ignore non-schema attributes
            userDescriptor.setStrictMode(false);

            baseResources = UNMARSHALLER.unmarshalResources(inputMessage.getBody(), userDescriptor,
                  UserResource.USER_RESOURCE_FACTORY);
         }
         else if (GroupResource.class.isAssignableFrom(baseResourceClass))
         {
            ResourceDescriptor groupDescriptor = WorkspaceSchema.getExtendedGroupDescriptor();
            // Ignore non-schema attributes
            groupDescriptor.setStrictMode(false);

            baseResources = UNMARSHALLER.unmarshalResources(inputMessage.getBody(), groupDescriptor,
                  GroupResource.GROUP_RESOURCE_FACTORY);
         }
         else if (RoleResource.class.isAssignableFrom(baseResourceClass))
         {
            baseResources = UNMARSHALLER.unmarshalResources(inputMessage.getBody(), WorkspaceSchema.ROLE_DESCRIPTOR,
                  RoleResource.ROLE_RESOURCE_FACTORY);
         }
         else
         {
            // Reached by a BaseResource subclass that passes canRead but is none of the three; the
            // IllegalStateException escapes the catch below.
            Assert.state(false, "Unsupported BaseResource deserialization: " + baseResourceClass.getName());
         }

         return baseResources;
      }
      catch (InvalidResourceException exc)
      {
         // Only InvalidResourceException is translated; I/O errors from reading the body propagate
         // as IOException.
         throw new HttpMessageNotReadableException(exc.getMessage(), exc);
      }
   }

   /**
    * Returning false also makes the inherited canRead(Class, MediaType) and canWrite(Class,
    * MediaType) return false, so Spring does not route calls to readInternal or writeInternal.
    */
   @Override
   protected final boolean supports(Class<?> clazz)
   {
      // reading is decided by canRead(Type, Class, MediaType), which sees the
      // generic type argument that a plain Class cannot carry
      return false;
   }

   @Override
   protected final Resources<? extends BaseResource> readInternal(Class<? extends Resources<? extends BaseResource>> clazz, HttpInputMessage inputMessage)
   {
      throw new UnsupportedOperationException("should not be called, since we return false for canRead(Class)");
   }

   @Override
   protected final void writeInternal(Resources<? extends BaseResource> t, HttpOutputMessage outputMessage)
   {
      throw new UnsupportedOperationException("should not be called, since we return false for canWrite(Class)");
   }

   @Override
   public boolean canWrite(Type type, Class<?> contextClass, MediaType mediaType)
   {
      // writing is not supported
      return false;
   }

   /**
    * canWrite(Type, ...) always returns false, so a caller that checks it first never gets here; a
    * direct call throws.
    */
   @Override
   public void write(Resources<? extends BaseResource> t, Type type, MediaType contentType,
         HttpOutputMessage outputMessage) throws IOException,
         HttpMessageNotWritableException
   {
      throw new UnsupportedOperationException("should not be called, since we return false for canWrite(Class)");
   }
}

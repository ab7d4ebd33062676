/*
 * Client facade that creates managed-object stubs on top of an HTTP protocol binding. Stubs are
 * built by the ManagedObjectFactory using this client's VMODL context, the context's type map and
 * a fixed version. A reference that has no type gets one filled in from the requested class's WSDL
 * name. The constructor reserves the binding's compiled configuration for this client, and
 * shutdown releases that reservation.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.util.ServiceObjectUtil;

public class HttpClient implements Client {
   private final HttpProtocolBinding _binding;
   private final ManagedObjectFactory _managedObjectFactory;
   private final VmodlVersion _version;
   private final VmodlContext _context;

   HttpClient(VmodlVersion version, HttpProtocolBinding binding, ManagedObjectFactory factory) {
      // With no context argument, the client uses the context returned by
      // VmodlContext.getContext().
      this(version, binding, factory, VmodlContext.getContext());
   }

   HttpClient(VmodlVersion version, HttpProtocolBinding binding,
                     ManagedObjectFactory factory, VmodlContext context) {
      _binding = binding;
      // Reserve the compiled configuration for this client.
      ((HttpConfigurationImpl)_binding.getConfiguration()).getCompiledConfiguration().reserve(this);
      _version = version;
      _managedObjectFactory = factory;
      _context = context;
   }

   @Override
   public <T extends ManagedObject> T createStub(Class<T> clazz, ManagedObjectReference moRef) {
      try {
         // clazz.cast throws a ClassCastException if the factory returns an object that is not an
         // instance of the requested class.
         return clazz.cast(
            _managedObjectFactory.createManagedObject(_context, _context.getVmodlTypeMap(),
                  _version, resolveMoRef(clazz, moRef)));
      } catch (InstantiationException e) {
         throw new InternalException(
               String.format("Error creating ManagedObjectReference '%1$s'", moRef), e);
      }
   }

   @Override
   public <T extends ManagedObject> T createStub(Class<T> clazz, String moId) {
      VmodlType type = _context.getVmodlTypeMap().getVmodlType(clazz);
      if(type == null) {
         throw new IllegalArgumentException(
               String.format("Unable to determine type of '%1$s' in the client VMODL context", clazz));
      }
      // The WSDL name becomes the reference type. The createStub call below then finds the type
      // already set and passes the reference through unchanged.
      final String moType = type.getWsdlName();
      return createStub(clazz, new ManagedObjectReference(moType, moId));
   }

   @Override
   public <T extends ManagedObject> T createServiceStub(Class<T> clazz) {
      // The service reference for the class comes from ServiceObjectUtil and is then handled like
      // any other reference.
      return createStub(clazz, ServiceObjectUtil.createServiceMoRef(clazz));
   }

   /**
    * Resolves the passed ManagedObjectReference by filling in the type using the specified clazz.
    * If the type is already set, the same moRef will be returned.
    */
   private ManagedObjectReference resolveMoRef(Class<?> clazz, ManagedObjectReference moRef) {
      ManagedObjectReference resolved = moRef;
      // A reference that already has a type is returned as is, even if that type differs from
      // clazz.
      if (moRef.getType() == null) {
         // The cast assumes that clazz maps to a managed-object type in the type map.
         ManagedObjectType moType = (ManagedObjectType) this._context
                  .getVmodlTypeMap().getVmodlType(clazz);
         if (moType == null) {
            throw new IllegalArgumentException("No VMODL type registered for " + clazz);
         } else {
            // A new reference is built with the resolved type and the original value and server
            // GUID; the caller's reference is left unchanged.
            resolved = new ManagedObjectReference(moType.getWsdlName(), moRef.getValue(), moRef.getServerGuid());
         }
      }
      return resolved;
   }

   @Override
   public ProtocolBinding getBinding() {
      return _binding;
   }

   @Override
   public void shutdown() {
      // Release this client's reservation of the compiled configuration.
      ((HttpConfigurationImpl)_binding.getConfiguration()).getCompiledConfiguration().release(this);
   }

   public ManagedObjectFactory getManagedObjectFactory() {
      return _managedObjectFactory;
   }
}

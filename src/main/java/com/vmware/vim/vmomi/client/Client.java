package com.vmware.vim.vmomi.client;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;

/**
 * A client of a VMODL server: makes the stubs of its managed objects, which call it through the
 * protocol binding.
 */
public interface Client {

   <T extends ManagedObject> T createStub(Class<T> clazz, ManagedObjectReference moRef);

   <T extends ManagedObject> T createStub(Class<T> clazz, String moId);

   <T extends ManagedObject> T createServiceStub(Class<T> clazz);

   ProtocolBinding getBinding();

   void shutdown();
}

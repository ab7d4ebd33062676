package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.soap.impl.marshaller.MarshallerImpl;
import com.vmware.vim.vmomi.core.soap.impl.unmarshaller.UnmarshallerImpl;
import com.vmware.vim.vmomi.core.types.DataObjectFactory;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;

import java.lang.reflect.Array;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Implementation of {@link VmodlContext}.
 * 
 * Initializes globally accessible data. This includes loading and setting
 * global constructs like marshallers and unmarshallers.
 *
 */
public class VmodlContextImpl extends VmodlContext {

   /**
    * Legacy name of the vmodl context xml file; used when
    * {@link #CONTEXT_FILE_V2} is not found for a package.
    */
   private static final String CONTEXT_FILE = "/context.xml";

   /**
    * Preferred context file name, looked up per package; for example
    * "com.vmware.vim.binding.vmodl" resolves to "com/vmware/vim/binding/vmodl/context_v2.xml".
    */
   private static final String CONTEXT_FILE_V2 = "/context_v2.xml";
   private static final String CONTEXT_BEAN_NAME = "context";

   private static final String CORE_VMODL_PACKAGE = "com.vmware.vim.binding.vmodl";
   private static final String QUERY_VMODL_PACKAGE = CORE_VMODL_PACKAGE + ".query";

   /**
    * VMODL types
    */
   private final VmodlTypeMap _typeMap;

   /**
    * Versions
    */
   private final VmodlVersionMap _versionMap;

   /**
    * Class name to loader mapping.
    */
   private final Map<String, VmodlContextLoader> _loaderByClass;

   /**
    * wsdlName to loader mapping.
    */
   private final Map<String, VmodlContextLoader> _loaderByWsdlName;

   // Map of the implicit VMODL context to immutable resolveMoType
   private final Map<Class<?>, Boolean> _resolveMoType = new ConcurrentHashMap<Class<?>, Boolean>();

   // factories
   private DataObjectFactory _requestDataObjectFactory = new DefaultDataObjectFactory();
   private DataObjectFactory _responseDataObjectFactory = new DefaultDataObjectFactory();

   private static final Log _logger = LogFactory.getLog(VmodlContextImpl.class);

   /**
    * VmodlContext flag used by VmodlContextImpl only.
    * When it's {@code true}, this object is under initializing and should answer {@link #isInitializing} with {@code true};
    * otherwise, it should always answer {@link #isInitializing} with {@code false}.
    * Only loadVmodlPackages sets the value to {@code true}.
    */
   private boolean _initializing = false;

   // CoreContext that only contains the core vmodl packages
   private static final VmodlContext _coreContext = new VmodlContextImpl(false,
                                                                         false);

   /**
    * Instantiates the default constructs for vmomi.
    * Singleton via {@link VmodlTypeMap.Factory}
    */
   public VmodlContextImpl() {
      // Uses the shared type and version maps and loads eagerly. Types registered by any such
      // instance are therefore visible to every other singleton-backed context.
      this(true, false);
   }

   /**
    * Instantiates the default constructs for vmomi with support for singleton or not
    * @param singleton if {@code true}, it uses the singleton VMODL type map and VMODL version map
    * otherwise, it creates a new VMODL type map and VMODL version map.
    * @param lazyInit if {@code true}, it delays the type loading and compiling
    * until the type is used; otherwise it resolves all the types eagerly.
    */
   public VmodlContextImpl(boolean singleton, boolean lazyInit) {
      // Singleton maps are shared process-wide, so registrations below also affect other contexts
      // built with singleton=true. Non-singleton maps start empty and are private to this
      // instance.
      if(singleton) {
         _typeMap = VmodlTypeMap.Factory.getTypeMap();
         _versionMap = VmodlVersionMap.Factory.getVmodlVersionMap();
      }
      else {
         _typeMap = VmodlTypeMap.Factory.createTypeMap();
         _versionMap = VmodlVersionMap.Factory.createVersionMap();
      }
      ((VmodlTypeMapImpl) _typeMap).setVmodlContext(this);

      _loaderByClass = new ConcurrentHashMap<String, VmodlContextLoader>();
      _loaderByWsdlName = new ConcurrentHashMap<String, VmodlContextLoader>();

      // The core package is always loaded eagerly. The MethodFault special case below reads
      // MethodFault and ArrayOfMethodFault from the type map right away, so they must already be
      // registered.
      loadVmodlPackage(CORE_VMODL_PACKAGE, false);
      // Load core QueryService package if it's on classpath
      final String queryVmodlContextPath = getContextFileNameForPackage(QUERY_VMODL_PACKAGE);
      // The QueryService package is optional. If its context file does not resolve through the
      // thread context class loader, it is skipped without error.
      if (Thread.currentThread().getContextClassLoader().getResource(queryVmodlContextPath) != null) {
         loadVmodlPackage(QUERY_VMODL_PACKAGE, lazyInit);
      }

      // Special case MethodFault. As soon as methodfault is introduced, the
      // objects (ArrayOfMethodFault and MethodFault) are mapped to type
      // Exception.
      final VmodlType methodFaultType = _typeMap.getVmodlType(MethodFault.class);
      // Assumes the core package registered "ArrayOfMethodFault" as an array type. The cast fails
      // if another kind of type is registered under that name.
      final VmodlType methodFaultArrType = _typeMap
         .getVmodlType("ArrayOfMethodFault");
      ((VmodlArrayTypeImpl) methodFaultArrType).setItemType(Exception.class);
      // Aliases Exception and Exception[] to the MethodFault types, so any Exception resolves as a
      // MethodFault.
      _typeMap.registerType(Exception.class, methodFaultType);
      _typeMap.registerType(Array.newInstance(Exception.class, 0).getClass(),
                            methodFaultArrType);

      // Lets the wsdl name "LocalizedMethodFault" resolve to the same MethodFault type.
      _typeMap.registerType("LocalizedMethodFault", methodFaultType);

   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.vmomi.core.types.VmodlContext#loadVmodlPackages
    * (java.lang.String[])
    */
   @Override
   public synchronized void loadVmodlPackages(final String[] vmodlPackages) {
      // Packages loaded through this overload are always resolved eagerly.
      loadVmodlPackages(vmodlPackages, false);
   }

   @Override
   public synchronized void loadVmodlPackages(final String[] vmodlPackages,
                                              final boolean lazyInit) {
      // Stays true for the whole batch. The finally block resets it even when one package fails
      // part way, leaving the earlier packages loaded.
      _initializing = true;
      try {
         for (String pack : vmodlPackages) {
            loadVmodlPackage(pack, lazyInit);
         }
      } finally {
         _initializing = false;
      }
   }

   /**
    * Builds a Spring context only to obtain the "context" loader bean, then closes it. A lazily
    * loaded package keeps its loader reachable through the two lookup maps.
    */
   private void loadVmodlPackage(final String vmodlPackage, final boolean lazyInit) {
      // Get the right spring context file
      String contextPath = getContextFileNameForPackage(vmodlPackage);

      // Log this if in debug mode
      if (_logger.isDebugEnabled()) {

         _logger.debug("Loading vmodl context " + vmodlPackage + " from " +
                       getClass().getClassLoader().getResource(contextPath));
      }

      // Non-validating parsing, so context files using dynamic namespaces still load.
      final AbstractApplicationContext ctx = new NonValidatingClassPathXmlApplicationContext(contextPath);
      try {
         final VmodlContextLoader loader = (VmodlContextLoader) ctx.getBean(CONTEXT_BEAN_NAME);
         doLoadVmodlPackage(loader, vmodlPackage, lazyInit);
         // Only lazy packages need loader lookup. The wsdl-name registration throws
         // VmodlAlreadyLoadedException on a duplicate name, and because it runs first, the class
         // map is not updated for that package.
         if (lazyInit) {
            loader.registerLoaderByWsdlName(_loaderByWsdlName);
            loader.registerLoaderByClass(_loaderByClass);
         }
      } finally {
         ctx.close();
      }
   }

   private void doLoadVmodlPackage(VmodlContextLoader loader, final String vmodlPackage, final boolean lazyInit) {

      loader.load(this, lazyInit);

      // is MoRef type resolution turned on
      final boolean resolveMoType = loader.isHideMoRef();

      if (resolveMoType && _logger.isInfoEnabled()) {
         _logger.info(String.format("Managed object reference hiding enabled by '%s'", vmodlPackage));
      }
      // Records the package's hiding flag for each of its versions. A later package listing the
      // same version overwrites the earlier value.
      for (Class<?> version : loader.getVmodlVersionContext()) {
         _resolveMoType.put(version, resolveMoType);
      }

   }

   /**
    * Returns whether a version is mo-ref hiding enabled or not.
    *
    * @param version an implicit VMODL version context (bvt)
    */
   public boolean isResolveMoType(Class<?> version) {
      // A version that no loaded package declared is rejected rather than treated as false.
      final Boolean res = _resolveMoType.get(version);
      if (res == null) {
         throw new IllegalArgumentException("Unknown version " + version);
      }
      return res;
   }

   /**
    * Returns whether a version is mo-ref hiding enabled or not.
    *
    * @param version the VMODL version
    * @return {@code true} if mo-ref hiding is enabled for the VMODL version,
    *         {@code false} otherwise.
    */
   public boolean isResolveMoType(VmodlVersion version) {
      return isResolveMoType(version.getVersionClass());
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vim.vmomi.core.types.VmodlContext#createMarshaller()
    */
   @Override
   public Marshaller createMarshaller(final VmodlVersion version) {
      return new MarshallerImpl(version, this, false);
   }

   @Override
   public Marshaller createQSMarshaller(VmodlVersion version) {
      return new MarshallerImpl(version, this, true);
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vim.vmomi.core.types.VmodlContext#createRequestUnmarshaller(com.vmware
    * .vim.vmomi.core.types.VmodlVersion)
    */
   @Override
   public Unmarshaller createRequestUnmarshaller(final VmodlVersion version) {
      // Request unmarshallers never receive a ManagedObjectFactory, even when mo-ref hiding is on.
      return new UnmarshallerImpl(this, version, _requestDataObjectFactory,
                                  isResolveMoType(version), null, false);
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vim.vmomi.core.types.VmodlContext#createResponseUnmarshaller(com.vmware
    * .vim.vmomi.core.types.VmodlVersion)
    */
   @Override
   public Unmarshaller createResponseUnmarshaller(final VmodlVersion version) {
      return createResponseUnmarshaller(version, null);
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vim.vmomi.core.types.VmodlContext#createResponseUnmarshaller
    * (com.vmware.vim.vmomi.core.types.VmodlVersion,
    * ManagedObjectFactory)
    */
   @Override
   public Unmarshaller createResponseUnmarshaller(
                                                  final VmodlVersion version,
                                                  final ManagedObjectFactory managedObjectFactory) {

      // isResolveMoType throws for an unknown version before the factory check matters.
      if(managedObjectFactory == null && isResolveMoType(version)) {
         throw new IllegalArgumentException(
            "ManagedObjectFactory is required to unmarshall response for bindings emitted with hide-mo-ref=true");
      }
      return new UnmarshallerImpl(this, version, _responseDataObjectFactory,
                                  isResolveMoType(version), managedObjectFactory, false);

   }

   @Override
   public Unmarshaller createQSResponseUnmarshaller(
                                                    final VmodlVersion version,
                                                    final ManagedObjectFactory managedObjectFactory) {

      if(managedObjectFactory == null && isResolveMoType(version)) {
         throw new IllegalArgumentException(
            "ManagedObjectFactory is required to unmarshall response for bindings emitted with hide-mo-ref=true");
      }
      // Same as the plain response unmarshaller except for the trailing QueryService flag.
      return new UnmarshallerImpl(this, version, _responseDataObjectFactory,
                                  isResolveMoType(version), managedObjectFactory, true);

   }

   /**
    * Sets the request data object factory.
    */
   @Override
   public void setRequestDataObjectFactory(final DataObjectFactory factory) {
      // The factory is passed to unmarshallers when they are created, so replacing it affects only
      // unmarshallers created afterwards.
      _requestDataObjectFactory = factory;
   }

   @Override
  public DataObjectFactory getRequestDataObjectFactory() {
      return _requestDataObjectFactory;
   }

   /**
    * Sets the response data object factory.
    */
   @Override
   public void setResponseDataObjectFactory(final DataObjectFactory factory) {
      _responseDataObjectFactory = factory;
   }

   @Override
  public DataObjectFactory getResponseDataObjectFactory() {
      return _responseDataObjectFactory;
   }

   /**
    * Ensures non-validating XML parsing to allow non-existing XML namespaces.
    * For use with dynamic namespaces.
    */
   private class NonValidatingClassPathXmlApplicationContext extends ClassPathXmlApplicationContext
   {
      NonValidatingClassPathXmlApplicationContext(String contextPath)
      {
         super(contextPath);
      }

      @Override
      protected void initBeanDefinitionReader(final XmlBeanDefinitionReader beanDefinitionReader)
      {
         super.initBeanDefinitionReader(beanDefinitionReader);
         beanDefinitionReader.setValidationMode(XmlBeanDefinitionReader.VALIDATION_NONE);
      }
   }

   private String getContextFileNameForPackage(String packageName) {
      // The v2 name wins if present. Otherwise the legacy path is returned without checking that
      // it exists, so a package with neither file fails when Spring loads it.
      String contextPath = getContextFileNameForPackage(packageName, CONTEXT_FILE_V2);
      if (getClass().getClassLoader().getResource(contextPath) == null) {
         // Try the legacy name
         contextPath = getContextFileNameForPackage(packageName, CONTEXT_FILE);
      }

      return contextPath;
   }

   private String getContextFileNameForPackage(String packageName, String contextFile) {
      return packageName.replace('.', '/') + contextFile;
   }

   /**
    * True only while loadVmodlPackages(String[], boolean) is running on this instance.
    */
   boolean isInitializing() {
      return _initializing;
   }

   /**
    * @return the type map
    */
   @Override
   public VmodlTypeMap getVmodlTypeMap() {
      return _typeMap;
   }

   /**
    * @return the version map
    */
   @Override
   public VmodlVersionMap getVmodlVersionMap() {
      return _versionMap;
   }

   public static VmodlContext getCoreContext() {
      return _coreContext;
   }

   @Override
   public void loadVmodlType(Class<?> clazz) {
      // Arrays are loaded through their component type.
      if (clazz.isArray()) {
         clazz = clazz.getComponentType();
      }

      // Loaders are keyed by outer class name, so a nested type is loaded through its directly
      // enclosing class; only one level is unwrapped.
      final Class<?> loadClass =
         clazz.getEnclosingClass() == null ? clazz : clazz.getEnclosingClass();

      final VmodlContextLoader loader = _loaderByClass.get(loadClass.getName());
      // No loader means the class was loaded eagerly, already loaded lazily, or is unknown; all of
      // these are a no-op.
      if (loader == null) {
         return;
      }

      // Unregistering first ensures a later lookup of this class or its wsdl names does not hand
      // it to the loader a second time.
      unregisterLoader(loadClass);
      loader.loadType(loadClass);
   }

   @Override
   public void loadVmodlType(String wsdlType) {
      final VmodlContextLoader loader = _loaderByWsdlName.get(wsdlType);
      if (loader == null) {
         return;
      }

      // The wsdl name maps to the outer class name. If that class is no longer in the class map,
      // it was already loaded and nothing is done.
      final String className = loader.getWsdlNameContext(wsdlType);
      try {
         if (_loaderByClass.containsKey(className)) {
            final Class<?> clazz = Class.forName(className);

            unregisterLoader(clazz);
            loader.loadType(clazz);
         }
      } catch (ClassNotFoundException ex) {
         throw new IllegalArgumentException("Error resolving class " + className, ex);
      }
   }

   /**
    * Removes the class name and the wsdl names of the class and its public member classes. This
    * mirrors what setVmodlTypeContext registered.
    */
   private synchronized void unregisterLoader(Class<?> clazz) {
      _loaderByClass.remove(clazz.getName());
      wsdlName wsdlNameAnnotation = clazz.getAnnotation(wsdlName.class);
      if (wsdlNameAnnotation != null) {
         _loaderByWsdlName.remove(wsdlNameAnnotation.value());
      }

      // Unregister inner types
      for (Class<?> innerClass : clazz.getClasses()) {
         wsdlNameAnnotation = innerClass.getAnnotation(wsdlName.class);
         if (wsdlNameAnnotation != null) {
            _loaderByWsdlName.remove(wsdlNameAnnotation.value());
         }
      }
   }
}

package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.exception.InternalException;
import com.vmware.vim.vmomi.core.exception.VmodlAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The VMODL context loader does the actual setting of the
 * parameters from the spring context the subsequent loading of the
 * respective vmodl types.
 *
 */
class VmodlContextLoader {

   /**
    * Flag indicating whether object references in the binding should
    * be resolved by the unmarshaller.
    */
   private boolean _hideMoRef;

   /**
    * VMODL version context. List of classes representing VMODL versions.
    */
   private List<Class<?>> _vmodlVersionContext;

   /**
    * VMODL primitive context. List of classes representing VMODL primitive types.
    */
   private List<Primitive> _vmodlPrimitiveContext;

   /**
    * VMODL equivalent data objects
    */
   private Map<String, String> _vmodlDataObjects;

   /**
    * VMODL type context.
    *
    * Maps wsdl name to type name
    */
   private Map<String, String> _wsdlNameContext;

   /**
    * The VMODL context
    */
   private VmodlContext _context;

   /**
    * Versions must be registered before types, because primitive types look up their version in
    * the version map. Lazy loading defers all types to loadType.
    */
   public void load(VmodlContext context, boolean lazyInit) {
      _context = context;

      // This initialization needs to be called in this order.
      loadVersions();
      if (! lazyInit) {
         loadTypes();
      }
   }

   /**
    * Loads the class together with its nested classes; the caller passes the outer class.
    */
   public synchronized void loadType(Class<?> clazz) {
      loadTypes(Arrays.asList(clazz), _context.getVmodlTypeMap());
   }

   /**
    * Throws on the first wsdl name already mapped by any loader. Names put before that point stay
    * registered.
    */
   public synchronized void registerLoaderByWsdlName(Map<String, VmodlContextLoader> loaderMapping) {
      for (Map.Entry<String, String> entry : _wsdlNameContext.entrySet()) {
         if (loaderMapping.containsKey(entry.getKey())) {
            throw new VmodlAlreadyLoadedException(String.format(
               "Class %1$s already registered", entry.getValue()));
         }
         loaderMapping.put(entry.getKey(), this);
      }
   }

   /**
    * Several wsdl names can share one class name; each class name is put once per loader,
    * replacing any earlier mapping.
    */
   public synchronized void registerLoaderByClass(Map<String, VmodlContextLoader> loaderMapping) {
      for (String className : _wsdlNameContext.values()) {
         loaderMapping.put(className, this);
      }
   }

   private void loadVersions() {
      final VmodlVersionMap versionMap = _context.getVmodlVersionMap();
      for (Class<?> version : _vmodlVersionContext) {
         // Versions already present, for example in a shared version map, are kept as they are.
         if (versionMap.getVersion(version) == null) {
            // load the version only if it has not been loaded before
            versionMap.addVersion(version);
         }
      }
   }

   private void loadTypes() {
      final VmodlTypeMap typeMap = _context.getVmodlTypeMap();

      // Primitive types are optional for a package.
      if (this._vmodlPrimitiveContext != null) {
         for (int i = 0; i < _vmodlPrimitiveContext.size(); i++) {
            final Primitive primitive = _vmodlPrimitiveContext.get(i);
            final VmodlTypeImpl type = new VmodlTypeImpl(_context);
            type.setClazz(primitive.getClazz());
            type.setKind(primitive.getKind());
            type.setVersion(_context.getVmodlVersionMap().getVersion(primitive.
                                                                     getVersion()));
            type.setWsdlName(primitive.getWsdlName());
            type.initTypeName();

            typeMap.registerType(type);

            // A wrapper's TYPE field yields its primitive class, for example Integer.TYPE is int,
            // so int and int[] share the wrapper's type. Classes without TYPE only get the wrapper
            // registration.
            try {
               final Class<?> typeField = (Class<?>) primitive.getClazz().
                  getField("TYPE").get(null);
               typeMap.registerType(typeField, type);
               typeMap
                  .registerType(Array.newInstance(typeField, 0).getClass(),
                                new VmodlArrayTypeImpl(type, typeField, _context));
            } catch(NoSuchFieldException e) {
               // Ignore.
            } catch (IllegalAccessException e) {
                throw new InternalException(String.format("Unable to load type of %1$s", primitive.getClazz()), e);
            }

            // Registers the array type of the wrapper class itself.
            typeMap.registerType(new VmodlArrayTypeImpl(type, _context));
         }
      }

      // A set, because several wsdl names can name the same outer class.
      Set<Class<?>> classesToLoad = new HashSet<Class<?>>();
      for (String className : _wsdlNameContext.values()) {
         try {
            classesToLoad.add(Class.forName(className));
         } catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException("Error resolving class " + className, ex);
         }
      }
      loadTypes(classesToLoad, typeMap);
   }

   private void loadTypes(Collection<Class<?>> classesToLoad, VmodlTypeMap typeMap) {
      /*
       * - Create the objects for the other stuff in the context.
       */
      for (Class<?> clazz : classesToLoad) {
         loadVmodlType(clazz, typeMap);
      }

      /*
       * Initialize the managed object vmodl types. Compile
       * has a notion of inheritance that should consider an inheriting base
       * method when checking signatures, so we need to initialize and compile
       * base first.  Furthermore first we need to compile all methods and only
       * then compute/compile operations.
       */
      ArrayList<ManagedObjectTypeImpl> moTypes = new ArrayList<ManagedObjectTypeImpl>();
      // Managed objects are handled after data objects, faults and enums, so those types already
      // exist when managed object types are built.
      for (Class<?> clazz : classesToLoad) {
         if (isManagedObject(clazz)) {
            loadManagedObjectType(clazz, typeMap, moTypes);
         }
      }

      // init runs only once every managed object in this batch is registered, so base types and
      // cross references resolve.
      for (ManagedObjectTypeImpl moType : moTypes) {
         moType.init();
         ((VmodlTypeMapImpl) typeMap).registerOperations(moType);
      }
   }

   /**
    * Nested classes that are managed, or already registered, go through the managed path. All
    * others get plain type loading.
    */
   private void loadManagedObjectType(Class<?> clazz, VmodlTypeMap typeMap, List<ManagedObjectTypeImpl> moTypes) {
      for (Class<?> inner : clazz.getDeclaredClasses()) {
         if (isManagedObject(inner) || typeMap.getVmodlType(inner) != null) {
            /*
             * XXX That typeMap.getVmodlType() != null is questionable, but
             * we have something to fix in the headers here.
             */
            loadManagedObjectType(inner, typeMap, moTypes);
         } else {
            loadVmodlType(inner, typeMap);
         }
      }

      /*
       * Load all classes from which clazz extends.  This should reuse already
       * loaded types.  We should be able not do the load base 1st thing if we
       * assume that bindding is correct.
       */
      for (Class<?>[] baseClasses = clazz.getInterfaces(); baseClasses != null &&
           baseClasses.length == 1 && isManagedObject(baseClasses[0]); baseClasses = baseClasses[0].getInterfaces()) {
         // Walks a single-interface base chain only; a class with several interfaces stops the
         // walk.
         loadManagedObjectType(baseClasses[0], typeMap, moTypes);
      }

      /*
       * The managed object type can be partially loaded when there are loops in
       * the inheritance hierarchy. This will occur when referencing
       * ServiceInstance (which is a well known ManagedObject) from within any other
       *  Managed Object definition of one of the three managed objects. The
       * returned object from the lookup is partially loaded. ServiceInstance
       * in particular is loaded completely (because we request it's Class),
       * a request to
       * ServiceInstance -> loads -> HostSystem -> requests -> ServiceInstance
       * (this reference will return a non-complete object).
       */
      if (typeMap.getVmodlType(clazz) == null) {
         // Registered only once, so revisits through bases or nesting never add a type to moTypes
         // twice.
         final ManagedObjectTypeImpl type = new ManagedObjectTypeImpl(clazz, _context);
         typeMap.registerType(type);
         moTypes.add(type);
         typeMap.registerType(new VmodlArrayTypeImpl(type, _context));
      }
   }

   /**
    * Requires the data object map to be set. A class that is not a data object, exception or enum
    * registers nothing, but its nested classes are still visited.
    */
   private void loadVmodlType(Class<?> vmodl, VmodlTypeMap typeMap) {
      VmodlType type = null;
      if (this._vmodlDataObjects.containsKey(vmodl.getName())) {
         // Instantiate the special DataObjectType
         // There needs to be more verification done here
         try {
            type = new DataObjectTypeImpl((Class) vmodl,
                  (Class) Class.forName(_vmodlDataObjects.get(vmodl.getName())), _context);
         } catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException("Error resolving class " + vmodl.getName(), ex);
         }
      } else if (isException(vmodl)) {
         type = new FaultTypeImpl((Class) vmodl, _context);
      } else if (vmodl.isEnum()) {
         type = new VmodlEnumTypeImpl((Class) vmodl, _context);
      }

      if (type != null) {
         typeMap.registerType(type);
         typeMap.registerType(new VmodlArrayTypeImpl(type, _context));
      }

      final Class<?>[] inner = vmodl.getDeclaredClasses();
      if (inner == null) {
         return;
      }

      for (int i = 0; i < inner.length; i++) {
         loadVmodlType(inner[i], typeMap);
      }
   }

   private boolean isException(Class<?> clazz) {
      try {
         // Any subclass of Exception, including unchecked ones, becomes a fault type.
         clazz.asSubclass(Exception.class);
         return true;
      } catch (ClassCastException e) {
         return false;
      }
   }

   private boolean isManagedObject(Class<?> clazz) {
      return clazz.getAnnotation(managed.class) != null;
   }

   /**
    * Maps wsdl names of the loaded types to type names.
    */
   public void setVmodlTypeContext(List<Class<?>> type) {
      // Nested wsdl names map to the outer class name, so lazy loading of a nested type goes
      // through its outer class. getClasses sees only public member classes, inherited ones
      // included.
      _wsdlNameContext = new HashMap<String, String>();

      for (Class<?> clazz : type) {
         wsdlName wsdlNameAnnotation = clazz.getAnnotation(wsdlName.class);
         if (wsdlNameAnnotation != null) {
            _wsdlNameContext.put(wsdlNameAnnotation.value(), clazz.getName());
         }

         // Register inner types
         for (Class<?> innerClass : clazz.getClasses()) {
            wsdlNameAnnotation = innerClass.getAnnotation(wsdlName.class);
            if (wsdlNameAnnotation != null) {
               _wsdlNameContext.put(wsdlNameAnnotation.value(), clazz.getName());
            }
         }
      }
   }

   public void setWsdlNameContext(Map<String, String> wsdlNameContext) {
      // Replaces the map built by setVmodlTypeContext, if any.
      this._wsdlNameContext = wsdlNameContext;
   }

   public String getWsdlNameContext(String type) {
      return _wsdlNameContext.get(type);
   }

   /**
    * @param version the vmodlVersionContext
    */
   public void setVmodlVersionContext(List<Class<?>> version) {
      this._vmodlVersionContext = version;
   }

   /**
    * @return the vmodlVersionContext
    */
   public List<Class<?>> getVmodlVersionContext() {
      return _vmodlVersionContext;
   }

   /**
    * @param type the primitive types to set
    */
   public void setVmodlPrimitiveContext(List<Primitive> type) {
      this._vmodlPrimitiveContext = type;
   }

   public void setVmodlDataObjects(Map<String, String> vmodlDataObjects) {
      this._vmodlDataObjects = vmodlDataObjects;
   }
   /**
    * @param hideMoRef true if object references should be resolved at load or
    * deserialization time
    */
   public void setHideMoRef(boolean hideMoRef) {
      this._hideMoRef = hideMoRef;
   }

   /**
    * Check if object references should be resolved when the VMODL data is loaded or
    * deserialized.
    * @return true if object references should be resolved at load time, false
    * otherwise
    */
   public boolean isHideMoRef() {
      return _hideMoRef;
   }

   /**
    * A place holder for the xml file
    */
   public static class Primitive {
      private Class<?> _class;
      private VmodlType.Kind _kind;
      private String _wsdlName;
      private Class<?> _version;

      /**
       * @param clazz the clazz to set
       */
      public void setClazz(Class<?> clazz) {
         this._class = clazz;
      }

      /**
       * @return the clazz
       */
      public Class<?> getClazz() {
         return _class;
      }

      /**
       * @param kind the kind to set
       */
      public void setKind(VmodlType.Kind kind) {
         this._kind = kind;
      }

      /**
       * @return the kind
       */
      public VmodlType.Kind getKind() {
         return _kind;
      }

      /**
       * @param wsdlName the wsdlName to set
       */
      public void setWsdlName(String wsdlName) {
         this._wsdlName = wsdlName;
      }

      /**
       * @return the wsdlName
       */
      public String getWsdlName() {
         return _wsdlName;
      }

      /**
       * @param version the version to set
       */
      public void setVersion(Class<?> version) {
         this._version = version;
      }

      /**
       * @return the version
       */
      public Class<?> getVersion() {
         return _version;
      }
   }
}

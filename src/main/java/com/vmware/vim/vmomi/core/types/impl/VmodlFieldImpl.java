/*
 * Holds the metadata of one VMODL field: its name, WSDL name, type, version, privilege id,
 * collection kind and the optional, link, linkable and secret flags, each filled through a setter.
 * The link type and the managed object type are stored only as class names and are resolved to
 * VMODL types on their first get, through the type map of the context given to the constructor,
 * then cached in their fields. isVisible decides from the field's version whether the field exists
 * for a caller's version.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

public class VmodlFieldImpl implements VmodlField {

   private String _name;
   private String _wsdlName;
   private VmodlType _type;
   /**
    * Fully qualified class name that getLinkType loads by reflection; it must be set before the
    * first getLinkType call.
    */
   private String _linkClassName;
   private VmodlType _linkType;
   /**
    * Fully qualified class name that getManagedObjectType loads by reflection; it must be set
    * before the first getManagedObjectType call.
    */
   private String _managedObjectClassName;
   private VmodlType _managedObjectType;
   private VmodlVersion _version;
   private String _privilegeId;

   private boolean _optional = false;
   private boolean _link = false;
   private boolean _linkable = false;
   private boolean _secret = false;

   /**
    * Stays NONE unless setCollectionType is called.
    */
   private CollectionType _collectionType = CollectionType.NONE;

   /**
    * Used only to reach the type map when the lazy link and managed object types are resolved, and
    * handed to subclasses.
    */
   private final VmodlContext _context;

   public VmodlFieldImpl(VmodlContext context) {
      this._context = context;
   }

   @Override
   public String getName() {
      return _name;
   }

   /**
    * @param name the name to set
    */
   public void setName(String name) {
      this._name = name;
   }

   @Override
   public String getWsdlName() {
      return _wsdlName;
   }

   /**
    * @param wsdlName the WSDL name to set
    */
   public void setWsdlName(String wsdlName) {
      _wsdlName = wsdlName;
   }

   @Override
   public VmodlType getType() {
      return _type;
   }

   /**
    * @param type the type to set
    */
   public void setType(VmodlType type) {
      this._type = type;
   }

   @Override
   public VmodlType getLinkType() {
      // Resolves once and caches; if the type map has no type for the class, null is stored and
      // each later call loads the class and queries the map again.
      if (this._linkType == null) {
         Class clazz = null;
         try {
            clazz = Class.forName(_linkClassName);
         }
         catch (ClassNotFoundException ex) {
            throw new RuntimeException("Error resolving class " +
                                       this._linkClassName);
         }
         // Looks the type up in the context's type map at call time, so the target type must
         // already be registered there.
         this._linkType = _context.getVmodlTypeMap().getVmodlType(clazz);
      }

      return _linkType;
   }

   public void setLinkClassName(String className) {
      this._linkClassName = className;
   }

   @Override
   public VmodlVersion getVersion() {
      return _version;
   }

   /**
    * @param version the version to set
    */
   public void setVersion(VmodlVersion version) {
      this._version = version;
   }

   @Override
   public String GetPrivilegeId() {
      return this._privilegeId;
   }

   public void setPrivilegeId(String id) {
      this._privilegeId = id;
   }

   @Override
   public boolean isOptional() {
      return _optional;
   }

   /**
    * @param optional the optional to set
    */
   public void setOptional(boolean optional) {
      this._optional = optional;
   }

   @Override
   public VmodlType getManagedObjectType() {
      if (this._managedObjectType == null) {
         Class clazz = null;
         try {
            clazz = Class
               .forName(_managedObjectClassName);
         } catch (ClassNotFoundException ex) {
            throw new RuntimeException("Error resolving class " +
                                       this._managedObjectClassName);
         }
         // Same lazy lookup as in getLinkType, but keyed by the managed object class name.
         this._managedObjectType = _context.getVmodlTypeMap().getVmodlType(clazz);
      }

      return _managedObjectType;
   }

   public void setManagedObjectClassName(String className) {
      this._managedObjectClassName = className;
   }

   @Override
   public boolean isLink() {
      return this._link;
   }

   /**
    * @param link the link to set
    */
   public void setLink(boolean link) {
      this._link = link;
   }

   @Override
   public boolean isLinkable() {
      return this._linkable;
   }

   /**
    * @param linkable the linkable to set
    */
   public void setLinkable(boolean linkable) {
      this._linkable = linkable;
   }

   @Override
   public boolean isVisible(VmodlVersion version) {
      // Checks to see if the field is visible depending on the version.
      if ( _version == null) {
         return true;
      }
      // Visibility follows only from whether the caller's version is compatible with the version
      // the field belongs to.
      if (version.isCompatible(_version)) {
         return true;
      } else {
         return false;
      }
   }

   public void setSecret(boolean secret) {
      this._secret = secret;
   }

   @Override
   public boolean isSecret() {
      return _secret;
   }

   public void setCollectionType(CollectionType collectionType) {
      this._collectionType = collectionType;
   }

   @Override
   public CollectionType getCollectionType() {
      return _collectionType;
   }

   /**
    * @return the vmodlContext
    */
   protected VmodlContext getVmodlContext() {
      // Lets subclasses reach the same context used for lazy type resolution.
      return _context;
   }

}

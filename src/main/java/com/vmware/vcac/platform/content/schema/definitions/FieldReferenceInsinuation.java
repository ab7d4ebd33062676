/*
 * Names a field by its path, as an entry of a field list, instead of embedding the field itself.
 * handle sends the object to the handler overload for this type, and equals and hashCode compare
 * the path string alone, so two references to the same path are interchangeable.
 */
package com.vmware.vcac.platform.content.schema.definitions;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fieldRefInsinuation complex type.
 */
@XmlType(name = "fieldRefInsinuation")
@XmlAccessorType(XmlAccessType.NONE)
@VsoObject
public class FieldReferenceInsinuation extends FieldInsinuation {
   @VsoConstructor
   public FieldReferenceInsinuation() {}

   @VsoConstructor
   public FieldReferenceInsinuation(String path) {
      this.path = path;
   }

   /**
    * The path is bound as a required XML attribute, but the no-argument constructor and setPath
    * can still leave it null.
    */
   @XmlAttribute(name = "path", required = true)
   protected String path;

   /**
    * Gets the value of the path property.
    *
    */
   @VsoMethod
   public String getPath() {
      return path;
   }

   /**
    * Sets the value of the path property.
    *
    */
   @VsoMethod
   public void setPath(String path) {
      this.path = path;
   }

   @Override
   public <Result> Result handle(FieldInsinuationHandler<Result> handler) {
      // Double dispatch: the handler's handled overload for references decides what happens, and
      // whatever it returns passes straight through.
      return handler.handled(this);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // A null path hashes to 31 * 1 + 0 = 31; otherwise the value is 31 plus the string's hash,
      // with ordinary int overflow.
      result = prime * result + ((path == null) ? 0 : path.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof FieldReferenceInsinuation)) {
         return false;
      }
      FieldReferenceInsinuation other = (FieldReferenceInsinuation) obj;
      // Two null paths count as equal here, and because the type test uses instanceof, a subclass
      // instance with the same path is also equal.
      return ObjectUtil.equalObjects(path, other.getPath());
   }

   @Override
   public String toString() {
      return "FieldReferenceInsinuation[path=" + path + "]";
   }

}

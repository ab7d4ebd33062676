/*
 * Data holder for a connection configuration, read and written by ConfigurationService. With
 * XmlAccessType.FIELD, JAXB binds the protected fields directly, in propOrder order. The
 * VsoObject, VsoConstructor and VsoMethod annotations expose the type, its no-args constructor and
 * each accessor to the plugin SDK. The accessors store and return values with no checks.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This is the Configuration connection model for Advanced service blueprint designer.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configuration", propOrder = {
      "id",
      "name",
      "description",
      "host",
      "port",
      "username",
      "password",
      "ssoMode",
      "tenantId",
      "embedded",
      "systemDefault"
})
@XmlRootElement(name = "configuration")
@VsoObject
public class Configuration implements Serializable, Serviceable
{
   // This is the fixed version for Java serialization. Changing the fields without changing it can
   // break reading instances that were serialized earlier.
   private static final long serialVersionUID = 1L;
   
   protected String id;
   protected String name;
   protected String description;
   protected String host;
   // Port is a primitive int, so an unset port reads as 0 rather than null, both after the no-args
   // constructor and when the element is absent from the XML.
   protected int port;
   protected String username;
   protected String password;
   // ssoMode, embedded and systemDefault are primitives, so each defaults to false when it is not
   // set or not present in the payload.
   protected boolean ssoMode;
   // This tenantId is separate from the tenantId path argument of ConfigurationService, and
   // nothing in these classes compares the two.
   protected String tenantId;
   protected boolean embedded;
   protected boolean systemDefault;


   /**
    * API required no-args constructor.
    */
   @VsoConstructor
   public Configuration()
   {
      // After this runs, every String field is null, port is 0 and the three booleans are false
      // until setters or unmarshalling fill them.
      super();
   }
   
   @VsoMethod
   public String getId()
   {
      return id;
   }
   
   @VsoMethod
   public void setId(String id)
   {
      this.id = id;
   }
   
   @VsoMethod
   public String getName()
   {
      return name;
   }
   
   @VsoMethod
   public void setName(String name)
   {
      this.name = name;
   }
   
   @VsoMethod
   public String getDescription()
   {
      return description;
   }
   
   @VsoMethod
   public void setDescription(String description)
   {
      this.description = description;
   }
   
   @VsoMethod
   public String getHost()
   {
      return host;
   }
   
   @VsoMethod
   public void setHost(String host)
   {
      this.host = host;
   }
   
   @VsoMethod
   public int getPort()
   {
      return port;
   }
   
   @VsoMethod
   public void setPort(int port)
   {
      this.port = port;
   }
   
   @VsoMethod
   public String getUsername()
   {
      return username;
   }
   
   @VsoMethod
   public void setUsername(String username)
   {
      this.username = username;
   }
   
   @VsoMethod
   public String getPassword()
   {
      return password;
   }
   
   @VsoMethod
   public void setPassword(String password)
   {
      this.password = password;
   }
   
   @VsoMethod
   public boolean isSsoMode()
   {
      return ssoMode;
   }
   
   @VsoMethod
   public void setSsoMode(boolean ssoMode)
   {
      this.ssoMode = ssoMode;
   }
   
   @VsoMethod
   public String getTenantId()
   {
      return tenantId;
   }
   
   @VsoMethod
   public void setTenantId(String tenantId)
   {
      this.tenantId = tenantId;
   }
   
   /**
    * @return whether the Configuration should be used for embedded vRO
    */
   @VsoMethod
   public boolean isEmbedded()
   {
      return embedded;
   }
   
   @VsoMethod
   public void setEmbedded(boolean embedded)
   {
      this.embedded = embedded;
   }
   
   /**
    * @return whether the Configuration should be used as system default vRO
    */
   @VsoMethod
   public boolean isSystemDefault()
   {
      return systemDefault;
   }
   
   @VsoMethod
   public void setSystemDefault(boolean systemDefault)
   {
      this.systemDefault = systemDefault;
   }
}

/*
 * Carries a cloud directory's name, id, tenant, bind credentials and a free-form string map of
 * extra settings, with Bean Validation constraints whose message values are keys rather than text.
 * Every construction path goes through the private constructor, so the type starts as
 * CLOUD_DIRECTORY, though setDirectoryType can change it. The nested builder edits one instance in
 * place through the setters, and build() returns that same instance rather than a copy.
 */
package com.vmware.horizon.connector.management.model;

import java.util.Map;
import java.util.UUID;

import javax.validation.constraints.Size;
import javax.validation.groups.Default;

import org.apache.commons.lang3.builder.Builder;
import org.hibernate.validator.constraints.NotBlank;

/**
 * TO ( Transfer Object ) for Cloud Directory configuration objects
 */
public class CloudDirectoryConfigurationTO implements DirectoryConfig {
   /**
    * Checked when validated in the Default group: the name must contain a non-whitespace character
    * and be 1 to 255 characters long.
    */
   @NotBlank(message = "name.is.mandatory", groups = Default.class)
   @Size(min = 1, max = 255, message = "name.exceeds.max.length", groups = Default.class)
   private String name;
   private UUID directoryConfigUuid;
   private DirectoryType directoryType;

   /**
    * The public constructor does not take a tenant id, so an object made through it fails this
    * constraint until setTenantId or withTenantId supplies one.
    */
   @NotBlank(message = "tenantId.is.mandatory", groups = Default.class)
   private String tenantId;
   @NotBlank(message = "bindUser.is.mandatory", groups = Default.class)
   private String bindUser;
   @NotBlank(message = "bindPassword.is.mandatory", groups = Default.class)
   private String bindPassword;

   /**
    * Held by reference; neither the constructor nor the setter copies the map, so later changes by
    * the caller show through the getter.
    */
   private Map<String, String> cloudDirectoryConfiguration;

   /**
    * Sets the directory type; the public constructor calls it first so the type is in place before
    * the other fields are assigned.
    */
   private CloudDirectoryConfigurationTO() {
      directoryType = DirectoryType.CLOUD_DIRECTORY;
   }

   public CloudDirectoryConfigurationTO(String name, UUID directoryConfigUuid, String bindUser, String bindPassword,
         Map<String, String> cloudDirectoryConfiguration) {

      this();
      this.name = name;
      this.directoryConfigUuid = directoryConfigUuid;
      this.bindUser = bindUser;
      this.bindPassword = bindPassword;
      this.cloudDirectoryConfiguration = cloudDirectoryConfiguration;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public UUID getDirectoryConfigurationId() {
      return directoryConfigUuid;
   }

   @Override
   public DirectoryType getType() {
      return directoryType;
   }

   public String getBindUser() {
      return bindUser;
   }

   public String getBindPassword() {
      return bindPassword;
   }

   public Map<String, String> getCloudDirectoryConfiguration() {
      return cloudDirectoryConfiguration;
   }

   public String getTenantId() {
      return tenantId;
   }

   public void setTenantId(String tenantId) {
      this.tenantId = tenantId;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setDirectoryConfigUuid(UUID directoryConfigUuid) {
      this.directoryConfigUuid = directoryConfigUuid;
   }

   public void setDirectoryType(DirectoryType directoryType) {
      this.directoryType = directoryType;
   }

   public void setBindUser(String bindUser) {
      this.bindUser = bindUser;
   }

   public void setBindPassword(String bindPassword) {
      this.bindPassword = bindPassword;
   }

   public void setCloudDirectoryConfiguration(Map<String, String> cloudDirectoryConfiguration) {
      this.cloudDirectoryConfiguration = cloudDirectoryConfiguration;
   }

   /**
    * Builder that wraps a single object from the start; every with method writes straight into it,
    * so there is no separate builder state to copy.
    */
   public static class CloudDirectoryConfigurationTOBuilder implements Builder<CloudDirectoryConfigurationTO> {
      private final CloudDirectoryConfigurationTO cloudDirectoryConfigurationTO;

      private CloudDirectoryConfigurationTOBuilder() {
         cloudDirectoryConfigurationTO = new CloudDirectoryConfigurationTO();
      }

      /**
       * Wraps the given object itself, so building through it modifies that object in place; no
       * copy is made.
       */
      private CloudDirectoryConfigurationTOBuilder(CloudDirectoryConfigurationTO cloudDirectoryConfigurationTO) {
         this.cloudDirectoryConfigurationTO = cloudDirectoryConfigurationTO;
      }

      public static CloudDirectoryConfigurationTOBuilder aCloudDirectoryConfigurationTOBuilder() {
         return new CloudDirectoryConfigurationTOBuilder();
      }

      public static CloudDirectoryConfigurationTOBuilder aCloudDirectoryConfigurationTOBuilder(CloudDirectoryConfigurationTO cloudDirectoryConfigurationTO) {
         return new CloudDirectoryConfigurationTOBuilder(cloudDirectoryConfigurationTO);
      }

      public CloudDirectoryConfigurationTOBuilder withName(String name) {
         cloudDirectoryConfigurationTO.setName(name);
         return this;
      }

      public CloudDirectoryConfigurationTOBuilder withDirectoryConfigUuid(UUID directoryConfigUuid) {
         cloudDirectoryConfigurationTO.setDirectoryConfigUuid(directoryConfigUuid);
         return this;
      }

      public CloudDirectoryConfigurationTOBuilder withBindUser(String bindUser) {
         cloudDirectoryConfigurationTO.setBindUser(bindUser);
         return this;
      }

      public CloudDirectoryConfigurationTOBuilder withBindPassword(String bindPassword) {
         cloudDirectoryConfigurationTO.setBindPassword(bindPassword);
         return this;
      }

      public CloudDirectoryConfigurationTOBuilder withCloudDirectoryConfiguration(Map<String, String> cloudDirectoryConfiguration) {
         cloudDirectoryConfigurationTO.setCloudDirectoryConfiguration(cloudDirectoryConfiguration);
         return this;
      }

      public CloudDirectoryConfigurationTOBuilder withTenantId(String tenantId) {
         cloudDirectoryConfigurationTO.setTenantId(tenantId);
         return this;
      }

      /**
       * Returns the wrapped instance each time, so calling a with method after build() still
       * changes the object already returned.
       */
      @Override
      public CloudDirectoryConfigurationTO build() {
         return cloudDirectoryConfigurationTO;
      }
   }
}

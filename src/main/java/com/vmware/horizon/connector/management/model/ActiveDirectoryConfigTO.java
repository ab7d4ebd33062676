/*
 * Holds Active Directory connection, search and attribute-mapping settings, storing every value
 * through the LDAP superclass constructor, and offers a fluent builder for assembling one. The
 * builder keeps its own copy of each setting. It starts either from Active Directory defaults for
 * the LDAP filters and attribute names or from the values read out of an existing object. build()
 * passes them all positionally to the full constructor. Adding a setting means changing both
 * constructors, the builder fields, the copy factory and build(), keeping the argument order of
 * the constructor call in build().
 */
package com.vmware.horizon.connector.management.model;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.builder.Builder;

/**
 * Value object for Active Directory configuration data transfer
 *
 */
public class ActiveDirectoryConfigTO extends LDAPDirectoryConfigTO {

   /**
    * Only code inside this class can use it; it just runs the superclass no-argument constructor.
    */
   private ActiveDirectoryConfigTO() {
      super();
   }

   /**
    * Creates a configuration with no id yet: it forwards every argument unchanged to the id-taking
    * constructor with null as the directory configuration id, so all field handling lives in one
    * place.
    */
   public ActiveDirectoryConfigTO(String name, String domainControllerHost, Integer domainControllerPort, boolean useSsl, String sslCertificate,
         boolean useSRV, boolean useGlobalCatalog, boolean syncConfigurationEnabled, DirectorySearchAttribute directorySearchAttribute,
         String baseDN, String bindDN, Set<UserAttributeMapping> userAttrMaps, DirectoryType type,
         String joinDomainName, String joinDomainAdminUsername, boolean deleteInProgress, boolean useStartTls,
         boolean isPasswordChangeFeatureEnabled, String groupObjectQuery, String bindUserObjectQuery, String userObjectQuery,
         String customDirectorySearchAttribute, String membershipAttribute, String objectUuidAttribute, String distinguishedNameAttribute) {
      this(null, name, domainControllerHost, domainControllerPort, useSsl, sslCertificate,
            useSRV, useGlobalCatalog, syncConfigurationEnabled, directorySearchAttribute, baseDN,
            bindDN, userAttrMaps, type, joinDomainName, joinDomainAdminUsername, deleteInProgress, useStartTls,
            isPasswordChangeFeatureEnabled, groupObjectQuery, bindUserObjectQuery, userObjectQuery,
            customDirectorySearchAttribute, membershipAttribute, objectUuidAttribute, distinguishedNameAttribute);
   }

   /**
    * Full constructor; the arguments reach the superclass in exactly this order, so two adjacent
    * String or boolean parameters swapped at a call site compile without error but land in the
    * wrong fields.
    */
   public ActiveDirectoryConfigTO(UUID directoryConfigurationId, String name, String domainControllerHost, Integer domainControllerPort,
         boolean useSsl, String sslCertificate, boolean useSRV, boolean useGlobalCatalog, boolean syncConfigurationEnabled,
         DirectorySearchAttribute directorySearchAttribute, String baseDN,
         String bindDN, Set<UserAttributeMapping> userAttrMaps, DirectoryType type,
         String joinDomainName, String joinDomainAdminUsername, boolean deleteInProgress, boolean useStartTls,
         boolean isPasswordChangeFeatureEnabled, String groupObjectQuery, String bindUserObjectQuery, String userObjectQuery,
         String customDirectorySearchAttribute, String membershipAttribute, String objectUuidAttribute, String distinguishedNameAttribute) {
      super(directoryConfigurationId, name, domainControllerHost, domainControllerPort,
            useSsl, sslCertificate, useSRV, useGlobalCatalog, syncConfigurationEnabled, directorySearchAttribute, baseDN,
            bindDN, userAttrMaps, type, joinDomainName, joinDomainAdminUsername, deleteInProgress,
            useStartTls, isPasswordChangeFeatureEnabled, groupObjectQuery, bindUserObjectQuery, userObjectQuery,
            customDirectorySearchAttribute, membershipAttribute, objectUuidAttribute, distinguishedNameAttribute);
   }

   /**
    * Fluent builder whose fields mirror the constructor parameters; each setter-style method sets
    * one field and returns this so calls can be chained, and nothing is validated before build().
    */
   public static class ActiveDirectoryConfigTOBuilder implements Builder<ActiveDirectoryConfigTO> {

      /**
       * Id passed to build(); withDirectoryConfigId and the copy factory set it.
       */
      private UUID directoryConfigId;
      private String name;
      private String domainControllerHost;
      private Integer domainControllerPort;
      private boolean useSsl;
      private String sslCertificate;
      private boolean useSRV;
      private boolean useGlobalCatalog;

      private DirectorySearchAttribute directorySearchAttribute;
      private String baseDN;
      private String bindDN;
      private DirectoryType type;
      /**
       * Starts as an empty set, so build() without withUserAttributeMappings hands the constructor
       * an empty set rather than null; passing null to withUserAttributeMappings replaces it with
       * null.
       */
      private Set<UserAttributeMapping> userAttrMaps = new HashSet<>();

      private UUID directoryConfigurationId;
      private String joinDomainName;
      private String joinDomainAdminUsername;

      private boolean syncConfigurationEnabled;

      private boolean deleteInProgress;

      private boolean useStartTls;

      private boolean isPasswordChangeFeatureEnabled;

      /**
       * Default LDAP filter (RFC 4515 syntax) matching entries whose objectCategory is group;
       * withGroupObjectClass overrides it.
       */
      private String groupObjectQuery = "(objectCategory=group)";

      /**
       * Default filter for the bind user's entry: any object whose objectCategory is person.
       */
      private String bindUserObjectQuery = "(objectCategory=person)";

      /**
       * Default user filter is an AND of two conditions, objectClass user and objectCategory
       * person, so an entry must satisfy both to match.
       */
      private String userObjectQuery = "(&(objectClass=user)(objectCategory=person))";

      private String customSearchAttribute;

      /**
       * Default attribute names used when the builder starts empty: member for group membership,
       * objectGUID for the object's unique id and distinguishedName for its DN; the copy factory
       * overwrites all three.
       */
      private String membershipAttribute = "member";

      private String objectUuidAttribute = "objectGUID";

      private String distinguishedNameAttribute = "distinguishedName";

      /**
       * Starts a builder with every reference field null except the mapping set and the filter and
       * attribute defaults above, and with every boolean false.
       */
      public static ActiveDirectoryConfigTOBuilder anActiveDirectoryConfigTO() {
         return new ActiveDirectoryConfigTOBuilder();
      }

      /**
       * Seeds a builder from an existing object so a caller can change a few settings and build a
       * new one; every getter result overwrites the defaults, so a null filter in the source stays
       * null rather than falling back to a default.
       */
      public static ActiveDirectoryConfigTOBuilder anActiveDirectoryConfigTO(ActiveDirectoryConfigTO activeDirectoryConfigTO) {
         ActiveDirectoryConfigTOBuilder activeDirectoryConfigTOBuilder = new ActiveDirectoryConfigTOBuilder();
         activeDirectoryConfigTOBuilder.name = activeDirectoryConfigTO.getName();
         activeDirectoryConfigTOBuilder.domainControllerHost = activeDirectoryConfigTO.getDomainControllerHost();
         activeDirectoryConfigTOBuilder.domainControllerPort = activeDirectoryConfigTO.getDomainControllerPort();
         activeDirectoryConfigTOBuilder.useSsl = activeDirectoryConfigTO.isUseSsl();
         activeDirectoryConfigTOBuilder.sslCertificate = activeDirectoryConfigTO.getSslCertificate();
         activeDirectoryConfigTOBuilder.useSRV = activeDirectoryConfigTO.isUseSRV();
         activeDirectoryConfigTOBuilder.useGlobalCatalog = activeDirectoryConfigTO.isUseGlobalCatalog();
         activeDirectoryConfigTOBuilder.directorySearchAttribute = activeDirectoryConfigTO.getDirectorySearchAttribute();
         activeDirectoryConfigTOBuilder.baseDN = activeDirectoryConfigTO.getBaseDN();
         activeDirectoryConfigTOBuilder.bindDN = activeDirectoryConfigTO.getBindDN();
         activeDirectoryConfigTOBuilder.directoryConfigId = activeDirectoryConfigTO.getDirectoryConfigurationId();
         // The set is taken exactly as the getter returns it and is not copied here.
         activeDirectoryConfigTOBuilder.userAttrMaps = activeDirectoryConfigTO.getUserAttributeMappings();
         activeDirectoryConfigTOBuilder.type = activeDirectoryConfigTO.getType();
         activeDirectoryConfigTOBuilder.directoryConfigurationId = activeDirectoryConfigTO.getDirectoryConfigurationId();
         activeDirectoryConfigTOBuilder.joinDomainName = activeDirectoryConfigTO.getJoinDomainName();
         activeDirectoryConfigTOBuilder.joinDomainAdminUsername = activeDirectoryConfigTO.getJoinDomainAdminUsername();
         activeDirectoryConfigTOBuilder.syncConfigurationEnabled = activeDirectoryConfigTO.isSyncConfigurationEnabled();
         activeDirectoryConfigTOBuilder.deleteInProgress = activeDirectoryConfigTO.isDeleteInProgress();
         activeDirectoryConfigTOBuilder.useStartTls = activeDirectoryConfigTO.isUseStartTls();
         activeDirectoryConfigTOBuilder.isPasswordChangeFeatureEnabled = activeDirectoryConfigTO.isPasswordChangeFeatureEnabled();
         activeDirectoryConfigTOBuilder.groupObjectQuery = activeDirectoryConfigTO.getGroupObjectQuery();
         activeDirectoryConfigTOBuilder.bindUserObjectQuery = activeDirectoryConfigTO.getBindUserObjectQuery();
         activeDirectoryConfigTOBuilder.userObjectQuery = activeDirectoryConfigTO.getUserObjectQuery();
         activeDirectoryConfigTOBuilder.customSearchAttribute = activeDirectoryConfigTO.getCustomDirectorySearchAttribute();
         activeDirectoryConfigTOBuilder.membershipAttribute = activeDirectoryConfigTO.getMembershipAttribute();
         activeDirectoryConfigTOBuilder.objectUuidAttribute = activeDirectoryConfigTO.getObjectUuidAttribute();
         activeDirectoryConfigTOBuilder.distinguishedNameAttribute = activeDirectoryConfigTO.getDistinguishedNameAttribute();
         return activeDirectoryConfigTOBuilder;
      }

      public ActiveDirectoryConfigTOBuilder named(String name) {
         this.name = name;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withDirectoryConfigId(UUID directoryConfigId) {
         this.directoryConfigId = directoryConfigId;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withDomainControllerHost(String domainControllerHost) {
         this.domainControllerHost = domainControllerHost;
         return this;
      }

      /**
       * Integer rather than int, so the builder can hold and pass null when no port is set.
       */
      public ActiveDirectoryConfigTOBuilder withDomainControllerPort(Integer domainControllerPort) {
         this.domainControllerPort = domainControllerPort;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withUseSsl(boolean useSsl) {
         this.useSsl = useSsl;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withSslCertificate(String sslCertificate) {
         this.sslCertificate = sslCertificate;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withUseSRV(boolean useSRV) {
         this.useSRV = useSRV;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withUseGlobalCatalog(boolean useGlobalCatalog) {
         this.useGlobalCatalog = useGlobalCatalog;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withDirectorySearchAttribute(DirectorySearchAttribute directorySearchAttribute) {
         this.directorySearchAttribute = directorySearchAttribute;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withBaseDN(String baseDN) {
         this.baseDN = baseDN;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withBindDN(String bindDN) {
         this.bindDN = bindDN;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withDirectoryType(DirectoryType directoryType) {
         this.type = directoryType;
         return this;
      }

      /**
       * Replaces the whole set rather than adding to it; the reference is stored without copying.
       */
      public ActiveDirectoryConfigTOBuilder withUserAttributeMappings(Set<UserAttributeMapping> userAttrMaps) {
         this.userAttrMaps = userAttrMaps;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withJoinDomainName(String joinDomainName) {
         this.joinDomainName = joinDomainName;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withJoinDomainAdminUsername(String joinDomainAdminUsername) {
         this.joinDomainAdminUsername = joinDomainAdminUsername;
         return this;
      }

      /**
       * Sets syncConfigurationEnabled, which build() passes as the constructor's
       * syncConfigurationEnabled argument.
       */
      public ActiveDirectoryConfigTOBuilder withSyncConnectorAssociated(boolean useSyncConnectorAssociated) {
         this.syncConfigurationEnabled = useSyncConnectorAssociated;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withDeleteInProgress(boolean deleteInProgress) {
         this.deleteInProgress = deleteInProgress;
         return this;
      }

      /**
       * Sets useStartTls independently of useSsl; the builder accepts both being true without
       * checking.
       */
      public ActiveDirectoryConfigTOBuilder withStartTls(boolean useStartTls) {
         this.useStartTls = useStartTls;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withPasswordChangeFeatureEnabled(boolean isPasswordChangeFeatureEnabled) {
         this.isPasswordChangeFeatureEnabled = isPasswordChangeFeatureEnabled;
         return this;
      }

      /**
       * Stores its argument as groupObjectQuery, the whole group filter, so a value such as
       * (objectCategory=group) replaces the default as it stands.
       */
      public ActiveDirectoryConfigTOBuilder withGroupObjectClass(String groupObjectClass) {
         this.groupObjectQuery = groupObjectClass;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withBindDnUserObjectQuery(String bindUserObjectQuery) {
         this.bindUserObjectQuery = bindUserObjectQuery;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withUserObjectQuery(String userObjectQuery) {
         this.userObjectQuery = userObjectQuery;
         return this;
      }

      /**
       * Stored as customSearchAttribute and passed as the constructor's
       * customDirectorySearchAttribute; it has no default, so it stays null unless set or copied.
       */
      public ActiveDirectoryConfigTOBuilder withCustomDirectorySearchAttribute(String customDirectorySearchAttribute) {
         this.customSearchAttribute = customDirectorySearchAttribute;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withMembershipAttribute(String membershipAttribute) {
         this.membershipAttribute = membershipAttribute;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withObjectUuidAttribute(String objectUuidAttribute) {
         this.objectUuidAttribute = objectUuidAttribute;
         return this;
      }

      public ActiveDirectoryConfigTOBuilder withDistinguishedNameAttribute(String distinguishedNameAttribute) {
         this.distinguishedNameAttribute = distinguishedNameAttribute;
         return this;
      }

      /**
       * Each call constructs a new object from the builder's current values, so one builder can
       * produce several objects, all handed the same mapping set instance.
       */
      @Override
      public ActiveDirectoryConfigTO build() {
         return new ActiveDirectoryConfigTO(directoryConfigId, name, domainControllerHost, domainControllerPort, useSsl, sslCertificate,
               useSRV, useGlobalCatalog, syncConfigurationEnabled, directorySearchAttribute, baseDN, bindDN,
               userAttrMaps, type, joinDomainName, joinDomainAdminUsername, deleteInProgress, useStartTls,
               isPasswordChangeFeatureEnabled, groupObjectQuery, bindUserObjectQuery, userObjectQuery, customSearchAttribute,
               membershipAttribute, objectUuidAttribute, distinguishedNameAttribute);
      }
   }
}

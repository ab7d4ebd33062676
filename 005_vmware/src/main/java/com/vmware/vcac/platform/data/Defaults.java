package com.vmware.vcac.platform.data;

/**
 * Holds shared length limits. Every member is a compile-time constant, so code using one takes the
 * value in at compile time and must be recompiled when it changes.
 */
public final class Defaults {

   /**
    * Private so the class is never instantiated; it only carries constants.
    */
   private Defaults() {}

   /**
    * Maximum length for names
    */
   public static final int MAX_NAME_LENGTH = 255;
   /**
    * Minimum length for names
    */
   public static final int MIN_NAME_LENGTH = 1;

   /**
    * Maximum length for a description.
    */
   public static final int MAX_DESCRIPTION_LENGTH = 2000;
   /**
    * Minimum length for a description.
    */
   public static final int MIN_DESCRIPTION_LENGTH = 1;
   /**
    * Maximum length for extended description.
    */
   public static final int MAX_EXTENDED_DESCRIPTION_LENGTH = 4000;
   /**
    * Maximum length for string fields.
    */
   public static final int MAX_FIELD_LENGTH = 255;
   /**
    * Maximum length for a URL context path.
    */
   public static final int MAX_URL_CONTEXT_PATH_LENGTH = 50;
   /**
    * Maximum length for a valid URL.
    */
   public static final int MAX_URL_LENGTH = 2083;
   /**
    * Maximum length for an ID designated as a UUID
    */
   public static final int UUID_LENGTH = 40;
   /**
    * Maximum length for an ID designated as a service type ID.
    */
   public static final int SERVICE_TYPE_ID_LENGTH = 255;
   /**
    * Maximum length for an ID designated as a service ID.
    */
   public static final int SERVICE_ID_LENGTH = 40;
   /**
    * Maximum length for an ID designated as a endpoint type ID.
    */
   public static final int ENDPOINT_TYPE_ID_LENGTH = 300;
   /**
    * The maximum authorization identifier.
    */
   public static final int MAX_AUTHORIZATION_ID = 100;
   /**
    * The maximum length for a notification scenario name.
    */
   public static final int MAX_NOTIFICATION_SCENARIO_NAME_LENGTH  = 255;
   /**
    * The maximum length for an extension ID.
    */
   public static final int MAX_EXTENSION_ID_LENGTH = 255;
   /**
    * The maximum length for an binding ID.
    */
   public static final int MAX_BINDING_ID_LENGTH = 255;

   /**
    * The maximum length for schema classId.
    */
   public static final int MAX_SCHEMA_CLASSID_LENGTH = 50;

   /**
    * The maximum length for schema filter.
    */
   public static final int MAX_SCHEMA_TYPEFILTER_LENGTH = 1000;

   /**
    * The max number of characters for a search criteria in the Search Box.
    */
   public static final int SEARCH_BOX_MAX_LENGTH = 255;




}

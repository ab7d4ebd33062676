/*
 * Holds one message key plus a map from locale to localized text, and converts that map to and
 * from an array of key/value entries for XML and JSON. The map field itself is hidden from XML,
 * JSON and GWT, so it travels only through getMessages and setMessages, which rebuild it on each
 * call. The key is written as an XML attribute. Equality and hashing use both the key and the map.
 */
package com.vmware.vcac.platform.rest.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.data.gwt.annotation.GwtTransient;
import com.vmware.vcac.platform.util.ObjectUtil;
import com.vmware.vcac.platform.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.springframework.util.Assert;

/**
 * A string with a message key and its values per locale.
 * 
 */
@XmlRootElement(name = "restLocalizableString")
@XmlType(name = "restLocalizableString")
@XmlAccessorType(XmlAccessType.NONE)
public class LocalizableString implements Serializable {

   public static final String MSG_KEY_PROPERTY = "msgKey";

   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-arg constructor until setMessages runs; the other constructors set it.
    */
   @XmlTransient
   @GwtTransient
   @JsonIgnore
   private Map<String, String> messagesMap;

   @XmlAttribute
   private String messageKey;

   protected LocalizableString() {
      // Allows serialization frameworks to perform deserialization.
   }

   /**
    * Keeps the caller's map reference as is, so later changes to that map show through here and in
    * equals and hashCode.
    */
   public LocalizableString(final Map<String, String> messagesMap) {
      this.messagesMap = messagesMap;
   }

   /**
    * Starts from an empty HashMap so addLocaleValue has a map to put into.
    */
   public LocalizableString(final String messageKey) {
      this(new HashMap<String, String>());
      setMessageKey(messageKey);
   }

   public Map<String, String> asMap() {
      return this.messagesMap;
   }

   public String getMessageKey() {
      return this.messageKey;
   }

   public void setMessageKey(final String messageKey) {
      this.messageKey = messageKey;
   }

   /**
    * Returns null for a null locale, for a map that was never set, and for a locale with no entry.
    */
   public String getLocaleValue(final String locale) {
      if ((locale == null) || (asMap() == null)) {
         return null;
      }

      return asMap().get(locale);
   }

   /**
    * Assert.notNull throws IllegalArgumentException on a null locale or value, so the map never
    * gets null entries this way.
    */
   public void addLocaleValue(final String locale, final String value) {
      Assert.notNull(locale, "'locale' must not be null.");
      Assert.notNull(value, "'value' must not be null.");
      asMap().put(locale, value);
   }

   /**
    * A new array is built from the map on every call, and its order follows the map's iteration
    * order.
    */
   @XmlElement(name = "message")
   @JsonProperty("messages")
   protected LocalizableEntry[] getMessages() {
      return beforeSerialize();
   }

   protected void setMessages(final LocalizableEntry[] messages) {
      afterDeserialize(messages);
   }

   /**
    * For a map {en=Hello, de=Hallo} this returns two entries, (en, Hello) and (de, Hallo).
    */
   private LocalizableEntry[] beforeSerialize() {
      if (asMap() == null) {
         return null;
      }

      final List<LocalizableEntry> messages = new ArrayList<LocalizableEntry>();
      for (final Map.Entry<String, String> entry : asMap().entrySet()) {
         messages.add(new LocalizableEntry(entry.getKey(), entry.getValue()));
      }

      return messages.toArray(new LocalizableEntry[messages.size()]);
   }

   /**
    * A null or empty array gives an empty map rather than null, so asMap is non-null after
    * deserialization. If two entries share a key, the later one wins.
    */
   private void afterDeserialize(final LocalizableEntry[] messages) {
      if ((messages == null) || (messages.length == 0)) {
         this.messagesMap = new HashMap<>(0);
      } else {
         final Map<String, String> _messagesMap = new HashMap<String, String>(messages.length);
         for (final LocalizableEntry entry : messages) {
            _messagesMap.put(entry.getKey(), entry.getValue());
         }
         this.messagesMap = _messagesMap;
      }
   }

   /**
    * Uses the same two fields as equals, so objects that are equal also hash the same.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = (prime * result) + ((this.messageKey == null) ? 0 : this.messageKey.hashCode());
      result = (prime * result) + ((this.asMap() == null) ? 0 : this.asMap().hashCode());
      return result;
   }

   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      // Uses instanceof, so an instance of a subclass can equal a plain LocalizableString.
      if (!(obj instanceof LocalizableString)) {
         return false;
      }
      final LocalizableString other = (LocalizableString) obj;
      return ObjectUtil.equalObjects(this.messageKey, other.messageKey) && ObjectUtil.equalObjects(this.asMap(), other.asMap());
   }
   
   @Override
   public String toString() {
      return StringUtil.substitute("{0}: {messageKey: {1}, messages: {2}}", //
         getClass().getSimpleName(), getMessageKey(), asMap());
   }

   /**
    * One map entry in serialized form: the key is a required XML attribute and the value is a
    * child element.
    */
   @XmlType(name = "localizableEntry", propOrder = {"key", "value"})
   @XmlAccessorType(XmlAccessType.FIELD)
   // Hidden, value object, helper class just serialization purposes.
   protected static class LocalizableEntry implements Serializable {
      private static final long serialVersionUID = 1L;

      @XmlAttribute(name = "key", required = true)
      protected String key;
      @XmlElement(name = "value")
      protected String value;

      protected LocalizableEntry() {
         // Allows serialization frameworks to perform deserialization.
      }
      
      public LocalizableEntry(final String key, final String value) {
         this.key = key;
         this.value = value;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(final String value) {
         this.key = value;
      }

      public String getValue() {
         return this.value;
      }

      public void setValue(final String value) {
         this.value = value;
      }
   }
}

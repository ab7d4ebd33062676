package com.vmware.vcac.platform.rest.data.adapters;

import com.vmware.vcac.platform.rest.data.LocalizableString;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a text as a {@link LocalizableString} whose message key is the text, and reads the key back.
 */
public class RestLocalizableStringAdapter extends XmlAdapter<LocalizableString, String> {

   @Override
   public String unmarshal(LocalizableString value) {
      return value == null ? null : value.getMessageKey();
   }

   @Override
   public LocalizableString marshal(String value) {
      return value == null ? null : new LocalizableString(value);
   }
}

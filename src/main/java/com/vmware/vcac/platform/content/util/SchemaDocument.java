package com.vmware.vcac.platform.content.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A schema as written in a JSON document for {@link SchemaGenerator}: its fields by id, in
 * document order.
 */
public class SchemaDocument {

   private Map<String, FieldSpec> fields = new LinkedHashMap<String, FieldSpec>();

   public Map<String, FieldSpec> getFields() {
      return fields;
   }

   public void setFields(Map<String, FieldSpec> fields) {
      this.fields = fields == null ? new LinkedHashMap<String, FieldSpec>() : fields;
   }
}

/*
 * Holds a schema's fields as a set and answers lookups by field id. `getFields` gives a read-only
 * view, or an empty set when no set was ever given, and every other member reads the fields
 * through it. `getFieldById` builds an id-to-field map on the first lookup and reuses it
 * afterwards. `transform` never changes this schema; it returns a new one built from transformed
 * copies of the fields.
 */
package com.vmware.vcac.platform.content.schema;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.fields.paths.HasFieldPaths;
import com.vmware.vcac.platform.util.Assert;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlType(name="schema")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class Schema implements HasFieldPaths, Serializable {

	private static final long serialVersionUID = 1L;

	/** Fields in the schema */
	@XmlElement(name="field")
    @JsonProperty("fields")
    @org.codehaus.jackson.annotate.JsonProperty("fields")
	protected Set<Field> fields;
	
	/** Map of fields in the schema by their IDs */
	private transient Map<String, Field> fieldsById;

	/** For JAXB */
	protected Schema() {
		// nop
	}
	
	/** For Orchestrator */
	@VsoConstructor
	public Schema(Set<Field> fields) {
		// Only this constructor rejects a null set; the JAXB constructor can leave `fields` null,
		// which `getFields` covers.
		Assert.notNull(fields, "Fields was null");
		this.fields = fields;
	}

	@VsoMethod
	public Set<Field> getFields() {
		if (fields == null) {
			return Collections.emptySet();
		}
		return Collections.unmodifiableSet(fields);
	}
	
	/**
	 * A null id is a valid `HashMap` key, so it finds a field whose id is null; an unknown id
	 * gives null.
	 */
	public Field getFieldById(String fieldId) {
		initFieldsById();
		return fieldsById.get(fieldId);
	}
	
	private void initFieldsById() {
		// The map is transient, so after Java deserialization it is null again and is rebuilt on
		// the next lookup.
		if (fieldsById != null) {
			return;
		}
		fieldsById = new HashMap<>();
		for (Field field : getFields()) {
			fieldsById.put(field.getId(), field);
		}
	}
	
	@Override
	public Schema transform(FieldPathTransformer transformation) {
		// `Field` equality uses only the id, so if two fields map to the same new id, the second
		// `add` is ignored and the first copy is kept.
		Set<Field> transformedFields = new HashSet<Field>(getFields().size());
		for (Field field : getFields()) {
			Field newField = field.transform(transformation);
			transformedFields.add(newField);
		}
		return new Schema(transformedFields);
	}

	
}

/*
 * Groups Field objects into a schema and serves lookups by field ID from a lazily built map. The
 * map is filled from getFields on the first ID lookup and then reused; being transient, it starts
 * null again after Java deserialization and is rebuilt on demand. transform rewrites every field
 * into a new schema, and equalsForAttributes adds a per-field attribute check on top of equals.
 */
package com.vmware.vcac.platform.content.schema;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.HasSchema;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.fields.paths.HasFieldPaths;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlType(name = "schema")
@XmlAccessorType(XmlAccessType.FIELD)
public class Schema implements HasFieldPaths, HasSchema, Serializable {

    /** A shared schema without any fields. */
    public static final Schema EMPTY_SCHEMA = new Schema(Collections.<Field>emptySet());

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "field")
    @JsonProperty("fields")
    @org.codehaus.jackson.annotate.JsonProperty("fields")
    protected Set<Field> fields;

    /**
     * Keyed by field ID in the set's iteration order; a field with a null ID sits under the null
     * key.
     */
    private transient Map<String, Field> fieldsById;

    protected Schema() {
        // Empty no-arg constructor for JAXB.
    }

    /**
     * The set is stored by reference; null is rejected but an empty set is accepted.
     */
    public Schema(Set<Field> fields) {
        Assert.notNull(fields, "Fields was null");
        this.fields = fields;
    }

    /**
     * A list of configured fields.
     *
     * @return Returns the fields.
     */
    @Override
    public Set<Field> getFields() {
        // A JAXB-built schema with no field elements has a null set, which reads as empty;
        // otherwise callers get a read-only view.
        if (fields == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(fields);
    }

    public Set<String> getFieldIds() {
        initFieldsById();
        return Collections.unmodifiableSet(fieldsById.keySet());
    }

    public Field getFieldById(String fieldId) {
        initFieldsById();
        return fieldsById.get(fieldId);
    }

    /** {@inheritDoc} */
    @Override
    public FieldDefinition getField(String fieldId) {
        return getFieldById(fieldId);
    }

    private void initFieldsById() {
        if (fieldsById != null) {
            return;
        }
        fieldsById = new LinkedHashMap<>();
        for (Field field : getFields()) {
            fieldsById.put(field.getId(), field);
        }
    }

    /** {@inheritDoc} */
    @Override
    public Schema transform(FieldPathTransformer transformation) {
        // The LinkedHashSet keeps source order; if two fields transform to the same ID, ID-based
        // equality drops the later one.
        Set<Field> transformedFields = new LinkedHashSet<>(getFields().size());

        for (Field field : getFields()) {
            Field newField = field.transform(transformation);
            transformedFields.add(newField);
        }

        return new Schema(transformedFields);
    }

    @Override
    public int hashCode() {
        // The result is 73 plus the set's hash, or 73 for a null set.
        final int prime = 73;
        int result = 1;
        result = prime * result + ((fields == null) ? 0 : fields.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Schema)) {
            return false;
        }
        return ObjectUtil.equivalentCollections(fields, ((Schema)obj).fields);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Schema [fields= ");
        for (Field field : getFields()) {
            sb.append(field);
            sb.append(", ");
        }
        if (!getFields().isEmpty()) {
            // Removes the separator after the last field, so no fields gives "Schema [fields= ]".
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append("]");
        return sb.toString();
    }

    /** Checks whether this and the other schema have the same fields with the same attributes. */
    public boolean equalsForAttributes(Schema other) {
        // A null other fails here, since null is not a Schema; afterwards a field missing from
        // other yields null from getFieldById, which equalsForAttributes treats as unequal.
        if (!this.equals(other)) {
            return false;
        }

        for (Field field : getFields()) {
            Field otherField = other.getFieldById(field.getId());
            if (!field.equalsForAttributes(otherField)) {
                return false;
            }
        }

        return true;
    }

}

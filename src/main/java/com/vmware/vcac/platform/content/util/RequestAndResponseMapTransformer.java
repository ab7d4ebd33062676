package com.vmware.vcac.platform.content.util;

import com.vmware.vcac.platform.content.evaluators.CallbackEvaluator;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.FixedValueConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.LiteralVisitor;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.datum.LiteralToDatumProducer;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DataTypeBasedLiteralUnMarshaller;
import com.vmware.vcac.platform.content.schema.Field;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.util.Assert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * <p>Converts back and forth between Map data structures with untyped values,
 * such as are likely to be submitted via HTTP endpoints, and LiteralMap
 * structures whose values are typed according to the data types defined in
 * the corresponding field definitions.</p> 
 * 
 * <p>The intended use for instances of this class is as variables with limited
 * scope.  These should be created, used and discarded essentially in-line.</p>
 */
public class RequestAndResponseMapTransformer {

    /**
     * The schema is keyed by field id. fieldValues stays null unless a Form or LiteralMap supplied
     * values.
     */
    private Map<String, FieldDefinition> definitionsById;
    private LiteralMap fieldValues;
    
    private LiteralVisitor<Object> literalMapToDatumProducer = 
        new LiteralToDatumProducer();

    protected RequestAndResponseMapTransformer() {
    }
    
    /**
     * <p>Constructs the internal schema from the fields of the given <b>Form</b>
     * and keeps its values. If the Form has no fields, the schema is derived
     * from the types of the Form's values instead. The LiteralMap on the Form
     * provided here is not altered.</p>   
     * 
     * @param form the <b>Form</b> object which contains default values and/or
     *  Field definitions used during the transformations performed internally in the
     *  <b>createRequestMap</b> and <b>createLiteralMap</b> methods.
     */
    public RequestAndResponseMapTransformer(Form form) {
        Assert.notNull(form, "a non-null Form object is required.");
        Assert.notNull(form.getFields(),
                "The given Form object must provide a non-null, but possibly empty, collection of fields."); 
        
        // A form with fields builds the schema from those fields. A form without fields derives it
        // from the value types, so the values must be non-null then.
        if (form.getFields().iterator().hasNext()) {
            initialize(form.getFields());
            fieldValues = form.getValues();
        }
        else {
            initializeSchemaFromDataMap(form.getValues());
        }
            
    }
    
    /**
     * Creates an RequestAndResponseMapTransformer instance from a LiteralMap rather than a
     * Form. The schema only holds the types of the given values, so this
     * should only be used when validation is not important.
     *
     * @param literalMap the values the schema is derived from
     */
    public RequestAndResponseMapTransformer(LiteralMap literalMap) {
        initializeSchemaFromDataMap(literalMap);
    }

    /**
     * Creates a schema simply based on the types of the values in the given map.
     * Values whose type is not a primitive type are treated as strings.
     * 
     * @param literalMap the incoming data typically passed via HTTPS/JSON
     */
    private void initializeSchemaFromDataMap(LiteralMap literalMap) {
        fieldValues = literalMap;
        Set<Map.Entry<String, Literal>> values = literalMap.asMap().entrySet();
        definitionsById = new HashMap<String, FieldDefinition>(values.size());
        
        for(Map.Entry<String, Literal> entry : values){
        	
        	// A type id with no primitive data type gives null here, and such a value is typed as
        	// STRING.
        	DataType dt =PrimitiveDataType.fromTypeId(entry.getValue().getTypeId());
        	if (dt == null){
        		dt = PrimitiveDataType.STRING;
        	}

        	Field field = new Field();
        	field.setDataType(dt);
        	field.setId(entry.getKey());
        	
        	definitionsById.put(entry.getKey(), field);
        }
    }
    
    /**
     * @param fieldDefinitions used to construct the internal schema.
     */
    public RequestAndResponseMapTransformer(Iterable<? extends FieldDefinition> fieldDefinitions) {
        initialize(fieldDefinitions);
    }

    private void initialize(Iterable<? extends FieldDefinition> fieldDefinitions) {
        definitionsById = new HashMap<String, FieldDefinition>();
        for (FieldDefinition fieldDef : fieldDefinitions) {
            // With duplicate ids, the last definition wins.
            definitionsById.put(fieldDef.getId(), fieldDef);
        }
    }
    
    /**
     * Uses the given map directly as the internal schema, without copying it.
     * 
     * @param defs field definitions keyed by field id
     */
    public RequestAndResponseMapTransformer(Map<String, FieldDefinition> defs) {
        // The given map is used directly and shared with the caller, so later changes by either
        // side are visible to both. No field values are kept.
        definitionsById = defs;
    }
    
    /**
     * @param defs field definitions used to construct the internal schema
     */
    public RequestAndResponseMapTransformer(Collection<FieldDefinition> defs) {
        // With duplicate ids, the last definition wins.
        definitionsById = new HashMap<String,FieldDefinition>(defs.size());
        for(FieldDefinition def : defs){
            definitionsById.put(def.getId(), def);
        }
    }

    /** 
     * Looks up a FieldDefinition matching a property name.
     * 
     * @param propertyName
     * @return the matching FieldDefinition, or a new string definition if none matches
     */
    public FieldDefinition findDefinition(String propertyName) {
        // This never returns null. A definition created for an unknown name is not added to the
        // schema, so createRequestMap does not include it.
        FieldDefinition found = findExactMatchDefinition(propertyName);
        
        if (found == null) {
            found = createCustomStringPropertyDef(propertyName);
        }
        
        return found;
    }

    /**
     * Used when no existing definition matches a Property name.
     *
     * @param propertyName
     * @return a new string {@link FieldDefinition}
     */
    private FieldDefinition createCustomStringPropertyDef(String propertyName) {
        FieldDefinition definition = new Field();
        definition.setId(propertyName);
        definition.setDataType(PrimitiveDataType.STRING);
        definition.setLabel(propertyName);
        return definition;
    }
    
    private FieldDefinition findExactMatchDefinition(String propertyName) {
        FieldDefinition found = definitionsById.get(propertyName);
        
        // Second try is using case insensitive comparison on what was passed in 

        if (found == null) {
            // The fallback scans every definition. If several ids differ only in case, the first
            // one in HashMap order wins.
            String propertyNameLc = propertyName.toLowerCase();
            for (FieldDefinition definition : definitionsById.values()) {
                String defId = definition.getId().toLowerCase();
                if (defId.equals(propertyNameLc)) {
                    found = definition;
                    break;
                }
            }
        }
        
        return found;
    }
    
    /**
     * Creates a TreeMap with a non-typed (raw) Object Java value for every field
     * of the internal schema, taken from the known values, else from the field's
     * default value, else the empty datum of the field's data type.
     * 
     * @return a map with data types and values conforming to the definitions found in internal schema definitions store
     */
    public Map<String, Object> createRequestMap() {
        // A TreeMap keeps the output keys in sorted order, whatever order the schema map has.
        Map<String, Object> requestMap = new TreeMap<String, Object>(); // Sorted by field name

        for(Map.Entry<String, FieldDefinition> defEntry : definitionsById.entrySet()){
            FieldDefinition attrDef = defEntry.getValue();
            Object datum = getDatumForFieldDefinition(attrDef);
            String fieldName = defEntry.getKey();

            requestMap.put(fieldName, datum);
        }
        
        return requestMap;
    }

    /**
     * The first non-null constant wins, in this order: DefaultValueBehavior, then
     * FixedValueConstraint, then MinValueConstraint.
     */
    private Literal getDefaultValueFor(FieldDefinition def) {
        Literal result = null;
        ElementState elementState = def.getState();
        if(elementState != null){
            // There are three possible default value definitions.
            result = evaluate(elementState.getFacet(DefaultValueBehavior.class)); 
            if (result == null) {
                result = evaluate(elementState.getFacet(FixedValueConstraint.class )); 
            }
            if (result == null) {
                // We use the MinValueConstraint as the default value to be consistent with 
                // our UI behavior.
                result = evaluate(elementState.getFacet(MinValueConstraint.class ));
            }
        }
        return result;
    }

    private Literal evaluate(Constraint constraint) {
        
        if(constraint != null){
            Evaluator eval = constraint.getValue();
            if(eval != null){
                // A callback evaluator has no constant to take here. Returning null lets the next
                // facet in getDefaultValueFor be tried.
                if (eval instanceof CallbackEvaluator) {
                    return null;
                }
                return eval.getConstantValue(); // An attempt to get the constant value from the evaluator.
            }
        }
        
        return null;
    }

    /**
     * The order is: a known value for the id, else the field's default, else the empty datum of
     * its data type.
     */
    private Object getDatumForFieldDefinition(FieldDefinition definition) {
        
        if (fieldValues != null) {
            Literal literal = fieldValues.get(definition.getId());
            if(literal != null){
                return literal.accept(literalMapToDatumProducer);
            } 
        }
        
        Literal defaultLiteral = getDefaultValueFor(definition);
        
        if(defaultLiteral != null){
            return defaultLiteral.accept(literalMapToDatumProducer);
        }
        
        // This needs a non-null data type on the definition.
        return DataTypeBasedLiteralUnMarshaller.findByDataTypeId(definition.getDataType().getTypeId()).emptyDatum();
    }

    /**
     * This method provides "re-typed" output from an "untyped" request Map based
     * on the fields of the internal schema. This is the primary
     * method associated with this class.
     * @param input the untyped values keyed by property name
     * @return the LiteralMap version of the input, merged with the known values
     */
    public LiteralMap createLiteralMap(Map<String, Object> input){
        // Keys are stored under the definition's id, not the input key. For example, an input
        // "NAME" matched to the definition "name" is stored as "name". Unknown keys keep their own
        // name through the string definition created for them.
        Map<String,Literal> mapOfLiterals =new HashMap<String,Literal>(input.size());
        for(Map.Entry<String,Object> inputEntry : input.entrySet()){
            FieldDefinition def = findDefinition(inputEntry.getKey());
            Object inputValue = inputEntry.getValue();
            // Only a multi-valued field with a Collection value becomes a MultipleLiteral. Any
            // other combination is converted as one value.
            if(def.isMultiValued() && (inputValue instanceof Collection)){
                Collection<?> inputValues = (Collection<?>) inputValue;
                List<Literal> literalValues = new ArrayList<Literal>(inputValues.size());
                for(Object inputElement : inputValues){
                    Literal litValue = createLiteralFor(def, inputElement);
                    literalValues.add(litValue);
                }
                // The MultipleLiteral takes its type id from the definition, not from its
                // elements.
                MultipleLiteral litValue = new MultipleLiteral(literalValues, def.getDataType().getTypeId());
                mapOfLiterals.put(def.getId(),litValue);
            }else{
                Literal litValue = createLiteralFor(def, inputValue);
                mapOfLiterals.put(def.getId(),litValue);
            }
            
        }
        
        LiteralMap result = new LiteralMap(mapOfLiterals);
        // Known values are merged in only after all input has been converted.
        if (fieldValues != null) {
            result.mergeFrom(fieldValues);
        }
        return result;
    }

    private Literal createLiteralFor(FieldDefinition def, Object inputValue) {
        Literal litValue = DataTypeBasedLiteralUnMarshaller.findByDataTypeId(def.getDataType().getTypeId()).createLiteral(inputValue, def);
        return litValue;
    }
}

/*
 * Lists every data type id and, for each, its multiplicity support, default display advice for
 * single and multiple values, and allowed operator categories. A static map from the id string
 * allows lookup through fromId, and getId supplies the XML and string form. Each constant's
 * operator categories are OperatorCategory.DEFAULT plus the extra set passed to the constructor.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.operators.OperatorCategory;
import com.vmware.vcac.platform.util.metadata.HasId;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "dataTypeId")
@XmlEnum
@VsoObject
public enum DataTypeId implements HasId
{
    /**
     * Arguments in order: id string, multiplicity support, advice for a single value, advice for
     * multiple values, extra operator categories. SINGLE_ONLY types pass null for the multi-value
     * advice.
     */
    @XmlEnumValue("string")           STRING(           
        "string",          
        MultiplicitySupport.SINGLE_ONLY,   
        DisplayAdvice.TEXTBOX,         
        DisplayAdvice.TEXTBOX,         
        EnumSet.of(OperatorCategory.STRING_MATCH)
    ),
    @XmlEnumValue("integer")          INTEGER(          
        "integer",         
        MultiplicitySupport.SINGLE_ONLY,   
        DisplayAdvice.TEXTBOX,         
        null,                          
        EnumSet.of(OperatorCategory.COMPARISON)
    ),
    @XmlEnumValue("decimal")          DECIMAL(          
        "decimal",         
        MultiplicitySupport.SINGLE_ONLY,   
        DisplayAdvice.TEXTBOX,         
        null,                          
        EnumSet.of(OperatorCategory.COMPARISON)
    ),
    @XmlEnumValue("money")            MONEY(            
        "money",           
        MultiplicitySupport.SINGLE_ONLY,   
        DisplayAdvice.TEXTBOX,         
        null,                          
        EnumSet.of(OperatorCategory.COMPARISON)
    ),
    @XmlEnumValue("moneyRange")       MONEY_RANGE(      
        "moneyRange",      
        MultiplicitySupport.SINGLE_ONLY,   
        DisplayAdvice.TEXTBOX,         
        null,                          
        EnumSet.of(OperatorCategory.COMPARISON)
    ),
    @XmlEnumValue("moneyTimeRate")    MONEY_TIME_RATE(  
        "moneyTimeRate",   
        MultiplicitySupport.SINGLE_ONLY,   
        DisplayAdvice.TEXTBOX,         
        null,                          
        EnumSet.of(OperatorCategory.COMPARISON)
    ),
    /**
     * Passes OperatorCategory.NONE in place of EnumSet.of(...), so BOOLEAN ends up with DEFAULT
     * plus whatever NONE holds.
     */
    @XmlEnumValue("boolean")          BOOLEAN(          
        "boolean",         
        MultiplicitySupport.SINGLE_ONLY,   
        DisplayAdvice.YES_NO, 
        null,                          
        OperatorCategory.NONE
    ),
    @XmlEnumValue("entityReference")  ENTITY_REFERENCE( 
        "entityReference",                   
        MultiplicitySupport.SINGLE_AND_MULTI,
        DisplayAdvice.SEARCHER,        
        DisplayAdvice.SEARCHER,        
        OperatorCategory.NONE
    ),
    @XmlEnumValue("dateTime")         DATE_TIME(        
        "dateTime",        
        MultiplicitySupport.SINGLE_ONLY,   
        DisplayAdvice.DATE_TIME_PICKER,
        null,
        EnumSet.of(OperatorCategory.COMPARISON)    
    ),
    @XmlEnumValue("timeSpan")         TIME_SPAN(        
        "timeSpan",        
        MultiplicitySupport.SINGLE_ONLY,         
        DisplayAdvice.TEXTBOX,  
        null,
        EnumSet.of(OperatorCategory.COMPARISON)    
    ),
    @XmlEnumValue("secureString")     SECURE_STRING(    
        "secureString",    
        MultiplicitySupport.SINGLE_ONLY,   
        DisplayAdvice.TEXTBOX,         
        null,        
        OperatorCategory.NONE  
    ),
    @XmlEnumValue("complex")          COMPLEX(          
        "complex",         
        MultiplicitySupport.SINGLE_AND_MULTI,
        DisplayAdvice.DATA_TABLE,            
        DisplayAdvice.DATA_TABLE,            
        OperatorCategory.NONE    
    );

    /**
     * Filled in a static block, which runs after all constants are built, so values() is complete
     * at that point.
     */
    private static final Map<String, DataTypeId> DATATYPEID_BY_ID = new HashMap<String, DataTypeId>();
    static {
        for (DataTypeId t : values()) {
            DATATYPEID_BY_ID.put(t.getId(), t);
        }
    }

    public static final DataTypeId[] ALL = values();

    private final String               id;
    private final MultiplicitySupport  multiplicitySupport;
    private final DisplayAdvice        defaultSingleValueDisplayAdvice;
    private final DisplayAdvice        defaultMultiValueDisplayAdvice;
    private final EnumSet<OperatorCategory> operatorCategories;

    /**
     * Each constant gets its own copy of DEFAULT and then adds its extra categories; for example
     * INTEGER holds DEFAULT plus COMPARISON. A null extra set leaves only DEFAULT.
     */
    private DataTypeId(String id, MultiplicitySupport multiplicitySupport, DisplayAdvice defaultSingleValueDisplayAdvice,
                       DisplayAdvice defaultMultiValueDisplayAdvice, EnumSet<OperatorCategory> operatorCategories)
    {
        this.id = id;
        this.multiplicitySupport = multiplicitySupport;
        this.defaultSingleValueDisplayAdvice = defaultSingleValueDisplayAdvice;
        this.defaultMultiValueDisplayAdvice = defaultMultiValueDisplayAdvice;
        
        this.operatorCategories = EnumSet.copyOf(OperatorCategory.DEFAULT);
        if (operatorCategories != null) {
            this.operatorCategories.addAll(operatorCategories);
        }
    }



    @VsoMethod
    public MultiplicitySupport getMultiplicitySupport()
    {
        return this.multiplicitySupport;
    }

    @VsoMethod
    public DisplayAdvice getDefaultSingleValueDisplayAdvice()
    {
        return this.defaultSingleValueDisplayAdvice;
    }

    @VsoMethod
    public DisplayAdvice getDefaultMultiValueDisplayAdvice()
    {
        return this.defaultMultiValueDisplayAdvice;
    }
    
    /**
     * Returns the set held by the constant itself, not a copy.
     */
    @VsoMethod
    public EnumSet<OperatorCategory> getOperatorCategories()
    {
        return this.operatorCategories;
    }

    @Override
    @VsoMethod
    public String getId()
    {
        return this.id;
    }

    /**
     * @return whether the literal is a value of this type; a list is judged by the type of its
     *         elements, and no literal (null) fits every type
     */
    public boolean isValidDataType(Literal literal)
    {
        // Enum constants are singletons, so comparing with == is enough.
        return literal == null || literal.getTypeId() == this;
    }

    /**
     * Lookup is by exact, case-sensitive id: "dateTime" gives DATE_TIME, while "datetime" or null
     * throw IllegalArgumentException.
     */
    public static DataTypeId fromId(String id)
    {
    	if (DATATYPEID_BY_ID.containsKey(id)) {
    		return DATATYPEID_BY_ID.get(id);
    	} else {
    		throw new IllegalArgumentException("Invalid Data Type Id: " + id);
    	}
    }

}

/*
 * Lists the widgets that can display a value, each with a lowercase id and the value multiplicity
 * the widget supports. A static map built from values() allows lookup by id through fromId.
 * DataTypeId uses these constants as its default single-value and multi-value advice.
 */
package com.vmware.vcac.platform.content.schema;

import java.util.HashMap;
import java.util.Map;

public enum DisplayAdvice {
    /**
     * Each constant pairs its id string with its multiplicity; for example CHECKBOX_GROUP and
     * DATA_TABLE accept only multiple values, and TEXTBOX accepts both.
     */
    TEXTBOX           ("textbox",      MultiplicitySupport.SINGLE_AND_MULTI),
    HYPERLINK         ("hyperlink",    MultiplicitySupport.SINGLE_AND_MULTI),
    EMAIL             ("email",        MultiplicitySupport.SINGLE_AND_MULTI),
    TEXTAREA          ("textarea",     MultiplicitySupport.SINGLE_ONLY),
    DATE_TIME_PICKER  ("datetimepicker", MultiplicitySupport.SINGLE_ONLY),
    CHECKBOX          ("checkbox",     MultiplicitySupport.SINGLE_ONLY),
    YES_NO            ("yesno",        MultiplicitySupport.SINGLE_ONLY),
    CHECKBOX_GROUP    ("checkboxgroup",MultiplicitySupport.MULTI_ONLY),
    RADIO_GROUP       ("radiogroup",   MultiplicitySupport.SINGLE_ONLY),
    DROPDOWN          ("dropdown",     MultiplicitySupport.SINGLE_ONLY),
    LIST              ("list",         MultiplicitySupport.SINGLE_ONLY),
    SEARCHER          ("searcher",     MultiplicitySupport.SINGLE_AND_MULTI),
    TREE              ("tree",         MultiplicitySupport.SINGLE_AND_MULTI),
    SLIDER            ("slider",       MultiplicitySupport.SINGLE_ONLY),
    DATA_TABLE        ("dataTable",    MultiplicitySupport.MULTI_ONLY),
    ;
    
    /**
     * Filled once in the static block, with one entry per constant, keyed by getId().
     */
    private static final Map<String, DisplayAdvice> ADVICE_BY_ID = new HashMap<>();
    
    static {
        for( DisplayAdvice advice : values() ) {
            ADVICE_BY_ID.put( advice.getId(), advice );
        }
    }
    
    /**
     * Exact, case-sensitive match: "dataTable" gives DATA_TABLE, while "datatable" or null give no
     * entry and throw IllegalArgumentException.
     */
    public static DisplayAdvice fromId( String id ) {
        DisplayAdvice result = ADVICE_BY_ID.get( id );
        if( result != null ) {
            return result;
        }
        else {
            throw new IllegalArgumentException( "Invalid Display Advice Id: " + id );
        }
    }
    
    /**
     * These fields are set only in the constructor and never changed afterwards.
     */
    private String                     _id;
    private MultiplicitySupport        _multiplicitySupport;
    
    DisplayAdvice (final String id, final MultiplicitySupport multiplicitySupport ) {
        _id = id;
        _multiplicitySupport = multiplicitySupport;
    }
    
    public String getId() {
        return _id;
    }
    
    public MultiplicitySupport getMultiplicitySupport() {
        return _multiplicitySupport;
    }
}

package com.vmware.vcac.platform.content.layout;

/**
 * An enumeration representing the various layout edit options
 * that can be supported/provided by layout edits.
 */
public enum LayoutEditOption {

   // Options at the top level editing of the layout
   LAYOUT_EDIT,            // edit that includes the entire layout (does not have an operation applied to it).  It includes the following edit options.
   /**
    * The constants from here through FIELD_EDITOR are the top-level options that LAYOUT_EDIT is
    * described as including.
    */
   PAGE_EDIT,              // edit that is applied to a specific page
   CONDITIONAL_VALUES,     // edit that changes behavior based on values of other fields on the page
   NESTED_FIELD_VALUES_IN_PALETTE,  // indicates the support for NestedFieldValuesEdit edits made against the palette section.
   CALCULATED_FIELDS,      // edit that adds calculated fields to the layout palette
   LAYOUT_REBUILD,         // edit that requests a rebuild of the entire layout using original or updated definitions of the elements in the layout
   EXTERNAL_VALUES,        // edit that affects how external values like expression and external endpoints are used
   STRING_EXPRESSION,      // edit that affects how string expressions are processed
   PALETTE,                // edit that affects the palette
   PALETTE_FIELDS,         // edit that affects the palette fields properties like isMultiple rendering.
   SIMPLE_CONSTRAINTS_VIEW,// edit that affects the simple constraints views
   FIELD_EDITOR,           // edit that affects the field editor dialog
   
   // options related to the Field Editor
   FIELD_EDITOR_VIEW_DETAILS,     // The details view in the field editor dialog allows for editing the details of the selected field.
   FIELD_EDITOR_VIEW_CONSTRAINTS, // The constraints view in the field editor dialog allows for editing the constraints of the selected field.
   FIELD_EDITOR_VIEW_VALUES,      // The values view in the field editor dialog allows for editing the permissible values of the selected field.
   /**
    * Unlike the three view options above, this one does not name a view. It marks a capability of
    * the constraints view.
    */
   FIELD_EDITOR_CONSTRAINTS_SUPPORT_FIXED_VALUE, // Indicates that this fields Constraints support the FixedField Action

   /**
    * This option belongs to shape based layout rendering, not to the field editor group above it.
    */
   GENERAL_TAB                   // The general tab of shape based layout render.
 
}

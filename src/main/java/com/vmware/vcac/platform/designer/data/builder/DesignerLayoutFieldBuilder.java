package com.vmware.vcac.platform.designer.data.builder;

import com.vmware.vcac.platform.content.data.DynamicValueContext;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.builder.ElementStateBuilder;
import com.vmware.vcac.platform.content.fields.DynamicPermissibleValueList;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutField;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutReference;
import com.vmware.vcac.platform.designer.data.util.DesignerDataUtil;
import com.vmware.vcac.platform.util.Assert;

import java.util.List;

/**
 * Builder for layout field definitions.
 *
 *
 */
public class DesignerLayoutFieldBuilder extends DesignerFieldDefinitionBuilder<DesignerLayoutField, DesignerLayoutRowBuilder, DesignerLayoutFieldBuilder>
		implements DesignerLayoutCellBuilder<DesignerLayoutField> {
	
	/**
	 * Span defaults to 2 grid columns when withSpan is never called, and label size defaults to 0.
	 */
	private int span = 2;
	private int labelSize;
	private DesignerLayoutColumnsBuilder columns = null;
	private boolean customField;
	private boolean staticField;
	private ElementStateBuilder<DesignerLayoutFieldBuilder> initialStaticState;
	private DynamicValueContext permissibleValuesContext;
	private DesignerLayoutReference detailLayout;

	/**
	 * Default constructor.
	 */
	public DesignerLayoutFieldBuilder() {
	}
	
	/**
	 * Factory constructor.
	 *
	 * @param parent the parent builder
	 */
	public DesignerLayoutFieldBuilder(final DesignerLayoutRowBuilder parent) {
		super(parent);
	}
	
	@Override
	public int getSpan() {
		return this.span;
	}
	
	/**
	 * Sets the number of spans (or columns) in the layout grid that this field can occupy.
	 *
	 * @param span the number of spans in the layout grid; must be greater than zero
	 * @return this object
	 */
	@Override
	public DesignerLayoutFieldBuilder withSpan(final int span) {
		// Zero or negative spans are rejected. copyFrom passes the source's size through here, so
		// a source with size 0 fails the copy.
		Assert.isTrue(span > 0, "Size must be greater than zero: " + span);
		this.span = span;
		return this;
	}
	
	/**
	 * Sets the number of spans (grid columns) in the layout grid that this field's
	 * label can occupy.
	 *
	 * @param size the number of columns for the label
	 * @return this object
	 */
	public DesignerLayoutFieldBuilder withLabelSize(final int size) {
		// No range check: zero or negative label sizes are stored as given.
		this.labelSize = size;
		return this;
	}

	/**
	 * Adds one or more columns for this field. Columns are used only for table fields
	 * and composite arrays.
	 *
	 * @param columns field information for columns
	 * @return this object
	 */
	public DesignerLayoutFieldBuilder withColumns(final List<DesignerLayoutField> columns) {
		withColumns().addFields(columns);
		return this;
	}

	/**
	 * Factory method to add columns using the builder.
	 *
	 * @return the builder object for columns
	 */
	public DesignerLayoutColumnsBuilder withColumns() {
		// Created once and reused, so repeated withColumns calls add to the same column set rather
		// than replacing it.
		if (this.columns == null) {
			this.columns = new DesignerLayoutColumnsBuilder(this);
		}
		return this.columns;
	}
	
	/**
	 * Sets the reference to the detail layout used for fields that have separate
	 * master-detail layouts (e.g. object arrays).
	 *
	 * @param detailLayout the reference to the detail layout
	 * @return this object
	 */
	public DesignerLayoutFieldBuilder withDetailLayout(final DesignerLayoutReference detailLayout) {
		this.detailLayout = detailLayout;
		return this;
	}

	/**
	 * Sets whether this field is a custom field.
	 *
	 * @param customField <code>true</code> to indicate that this is a custom field;
	 * <code>false</code> otherwise
	 * @return this object
	 */
	public DesignerLayoutFieldBuilder withCustomField(final boolean customField) {
		this.customField = customField;
		return this;
	}
	
	/**
	 * Sets whether this field is a static field.
	 *
	 * @param staticField <code>true</code> to indicate that this is a static field;
	 * <code>false</code> otherwise
	 * @return this object
	 */
	public DesignerLayoutFieldBuilder withStaticField(final boolean staticField) {
		this.staticField = staticField;
		return this;
	}
	
	/**
	 * Sets the initial static state for this field if it is a static field. Note that
	 * static initial states are used only at the time when custom fields are converted
	 * to static fields. Otherwise all fields are originally non-static fields until
	 * custom fields are converted to static fields.
	 *
	 * @param initialStaticState the initial static state
	 * @return this object
	 */
	public DesignerLayoutFieldBuilder withInitialStaticState(final ElementState initialStaticState) {
		withInitialStaticState().copyFrom(initialStaticState);
		return this;
	}
	
	/**
	 * Factory method to set the initial static state using the builder.
	 *
	 * @return the builder object
	 */
	public ElementStateBuilder<DesignerLayoutFieldBuilder> withInitialStaticState() {
		// Created once, so repeated calls configure the same state builder.
		if (this.initialStaticState == null) {
			this.initialStaticState = new ElementStateBuilder<DesignerLayoutFieldBuilder>(this);
		}
		return this.initialStaticState;
	}
	
	/**
	 * Sets the context information for the values that are permitted for this field.
	 *
	 * @param permissibleValuesContext the permissible values context
	 * @return this object
	 */
	public DesignerLayoutFieldBuilder withPermissibleValuesContext(final DynamicValueContext permissibleValuesContext) {
		this.permissibleValuesContext = permissibleValuesContext;
		
		// A null context clears the stored context but leaves any permissible values already set.
		if (permissibleValuesContext != null) {
			withPermissibleValues(permissibleValuesContext.createList());
		}
		
		return this;
	}
	
	@Override
	public void copyTo(final FieldDefinition target) {
		super.copyTo(target);
		
		if (target instanceof DesignerLayoutField) {
			final DesignerLayoutField field = (DesignerLayoutField) target;
			field.setCustomField(this.customField);
			field.setStaticField(this.staticField);
			field.setSize(this.span);
			field.setLabelDisplaySize(this.labelSize);
			// When no columns were configured, the target's columns are left as they were.
			if (this.columns != null) {
				field.setColumns(this.columns.build());
			}
			
			field.setDetailLayout(this.detailLayout);
			
			// Without a configured state builder the built field gets DEFAULT, never null.
			if (this.initialStaticState != null) {
				field.setInitialStaticState(this.initialStaticState.build());
			}
			else {
				field.setInitialStaticState(ElementState.DEFAULT);
			}
			
			field.setPermissibleValuesContext(this.permissibleValuesContext);
		}
	}

	@Override
	public DesignerLayoutFieldBuilder copyFrom(final FieldDefinition source) {
		super.copyFrom(source);
		
		// The initial static state is not copied from the source. A builder filled this way builds
		// DEFAULT unless withInitialStaticState is called.
		if (source instanceof DesignerLayoutField) {
			final DesignerLayoutField field = (DesignerLayoutField) source;
			withCustomField(field.isCustomField());
			withStaticField(field.isStaticField());
			withSpan(field.getSize());
			withLabelSize(field.getLabelDisplaySize());
			
			// Columns are appended to any columns already added to this builder.
			if (field.getColumns() != null) {
				withColumns(field.getColumns());
			}

			withDetailLayout(field.getDetailLayout());
			// With a non-null context, this replaces any permissible values copied by
			// super.copyFrom with a new list from context.createList().
			withPermissibleValuesContext(field.getPermissibleValuesContext());
		}

		return this;
	}
	
	@Override
	public DesignerLayoutField build() {
		final DesignerLayoutField builtField = new DesignerLayoutField();
		// copyTo must run first, because assignPermissibleValues reads the data type, display
		// advice and permissible values that it sets.
		copyTo(builtField);
		assignPermissibleValues(builtField);
		return builtField;
	}
	
	private void assignPermissibleValues(final DesignerLayoutField field) {
		// Requires a data type on the built field; a null data type throws here. An explicitly set
		// permissible value list is never overwritten.
		if (field.getDataType().getTypeId() == DataTypeId.ENTITY_REFERENCE && field.getPermissibleValues() == null) {
			// Only entity-reference fields shown as searchers get a default dynamic list.
			if (DesignerDataUtil.isSearcher(field.getDisplayAdvice())) {
				// For searchers, the initial permissible values are a dynamic permissible value
				// list
				field.setPermissibleValues(new DynamicPermissibleValueList(null));
			}
		}
	}
	
}

/*
 * Models one form field as a designer-side layout cell. It holds the field's identity, label, data
 * type, display hints, permissible values and element state, plus optional nested columns, a
 * detail layout and editing errors, all serialized through JAXB field access and Jackson
 * annotations. transform builds a copy with rewritten field paths, and visitDependencies walks the
 * state, the permissible values and the detail layout for evaluator dependencies.
 * convertToPresentation builds the runtime LayoutField, recursing into each column and the detail
 * layout. equalsForAttributesInternal compares attributes member by member and recurses into the
 * columns in order.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.data.DynamicValueContext;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.facets.RefreshOnChangeBehavior;
import com.vmware.vcac.platform.content.facets.builder.ElementStateBuilder;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.HasColumns;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.forms.ExtensionRendererContext;
import com.vmware.vcac.platform.content.layout.LayoutField;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;
import com.vmware.vcac.platform.designer.data.util.DesignerDataUtil;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "designerLayoutField")
@XmlRootElement(name = "DesignerLayoutField")
public class DesignerLayoutField extends DesignerLayoutCell implements DesignerLayoutElement, HasElementState,
        FieldDefinition, HasColumns<DesignerLayoutField>
{
    private static final long serialVersionUID = 1L;

    /**
     * Required in XML, and the only identity transform rewrites through transformPath; state,
     * permissible values and the detail layout are rewritten through their own transform methods.
     */
    @XmlAttribute(required = true)
    protected String id;

    @XmlElement
    protected String label;

    @XmlElement
    protected String description;

    /**
     * Not copied by transform, not compared by equalsForAttributesInternal and not passed on by
     * convertToPresentation.
     */
    @XmlElement
    protected Integer orderIndex;

    @XmlElement
    protected DataType dataType;

    /**
     * The same name "isMultiValued" is declared for JAXB, codehaus Jackson and fasterxml Jackson,
     * so XML and both JSON mappers use one property name.
     */
    @XmlAttribute(name = "isMultiValued")
    @JsonProperty("isMultiValued")
    @com.fasterxml.jackson.annotation.JsonProperty("isMultiValued")
    protected boolean multiValued;

    @XmlAttribute
    protected DisplayAdvice displayAdvice;

    @XmlElement
    protected PermissibleValueList permissibleValues;

    /**
     * Still rewritten by transform and compared for equality, but convertToPresentation never
     * copies it directly; presentation permissible values come from DesignerDataUtil given the
     * whole field.
     */
    @Deprecated
    @XmlElement
    protected DynamicValueContext permissibleValuesContext;

    /**
     * Defaults to ElementState.DEFAULT; convertToPresentation calls getState().getFacet with no
     * null check, so this must be non-null before conversion.
     */
    @XmlElement
    protected ElementState state = ElementState.DEFAULT;

    /**
     * Kept only for serialization here: transform does not copy it and equality ignores it.
     */
    @XmlElement
    protected ElementState initialStaticState = ElementState.DEFAULT;

    @XmlAttribute(required = false)
    protected Integer labelDisplaySize;

    /**
     * Each column is itself a DesignerLayoutField. The list stays null until set, and the XML
     * wrapper element is optional.
     */
    @XmlElementWrapper(name = "columns", required = false)
    @XmlElement(name = "column", type = DesignerLayoutField.class)
    @JsonProperty("columns")
    @com.fasterxml.jackson.annotation.JsonProperty("columns")
    protected List<DesignerLayoutField> columns;

    @XmlElement
    protected DesignerLayoutReference detailLayout;

    @XmlElement
    protected boolean customField;

    /**
     * Designer-only messages: convertToPresentation drops them and equality ignores them.
     */
    @XmlElementWrapper(name = "errors", required = false)
    @XmlElement(name = "error", type = String.class)
    @JsonProperty("errors")
    @com.fasterxml.jackson.annotation.JsonProperty("errors")
    protected List<String> errors;

    @Deprecated
    @XmlElement
    protected boolean staticField;

    /**
     * Read only by convertToPresentation, and only when the state lacks a RefreshOnChangeBehavior
     * facet.
     */
    @Deprecated
    @XmlElement
    protected boolean refreshOnChange;

    /**
     * The context is a simple one that the server
     * only has to pass on to the client without performing any
     * action on it.
     */
    @XmlElement
    protected ExtensionRendererContext extensionRendererContext;

    @Override
    public String getId()
    {
        return id;
    }

    @Override
    public void setId(String id)
    {
        this.id = id;
    }

    @Override
    public String getLabel()
    {
        return label;
    }

    @Override
    public void setLabel(String label)
    {
        this.label = label;
    }

    @Override
    public String getDescription()
    {
        return description;
    }

    @Override
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    public Integer getOrderIndex()
    {
        return orderIndex;
    }

    @Override
    public void setOrderIndex(Integer orderIndex)
    {
        this.orderIndex = orderIndex;
    }

    @Override
    public DataType getDataType()
    {
        return dataType;
    }

    @Override
    public void setDataType(DataType dataType)
    {
        this.dataType = dataType;
    }

    @Override
    public boolean isMultiValued()
    {
        return multiValued;
    }

    @Override
    public void setMultiValued(boolean isMultiValued)
    {
        this.multiValued = isMultiValued;
    }

    @Override
    public DisplayAdvice getDisplayAdvice()
    {
        return displayAdvice;
    }

    @Override
    public void setDisplayAdvice(DisplayAdvice displayAdvice)
    {
        this.displayAdvice = displayAdvice;
    }

    @Override
    public PermissibleValueList getPermissibleValues()
    {
        return permissibleValues;
    }

    @Override
    public void setPermissibleValues(PermissibleValueList permissibleValues)
    {
        this.permissibleValues = permissibleValues;
    }

    @Deprecated
    public DynamicValueContext getPermissibleValuesContext()
    {
        return permissibleValuesContext;
    }

    @Deprecated
    public void setPermissibleValuesContext(DynamicValueContext permissibleValuesContext)
    {
        this.permissibleValuesContext = permissibleValuesContext;
    }

    @Override
    public ElementState getState()
    {
        return state;
    }

    @Override
    public void setState(ElementState state)
    {
        this.state = state;
    }

    public ElementState getInitialStaticState()
    {
        return initialStaticState;
    }

    public void setInitialStaticState(ElementState initialStaticState)
    {
        this.initialStaticState = initialStaticState;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor)
    {
        // Each part is null-checked, so a field with no state, permissible values or detail layout
        // visits nothing. Columns are not walked here.
        if (state != null)
        {
            state.visitDependencies(visitor);
        }
        if (permissibleValues != null)
        {
            permissibleValues.visitDependencies(visitor);
        }
        if (detailLayout != null)
        {
            detailLayout.visitDependencies(visitor);
        }
    }

    /**
     * Builds a new field whose id, state, permissible values and detail layout are rewritten by
     * the transformer. The columns and errors lists are assigned by reference, so the copy and the
     * source share them. Members not set here (orderIndex, initialStaticState,
     * extensionRendererContext, refreshOnChange) keep their defaults in the copy.
     */
    @Override
    public DesignerLayoutField transform(FieldPathTransformer transformation)
    {
        DesignerLayoutField item = new DesignerLayoutField();
        // With a null source state the copy keeps its default ElementState.DEFAULT rather than
        // null; with a null id the copy's id stays null.
        if (state != null)
        {
            item.setState(state.transform(transformation));
        }
        if (id != null)
        {
            item.setId(transformation.transformPath(id));
        }
        // Size lives in DesignerLayoutCell, so it is read through the accessor rather than a
        // field.
        item.setSize(getSize());
        item.setLabel(label);
        item.setDescription(description);
        item.setDataType(dataType);
        item.setMultiValued(multiValued);
        item.setDisplayAdvice(displayAdvice);
        item.setLabelDisplaySize(getLabelDisplaySize());
        if (permissibleValues != null)
        {
            item.setPermissibleValues(permissibleValues.transform(transformation));
        }
        if (detailLayout != null)
        {
            item.setDetailLayout(detailLayout.transform(transformation));
        }
        item.setColumns(columns);
        item.setErrors(errors);
        // Transformed the same way as the other path-bearing members, so a copy with a renamed id
        // keeps matching context paths.
        if (permissibleValuesContext != null)
        {
            item.setPermissibleValuesContext(permissibleValuesContext.transform(transformation));
        }
        item.setCustomField(customField);
        item.setStaticField(staticField);
        return item;
    }
    public Integer getLabelDisplaySize()
    {
        return labelDisplaySize;
    }

    public void setLabelDisplaySize(Integer size)
    {
        labelDisplaySize = size;
    }

    @Override
    public List<DesignerLayoutField> getColumns()
    {
        // An unset list comes back as Collections.emptyList(), which is immutable: callers can
        // iterate without a null check, but must call setColumns to add columns.
        if (columns == null)
        {
            return Collections.emptyList();
        }
        return columns;
    }

    public void setColumns(List<DesignerLayoutField> columns)
    {
        this.columns = columns;
    }

    public DesignerLayoutReference getDetailLayout()
    {
        return detailLayout;
    }

    public void setDetailLayout(DesignerLayoutReference detailLayout)
    {
        this.detailLayout = detailLayout;
    }

    public boolean isCustomField()
    {
        return customField;
    }

    public void setCustomField(boolean customField)
    {
        this.customField = customField;
    }

    public boolean isStaticField()
    {
        return staticField;
    }

    public void setStaticField(boolean staticField)
    {
        this.staticField = staticField;
    }

    public List<String> getErrors()
    {
        // As with getColumns, null is mapped to an immutable empty list, so errors must be
        // replaced through setErrors rather than appended to when unset.
        if (errors == null)
        {
            return Collections.emptyList();
        }
        return errors;
    }
    public void setErrors(List<String> errors)
    {
        this.errors = errors;
    }

    /**
     * The deprecated flag has only a getter here; its effect reaches clients solely through the
     * state built in convertToPresentation.
     */
    @Deprecated
    public boolean isRefreshOnChange()
    {
        return refreshOnChange;
    }

    public ExtensionRendererContext getExtensionRendererContext()
    {
        return extensionRendererContext;
    }

    public void setExtensionRendererContext(ExtensionRendererContext extensionRendererContext)
    {
        this.extensionRendererContext = extensionRendererContext;
    }

    @Override
    public LayoutField convertToPresentation()
    {
        LayoutField result = new LayoutField();
        result.setId(getId());
        result.setLabel(getLabel());
        result.setDescription(getDescription());
        result.setDataType(getDataType());
        result.setMultiValued(isMultiValued());
        result.setDisplayAdvice(getDisplayAdvice());
        // Computed from this whole field through DesignerDataUtil rather than copied from
        // permissibleValues.
        result.setPermissibleValues(DesignerDataUtil.getPermissibleValueListWithFallback(this));

        // The builder is seeded from the current state so the legacy flag can be added on top
        // before build().
        ElementStateBuilder<Void> stateBuilder = new ElementStateBuilder<Void>().copyFrom(getState());
        RefreshOnChangeBehavior roc = getState().getFacet(RefreshOnChangeBehavior.class);
        // The facet takes priority over the legacy flag. If the state has no
        // RefreshOnChangeBehavior and refreshOnChange is true, refresh-on-change true is added. If
        // the facet exists, the flag is ignored even when true. If the flag is false, nothing is
        // added.
        if (roc == null && this.refreshOnChange)
        {
            stateBuilder.withRefreshOnChange(refreshOnChange);
        }
        result.setState(stateBuilder.build());

        result.setSize(getSize());
        result.setLabelDisplaySize(getLabelDisplaySize());

        // A null list leaves the presentation columns unset, whereas an empty list yields an empty
        // presentation list. Each column converts recursively, so nested columns convert too.
        if (this.columns != null)
        {
            List<LayoutField> presentationColumns = new ArrayList<LayoutField>();
            for (DesignerLayoutField column : this.columns)
            {
                presentationColumns.add(column.convertToPresentation());
            }
            result.setColumns(presentationColumns);
        }

        if (this.detailLayout != null)
        {
            result.setDetailLayout(this.detailLayout.convertToPresentation());
        }

        if (errors != null)
        {
            // Field errors are not passed on to the presentation layout
        }

        result.setExtensionRendererContext(extensionRendererContext);

        return result;
    }

    /**
     * A field contributes exactly itself; its columns are not listed as separate fields.
     */
    @Override
    public Iterable<FieldDefinition> getFields()
    {
        return Collections.<FieldDefinition> singletonList(this);
    }

    @Override
    protected boolean equalsForAttributesInternal(DesignerLayoutCell other)
    {
        if (!(other instanceof DesignerLayoutField))
        {
            return false;
        }

        // The identity shortcut comes after the type check, so null and foreign cell types still
        // return false first.
        if (other == this)
        {
            return true;
        }

        DesignerLayoutField otherField = (DesignerLayoutField) other;

        if (!ObjectUtil.equalObjects(id, otherField.id))
        {
            return false;
        }
        // Label and description use ObjectUtil.equivalentStrings, whereas the other members use
        // equalObjects or ==.
        if (!ObjectUtil.equivalentStrings(label, otherField.label))
        {
            return false;
        }
        if (!ObjectUtil.equivalentStrings(description, otherField.description))
        {
            return false;
        }
        if (!ObjectUtil.equalObjects(dataType, otherField.dataType))
        {
            return false;
        }
        if (!ObjectUtil.equalObjects(multiValued, otherField.multiValued))
        {
            return false;
        }
        if (!ObjectUtil.equalObjects(displayAdvice, otherField.displayAdvice))
        {
            return false;
        }
        if (!ObjectUtil.equalObjects(state, otherField.state))
        {
            return false;
        }
        if (!ObjectUtil.equalObjects(permissibleValues, otherField.permissibleValues))
        {
            return false;
        }
        if (!ObjectUtil.equalObjects(permissibleValuesContext, otherField.permissibleValuesContext))
        {
            return false;
        }
        if (!ObjectUtil.equalObjects(getSize(), otherField.getSize()))
        {
            return false;
        }
        // getColumns maps null to an empty list, so a field with null columns equals one with an
        // empty list: both sizes are 0 and the loop never runs.
        List<DesignerLayoutField> columns = getColumns();
        List<DesignerLayoutField> otherColumns = otherField.getColumns();
        if (columns.size() != otherColumns.size())
        {
            return false;
        }
        // Columns are matched pairwise by position using equalsForAttributes, so the same columns
        // in a different order make the fields unequal.
        for (int i = 0; i < getColumns().size(); i++)
        {
            if (!columns.get(i).equalsForAttributes(otherColumns.get(i)))
            {
                return false;
            }
        }
        if (!ObjectUtil.equalObjects(detailLayout, otherField.detailLayout))
        {
            return false;
        }
        if (!ObjectUtil.equalObjects(labelDisplaySize, otherField.labelDisplaySize))
        {
            return false;
        }
        if (customField != otherField.customField)
        {
            return false;
        }
        if (refreshOnChange != otherField.refreshOnChange)
        {
            return false;
        }
        if (staticField != otherField.staticField)
        {
            return false;
        }
        if (!ObjectUtil.equalObjects(extensionRendererContext, otherField.extensionRendererContext))
        {
            return false;
        }

        // orderIndex, initialStaticState and errors are deliberately absent from this comparison.
        return true;
    }
}

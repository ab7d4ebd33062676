/*
 * Places an extension, named by extensionId and extensionPointId, into a layout as a cell, with an
 * optional id of its own, a prefix for field paths and an element state. The cell contributes no
 * field definitions itself. transform builds a new cell: id, prefix and state go through the
 * transformer, while size and the two extension ids are copied unchanged. visitDependencies
 * reports only what the state depends on.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collections;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "layoutExtension")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class LayoutExtension extends LayoutCell implements HasElementState {
    private static final long serialVersionUID = 1L;

    @XmlAttribute(required=false)
    private String id;

    @XmlAttribute(required=false)
    private String extensionId;
    
    @XmlAttribute(required=false)
    private String extensionPointId;

    @XmlAttribute(required=false)
    private String fieldPrefix;
    
    @XmlElement
    private ElementState state = ElementState.DEFAULT;
    
    @VsoConstructor
    public LayoutExtension() {
        super();
    }

    @Override
    @VsoMethod
    public String getId() {
        return id;
    }

    @Override
    @VsoMethod
    public void setId(String id) {
        this.id = id;
    }
    
    @VsoMethod
    public String getExtensionId() {
        return extensionId;
    }
    
    @VsoMethod
    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    @VsoMethod
    public String getExtensionPointId() {
        return extensionPointId;
    }

    @VsoMethod
    public void setExtensionPointId(String extensionPointId) {
        this.extensionPointId = extensionPointId;
    }

    @VsoMethod
    public String getFieldPrefix() {
        // A null prefix reads as an empty string, so callers and transform can use the prefix
        // without a null check.
        if (fieldPrefix == null) {
            return "";
        }
        
        return fieldPrefix;
    }

    @VsoMethod
    public void setFieldPrefix(String fieldPrefix) {
        this.fieldPrefix = fieldPrefix;
    }

    @Override
    @VsoMethod
    public ElementState getState() {
        return state;
    }

    @Override
    @VsoMethod
    public void setState(ElementState state) {
        this.state = state;
    }

    @Override
    public LayoutExtension transform(FieldPathTransformer transformation) {
        LayoutExtension item = new LayoutExtension();
        
        item.setSize(getSize());
        
        item.setExtensionId(extensionId);
        
        item.setExtensionPointId(extensionPointId);
        
        // A null id stays null in the copy instead of being passed to the transformer.
        if (id != null) {
            item.setId(transformation.transformPath(id));
        }
        
        // Goes through getFieldPrefix, so a null prefix reaches the transformer as "" and the copy
        // stores whatever string the transformer returns for it.
        item.setFieldPrefix(transformation.transformPath(getFieldPrefix()));

        if (state != null) {
            item.setState(state.transform(transformation));
        }
                
        return item;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        if (state != null) {
            state.visitDependencies(visitor);
        }
    }

    @Override
    @VsoMethod
    public Iterable<FieldDefinition> getFields() {
        // Returns an empty list for every extension, so this cell adds no field definitions of its
        // own to the layout.
        return Collections.emptyList();
    }

    @Override
    public <T> T accept(LayoutElementVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public String toString() {
        // The size is left out of this text, and the prefix is shown as stored, which can be null.
        return "LayoutExtension [id=" + id + ", extensionId=" + extensionId + ", extensionPointId=" + extensionPointId
                + ", fieldPrefix=" + fieldPrefix + ", state=" + state + "]";
    }

    @Override
    protected boolean equalsForAttributesInternal(LayoutCell otherLayoutCell) {
        
        // A cell of any other subclass never matches. The size was already compared by
        // LayoutCell.equalsForAttributes.
        if (!(otherLayoutCell instanceof LayoutExtension)) {
            return false;
        } else if (otherLayoutCell == this) {
            return true;
        }
   
        // Each attribute below is compared through ObjectUtil.equalObjects. The raw fieldPrefix
        // field is compared, not getFieldPrefix, so a null prefix and an empty prefix are compared
        // as stored.
        LayoutExtension otherLayoutExtension = (LayoutExtension)otherLayoutCell;
        
        if (!ObjectUtil.equalObjects(extensionId, otherLayoutExtension.extensionId)) {
            return false;
        }

        if (!ObjectUtil.equalObjects(extensionPointId, otherLayoutExtension.extensionPointId)) {
            return false;
        }

        if (!ObjectUtil.equalObjects(id, otherLayoutExtension.id)) {
            return false;
        }

        if (!ObjectUtil.equalObjects(fieldPrefix, otherLayoutExtension.fieldPrefix)) {
            return false;
        }

        if (!ObjectUtil.equalObjects(state, otherLayoutExtension.state)) {
            return false;
        }

        return true;
    }
}

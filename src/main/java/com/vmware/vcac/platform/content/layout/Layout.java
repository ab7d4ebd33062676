/*
 * Holds an ordered list of form pages and exposes the fields of all pages as one sequence, with
 * lookup by id. Dependency visiting and path transformation are handed page by page to FieldUtil,
 * and transform returns a new Layout rather than changing this one. getField builds an id-to-field
 * map on its first call and keeps it in a transient field. That map is therefore not serialized
 * and is rebuilt after deserialization, but pages set after the first lookup are not reflected in
 * it. Attribute equality compares pages pairwise in order.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.exceptions.UnknownFieldException;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.HasSchema;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.fields.paths.FieldUtil;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Multiplier;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

@XmlRootElement(name = "layout")
@XmlType(name = "layout")
@XmlAccessorType(XmlAccessType.NONE)
@VsoObject
public class Layout implements LayoutElement, HasSchema {
    private static final long serialVersionUID = 1L;

    private transient Map<String, FieldDefinition> fields;
    
    @XmlElementWrapper(name = "pages")
    @XmlElement(name="page", type=LayoutPage.class)
    @JsonProperty("pages")
    @com.fasterxml.jackson.annotation.JsonProperty("pages")
    private List<LayoutPage> pages;

    @VsoConstructor
    public Layout() {
        super();
    }

    @VsoMethod
    public List<LayoutPage> getPages() {
        if (pages == null) {
            // A null page list reads as an immutable empty list, so callers can iterate without a
            // null check but cannot add pages through it.
            return Collections.emptyList();
        }
        
        return pages;
    }

    @VsoMethod
    public void setPages(List<LayoutPage> pages) {
        this.pages = pages;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // Passes the raw pages field, which can be null, rather than the getPages result.
        FieldUtil.visitAll(pages, visitor);
    }
    
    @Override
    public Layout transform(FieldPathTransformer transformation) {
        Layout newLayout = new Layout();
        // The copy starts with no cached field map, so its lookups are built from the transformed
        // pages.
        newLayout.setPages(FieldUtil.transformAll(pages, transformation));
        
        return newLayout;
    }

    @Override
    @VsoMethod
    public Iterable<? extends FieldDefinition> getFields() {
        if (pages != null) {
            // Each page is mapped to its own fields through the Multiplier callback, in page
            // order.
            return CollectionBuilder.create(getPages()).multiply(new Multiplier<LayoutPage, FieldDefinition>() {
                @Override
                public Iterable<FieldDefinition> transform(LayoutPage input) {
                    return input.getFields();
                }
            });
        }
        return Collections.emptyList();
    }
    
    @Override
    public FieldDefinition getField(String id) {
        // Lazily build the id-to-field lookup on first access
        if (fields == null) {
            // When two fields share an id, the one met later in iteration overwrites the earlier
            // one in the map.
            fields = new HashMap<>();
            for (FieldDefinition f : getFields()) {
                fields.put(f.getId(), f);
            }
            
        }
        
        // The containsKey check makes an unknown id throw UnknownFieldException instead of
        // returning null.
        if (!fields.containsKey(id)) {
            throw new UnknownFieldException(id);
        }
        
        return fields.get(id);
    }

    @Override
    public <T> T accept(LayoutElementVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * Page counts are compared first, then each pair of pages at the same index, so the same pages
     * in a different order are not equal. Two layouts whose pages are null or empty compare equal,
     * because getPages turns null into an empty list.
     */
    public boolean equalsForAttributes(Layout value) {
        if (value == null) {
            return false;
        } else if (value == this) {
            return true;
        }

        List<LayoutPage> rhsPages = value.getPages();
        List<LayoutPage> lhsPages = getPages();
        if (rhsPages.size() != lhsPages.size()) {
            return false;
        }
        
        for (int i = 0; i < lhsPages.size(); i++) {
            LayoutPage rhsPage = rhsPages.get(i);
            LayoutPage lhsPage = lhsPages.get(i);
            
            if (!lhsPage.equalsForAttributes(rhsPage)) {
                return false;
            }
        }
        
        return true;
    }
}

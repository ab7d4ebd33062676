/*
 * Root of a designer layout: a list of pages with traversals that fan out to each page for
 * dependency visiting, path transformation and conversion to a presentation Layout. Field
 * definitions are gathered by flattening every page's fields, and getField builds a cached map
 * from id to field on its first call. XmlAccessType.NONE binds only the annotated pages list, so
 * the cache is never written to XML.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.exceptions.UnknownFieldException;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.HasSchema;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.layout.LayoutPage;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Multiplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

@XmlType(name = "designerLayout")
@XmlAccessorType(XmlAccessType.NONE)
public class DesignerLayout implements HasSchema, DesignerLayoutElement {

    private static final long serialVersionUID = 1L;

    /**
     * Filled on the first getField call from getFields(), which includes hidden sections, and
     * never rebuilt afterwards; pages changed after that first call are not reflected. transient
     * keeps it out of Java serialization.
     */
    private transient Map<String,FieldDefinition> fields;
    
    @XmlElement(name = "page")
    @XmlElementWrapper(name = "pages")
    @JsonProperty("pages")
    @com.fasterxml.jackson.annotation.JsonProperty("pages")
    private List<DesignerLayoutPage> pages;

    public DesignerLayout() {
        // nothing to initialize
    }

    public List<DesignerLayoutPage> getPages() {
        if (pages == null) {
            return Collections.emptyList();
        }
        return pages;
    }

    public void setPages(List<DesignerLayoutPage> pages) {
        this.pages = pages;
    }

    @Override
    public Iterable<FieldDefinition> getFields() {
        return getFields(true);
    }
    
    /**
     * includeHidden is final so the anonymous multiplier can capture it and pass it to each page's
     * getFields.
     */
    public Iterable<FieldDefinition> getFields(final boolean includeHidden) {
        if (pages != null) {
            return CollectionBuilder.create(getPages()).multiply(new Multiplier<DesignerLayoutPage, FieldDefinition>() {
                @Override
                public Iterable<FieldDefinition> transform(DesignerLayoutPage input) {
                    return input.getFields(includeHidden);
                }
            });
        }
        return Collections.emptyList();
    }
    
    /**
     * Fields sharing an id end up with the one met later replacing the earlier in the map. An id
     * not in the map throws UnknownFieldException instead of returning null.
     */
    public FieldDefinition getField(String fieldId) {
        if (fields == null) {
            fields = new HashMap<String,FieldDefinition>();
            for (FieldDefinition field : getFields()) {
                fields.put(field.getId(), field);
            }
        }
        
        if (!fields.containsKey(fieldId)) {
            throw new UnknownFieldException(fieldId);
        }
        return fields.get(fieldId);
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        if (pages != null) {
            for (DesignerLayoutPage page : pages) {
                page.visitDependencies(visitor);
            }
        }
    }

    /**
     * A null page list stays null in the new layout, whose getPages then returns an empty list.
     */
    @Override
    public DesignerLayout transform(FieldPathTransformer transformation) {
        DesignerLayout newLayout = new DesignerLayout();
        if (pages != null) {
            List<DesignerLayoutPage> newPages = new ArrayList<DesignerLayoutPage>(pages.size());
            for (DesignerLayoutPage page : pages) {
                DesignerLayoutPage newPage = page.transform(transformation);
                newPages.add(newPage);
            }
            newLayout.setPages(newPages);
        }
        return newLayout;
    }

    @Override
    public Layout convertToPresentation() {
        Layout result = new Layout();
        // getPages turns a null list into an empty one, so a layout without pages converts to an
        // empty page list.
        List<DesignerLayoutPage> pages = getPages();
        List<LayoutPage> resultPages = new ArrayList<LayoutPage>(pages.size());
        for (DesignerLayoutPage page : pages) {
            LayoutPage resultPage = page.convertToPresentation();
            resultPages.add(resultPage);
        }
        result.setPages(resultPages);
        return result;
    }

}

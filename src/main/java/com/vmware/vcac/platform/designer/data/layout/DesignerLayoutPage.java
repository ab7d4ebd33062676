/*
 * Models one page of a designer layout, bound to XML through JAXB field access and to JSON through
 * both Jackson annotation sets. It holds an id, a label, ordered sections and an element state.
 * Visiting dependencies, path transformation into a fresh copy, conversion to a presentation
 * LayoutPage and field collection all walk the sections and delegate to each one. A null sections
 * list reads as empty everywhere except in transform, which leaves it null in the copy.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutPage;
import com.vmware.vcac.platform.content.layout.LayoutSection;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Multiplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A page of the layout, holding sections and its own element state.
 */
@XmlType(name = "designerLayoutPage")
@XmlAccessorType(XmlAccessType.FIELD)
public class DesignerLayoutPage implements DesignerLayoutElement, HasElementState {

    private static final long serialVersionUID = 1L;

    /**
     * Optional. When present, transform passes it through the path transformer.
     */
    @XmlAttribute(required = false)
    private String id;

    @XmlElement
    private String label;

    /**
     * In XML this is a "sections" wrapper element with one "section" child per entry; both the
     * codehaus and fasterxml Jackson annotations name it "sections". It can be null after
     * deserialization or after setSections(null).
     */
    @XmlElement(name = "section")
    @XmlElementWrapper(name = "sections")
    @JsonProperty("sections")
    @com.fasterxml.jackson.annotation.JsonProperty("sections")
    private List<DesignerLayoutSection> sections;

    /**
     * Starts as DEFAULT, but setState accepts null, which is why visitDependencies and transform
     * check it before use.
     */
    @XmlElement
    private ElementState state = ElementState.DEFAULT;

    public DesignerLayoutPage() {
        // nothing to initialize
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the live list, so a caller's edits change this page. When no list is set, an
     * immutable empty list is returned, and adding to it throws UnsupportedOperationException.
     */
    public List<DesignerLayoutSection> getSections() {
        if (sections == null) {
            return Collections.emptyList();
        }
        return sections;
    }

    public void setSections(List<DesignerLayoutSection> sections) {
        this.sections = sections;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public ElementState getState() {
        return state;
    }

    @Override
    public void setState(ElementState state) {
        this.state = state;
    }

    /**
     * Visits every section first, then the page's own state.
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        if (sections != null) {
            for (DesignerLayoutSection section : sections) {
                section.visitDependencies(visitor);
            }
        }
        if (getState() != null) {
            getState().visitDependencies(visitor);
        }
    }

    /**
     * Builds a copy with path-transformed sections, state and id. The label is copied unchanged.
     * Null sections or a null id stay null in the copy.
     */
    @Override
    public DesignerLayoutPage transform(FieldPathTransformer transformation) {
        DesignerLayoutPage newPage = new DesignerLayoutPage();
        newPage.setLabel(label);
        // sections
        if (sections != null) {
            // Sized to the source count, and filled in source order, so the copy keeps the same
            // number and order of sections.
            List<DesignerLayoutSection> newSections = new ArrayList<DesignerLayoutSection>(sections.size());
            for (DesignerLayoutSection section : sections) {
                DesignerLayoutSection newSection = section.transform(transformation);
                newSections.add(newSection);
            }
            newPage.setSections(newSections);
        }
        // When this page's state is null, the copy keeps its own field default of DEFAULT rather
        // than becoming null.
        if (getState() != null) {
            newPage.setState(getState().transform(transformation));
        }
        if (id != null) {
            newPage.setId(transformation.transformPath(id));
        }
        return newPage;
    }

    @Override
    public LayoutPage convertToPresentation() {
        LayoutPage result = new LayoutPage();
        result.setId(getId());
        result.setLabel(getLabel());
        // The state is passed through without path transformation.
        result.setState(getState());
        // sections
        List<DesignerLayoutSection> sections = getSections();
        // Uses getSections rather than the field, so a page with null sections yields an empty
        // list, never a null one.
        List<LayoutSection> resultSections = new ArrayList<LayoutSection>(sections.size());
        for (DesignerLayoutSection section : sections) {
            LayoutSection resultSection = section.convertToPresentation();
            resultSections.add(resultSection);
        }
        result.setSections(resultSections);
        return result;
    }

    @Override
    public Iterable<FieldDefinition> getFields() {
        // The no-argument form includes hidden fields.
        return getFields(true);
    }
    
    /**
     * includeHidden is handed on to each section. A section drops its fields when it is
     * designer-hidden and the flag is false.
     */
    public Iterable<FieldDefinition> getFields(final boolean includeHidden) {
        if (sections != null) {
            // The Multiplier maps each section to its own fields, and CollectionBuilder combines
            // those per-section results into the single Iterable returned. includeHidden must be
            // final to be captured by the anonymous class.
            return CollectionBuilder.create(sections).multiply(new Multiplier<DesignerLayoutSection, FieldDefinition>() {
                @Override
                public Iterable<FieldDefinition> transform(DesignerLayoutSection input) {
                    return input.getFields(includeHidden);
                }
            });
        }
        // A page without sections contributes no fields and returns an immutable empty iterable.
        return Collections.emptyList();
    }


}

/*
 * Describes one page of a layout: an optional id, a label, an element state and an ordered list of
 * sections. Dependency visiting, field collection and path transformation each pass through the
 * sections, and the page's own state is also visited and transformed. Unlike the other layout
 * elements it is not a LayoutCell, so it has no size, and its attribute comparison is a public
 * method that takes a page directly.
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
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Multiplier;
import com.vmware.vcac.platform.util.ObjectUtil;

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

@XmlType(name = "layoutPage")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class LayoutPage implements LayoutElement, HasElementState {
    private static final long serialVersionUID = 1L;

    /**
     * Optional here, while flows and fields mark their id required. transform leaves a null id as
     * null.
     */
    @XmlAttribute(required = false)
    private String id;
    @XmlElement
    private String label;
    @XmlElementWrapper(name="sections")
    @XmlElement(name="section", type=LayoutSection.class)
    @JsonProperty("sections")
    @com.fasterxml.jackson.annotation.JsonProperty("sections")
    private List<LayoutSection> sections;
    @XmlElement
    private ElementState state = ElementState.DEFAULT;

    @VsoConstructor
    public LayoutPage() {
    }

    @VsoMethod
    public String getId() {
        return id;
    }

    @VsoMethod
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null is reported as an immutable empty list; a non-null list is returned itself and shared
     * with this page.
     */
    @VsoMethod
    public List<LayoutSection> getSections() {
        if (sections == null) {
            return Collections.emptyList();
        }

        return sections;
    }

    @VsoMethod
    public void setSections(List<LayoutSection> sections) {
        this.sections = sections;
    }

    @VsoMethod
    public String getLabel() {
        return label;
    }

    @VsoMethod
    public void setLabel(String label) {
        this.label = label;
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

    /**
     * Sections are visited before the page state, the reverse of the order used by flows and
     * fields.
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        if (this.sections != null) {
            for (LayoutSection section : this.sections) {
                section.visitDependencies(visitor);
            }
        }
        if (getState() != null) {
            getState().visitDependencies(visitor);
        }
    }

    /**
     * Builds a new page with a new sections list sized to match, so adding or removing sections on
     * the copy leaves this page's list alone. Each section is transformed in turn. A null sections
     * list stays null in the copy.
     */
    @Override
    public LayoutPage transform(FieldPathTransformer transformation) {
        LayoutPage newPage = new LayoutPage();
        newPage.setLabel(label);
        if (this.sections != null) {
            List<LayoutSection> newSections = new ArrayList<LayoutSection>(sections.size());
            for (LayoutSection section : this.sections) {
                LayoutSection newSection = section.transform(transformation);
                newSections.add(newSection);
            }
            newPage.setSections(newSections);
        }
        if (getState() != null) {
            newPage.setState(getState().transform(transformation));
        }
        if (this.id != null) {
            newPage.setId(transformation.transformPath(this.id));
        }
        return newPage;
    }

    /**
     * Fields are gathered from each section through the Multiplier. A page with null sections
     * yields an empty list.
     */
    @VsoMethod
    public Iterable<FieldDefinition> getFields() {
        if (sections != null) {
            return CollectionBuilder.create(sections).multiply(
                    new Multiplier<LayoutSection, FieldDefinition>() {
                        @Override
                        public Iterable<FieldDefinition> transform(final LayoutSection input) {
                            return input.getFields();
                        }
                    });
        }
        return Collections.emptyList();
    }

    @Override
    public <T> T accept(LayoutElementVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * Null returns false before any field is read. Sections go through getSections, so null and
     * empty compare equal. They must also match pairwise in order: pages with sections [A, B] and
     * [B, A] differ unless A is attribute-equal to B.
     */
    public boolean equalsForAttributes(LayoutPage other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }

        if (!ObjectUtil.equalObjects(id, other.id)) {
            return false;
        }

        if (!ObjectUtil.equalObjects(label, other.label)) {
            return false;
        }

        if (!ObjectUtil.equalObjects(state, other.state)) {
            return false;
        }

        List<LayoutSection> sections = getSections();
        List<LayoutSection> otherSections = other.getSections();

        if (sections.size() != otherSections.size()) {
            return false;
        }

        for (int i = 0; i < sections.size(); i++) {
            LayoutSection section = sections.get(i);
            LayoutSection otherSection = otherSections.get(i);

            if (!section.equalsForAttributes(otherSection)) {
                return false;
            }
        }

        return true;
    }
}

/*
 * Builds a designer layout with one page, one section and one row holding fields "cpu" and "name",
 * then checks field lookup and order, dependency visiting and the renaming of field ids by
 * transform. It also checks conversion to a presentation Layout, a JSON round trip of both forms,
 * and that transform carries the custom-field flag and rewrites ids inside a field's permissible
 * values context.
 */
package com.vmware.vcac.platform.designer.data.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.platform.content.data.DynamicValueContext;
import com.vmware.vcac.platform.content.exceptions.UnknownFieldException;
import com.vmware.vcac.platform.content.facets.MandatoryConstraint;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.layout.LayoutField;
import com.vmware.vcac.platform.content.layout.LayoutPage;
import com.vmware.vcac.platform.content.layout.LayoutSection;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.designer.data.builder.DesignerLayoutPageBuilder;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A form's pages, sections and fields are built, walked, converted and serialized.
 */
class DesignerLayoutTest {

    /**
     * Each done() returns to the enclosing builder: state to field, field to row, row to section,
     * section to page; "cpu" gets span 1, a mandatory facet and a dependency on "flavor".
     */
    static DesignerLayout buildLayout() {
        DesignerLayoutPageBuilder page = new DesignerLayoutPageBuilder().withId("p1").withLabel("General");
        page.addSection().withId("s1").withHeading("Machine")
                .addRow()
                    .addField().withId("cpu").withLabel("CPUs").withDataType(PrimitiveDataType.INTEGER).withSpan(1)
                        .withState().withFacet(new MandatoryConstraint(true)).withDependency("flavor").done().done()
                    .addField().withId("name").withLabel("Name").withDataType(PrimitiveDataType.STRING).done()
                .done()
            .done();
        DesignerLayout layout = new DesignerLayout();
        layout.setPages(Collections.singletonList(page.build()));
        return layout;
    }

    /**
     * Collects field ids in iteration order, so the list assertions also check the order of the
     * fields.
     */
    private static List<String> ids(Iterable<? extends FieldDefinition> fields) {
        List<String> ids = new ArrayList<>();
        for (FieldDefinition field : fields) {
            ids.add(field.getId());
        }
        return ids;
    }

    @Test
    void layoutIsBuiltWalkedConvertedAndSerialized() throws Exception {
        DesignerLayout layout = buildLayout();

        assertEquals(List.of("cpu", "name"), ids(layout.getFields()));
        assertEquals("Name", layout.getField("name").getLabel());
        // An unknown id throws UnknownFieldException instead of returning null.
        assertThrows(UnknownFieldException.class, () -> layout.getField("nope"));
        List<String> dependencies = new ArrayList<>();
        // Each dependency is passed to the consumer; only "cpu" declares one, so the list holds
        // just "flavor".
        layout.visitDependencies(dependencies::add);
        assertEquals(List.of("flavor"), dependencies);
        // transform maps each field id through the function, so "cpu" becomes "vm~cpu" and "name"
        // becomes "vm~name".
        assertEquals(List.of("vm~cpu", "vm~name"), ids(layout.transform(path -> "vm~" + path).getFields()));

        Layout presented = layout.convertToPresentation();
        LayoutPage page = presented.getPages().get(0);
        LayoutSection section = page.getSections().get(0);
        assertEquals("General", page.getLabel());
        assertEquals("Machine", section.getLabel());
        LayoutField cpu = assertInstanceOf(LayoutField.class, section.getRows().get(0).getItems().get(0));
        // The designer span of 1 becomes the presentation field's size.
        assertEquals(1, cpu.getSize());
        assertTrue(cpu.getState().hasFacet(MandatoryConstraint.class));
        assertEquals(List.of("cpu", "name"), ids(presented.getFields()));

        // The presentation layout is compared after the round trip by attributes; the designer
        // layout is checked by field order and a kept facet.
        Layout read = JsonHelper.getObject(JsonHelper.getJson(presented), Layout.class);
        assertTrue(presented.equalsForAttributes(read));
        DesignerLayout readDesigner = JsonHelper.getObject(JsonHelper.getJson(layout), DesignerLayout.class);
        assertEquals(List.of("cpu", "name"), ids(readDesigner.getFields()));
        assertTrue(readDesigner.getField("cpu").getState().hasFacet(MandatoryConstraint.class));

        // The layout was built from designer builders, so getField returns a DesignerLayoutField
        // that exposes the custom flag and context setters.
        DesignerLayoutField name = (DesignerLayoutField) layout.getField("name");
        name.setCustomField(true);
        name.setPermissibleValuesContext(new DynamicValueContext(Collections.singleton("cpu")));
        // The layout changed after the earlier transform, and this new transform carries those
        // changes: the custom flag is kept and the context dependency "cpu" is renamed to
        // "vm~cpu".
        DesignerLayoutField moved = (DesignerLayoutField) layout.transform(path -> "vm~" + path).getField("vm~name");
        assertTrue(moved.isCustomField());
        assertEquals(Collections.singleton("vm~cpu"), moved.getPermissibleValuesContext().getDependencies());
    }
}

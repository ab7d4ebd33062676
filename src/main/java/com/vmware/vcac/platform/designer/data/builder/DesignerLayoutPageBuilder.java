/*
 * Builds a DesignerLayoutPage from an id, a label and section builders. addSection hands out a
 * child builder that is kept and built only when the page is built, so anything set on the child
 * after addSection still ends up in the page.
 */
package com.vmware.vcac.platform.designer.data.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutPage;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a page of a designer layout, section by section.
 */
public class DesignerLayoutPageBuilder extends AbstractBuilder<DesignerLayoutPage, Object> {

	private String id;
	private String label;
	/**
	 * Builders rather than sections, so each section can still be filled in after it was added to
	 * the page.
	 */
	private final List<DesignerLayoutSectionBuilder> sections = new ArrayList<DesignerLayoutSectionBuilder>();

	public DesignerLayoutPageBuilder withId(String id) {
		this.id = id;
		return this;
	}

	public DesignerLayoutPageBuilder withLabel(String label) {
		this.label = label;
		return this;
	}

	public DesignerLayoutSectionBuilder addSection() {
		DesignerLayoutSectionBuilder section = new DesignerLayoutSectionBuilder(this);
		sections.add(section);
		return section;
	}

	@Override
	public DesignerLayoutPage build() {
		DesignerLayoutPage page = new DesignerLayoutPage();
		page.setId(id);
		page.setLabel(label);
		// Every page built here starts in the default element state, whatever its sections hold.
		page.setState(ElementState.DEFAULT);
		List<DesignerLayoutSection> builtSections = new ArrayList<DesignerLayoutSection>(sections.size());
		// Sections come out in the order addSection was called; a page without sections gets an
		// empty list, not null.
		for (DesignerLayoutSectionBuilder section : sections) {
			builtSections.add(section.build());
		}
		page.setSections(builtSections);
		return page;
	}
}

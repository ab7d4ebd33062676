/*
 * Fluent builder for a composite blueprint. It starts with a draft blueprint of a fixed catalog
 * item type and sets top-level attributes and reserved properties, such as lease and archive days,
 * directly on that blueprint. Component builders are kept by id and are only turned into
 * declarations when build runs, which then replaces the blueprint's component map. Component
 * builders get this builder as their parent, so their chains can return here.
 */
package com.vmware.vcac.composition.rest.client.util;

import com.vmware.vcac.composition.rest.stubs.ComponentDeclaration;
import com.vmware.vcac.composition.rest.stubs.ComponentFieldValue;
import com.vmware.vcac.composition.rest.stubs.CompositeBlueprint;
import com.vmware.vcac.composition.rest.stubs.CompositionPublishStatus;
import com.vmware.vcac.composition.rest.stubs.FacetType;
import com.vmware.vcac.composition.rest.stubs.ReservedComponentField;
import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.facets.FacetTypeRegistry;
import com.vmware.vcac.platform.content.facets.MaxValueConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.literals.Literal;

import java.util.HashMap;
import java.util.Map;

public class CompositeBlueprintBuilder
   extends AbstractBuilder<CompositeBlueprint, Void> {
  private CompositeBlueprint blueprint;
  /**
   * Component builders keyed by component id. Adding the same id again replaces the earlier
   * builder.
   */
  private Map<String, ComponentBuilder> components;

  public CompositeBlueprintBuilder() {
    components = new HashMap<String, ComponentBuilder>();

    blueprint = new CompositeBlueprint();
    blueprint.setPublishStatus(CompositionPublishStatus.DRAFT);
    blueprint.setCatalogItemTypeId("com.vmware.csp.component.blueprint");
    // A placeholder map, which build replaces with the built components.
    blueprint.setComponents(new HashMap<String, ComponentDeclaration>());
  }

  public CompositeBlueprintBuilder name(String name) {
    blueprint.setName(name);
    return this;
  }

  public CompositeBlueprintBuilder id(String id) {
    blueprint.setId(id);
    return this;
  }

  public CompositeBlueprintBuilder description(String description) {
    blueprint.setDescription(description);
    return this;
  }

  /**
   * Only a positive lease count adds the property. The value and minimum are leaseDays, and the
   * maximum is leaseDaysMax or leaseDays itself: leaseDays 5 with max null gives min 5 and max 5,
   * while leaseDays 5 with max 30 gives min 5 and max 30.
   */
  public CompositeBlueprintBuilder leaseDays(Integer leaseDays,
                                             Integer leaseDaysMax) {
    if (leaseDays != null && leaseDays > 0) {
      ComponentFieldValue leaseDaysProperty;
      leaseDaysProperty = new ComponentFieldValue(Literal.fromInt(leaseDays));
      leaseDaysProperty.addFacetValue(FacetTypeRegistry.getName(MinValueConstraint.class),
               new ConstantValue(Literal.fromInt(leaseDays)));
      if (leaseDaysMax != null) {
        leaseDaysProperty.addFacetValue(FacetTypeRegistry.getName(MaxValueConstraint.class),
                 new ConstantValue(Literal.fromInt(leaseDaysMax)));
      }
      else {
        leaseDaysProperty.addFacetValue(FacetTypeRegistry.getName(MaxValueConstraint.class),
                 new ConstantValue(Literal.fromInt(leaseDays)));
      }
      blueprint.getProperties().put(ReservedComponentField.LEASE_DAYS.value(), leaseDaysProperty);
    }
    return this;
  }

  /**
   * Unlike leaseDays, there is no positivity check here, and the number is stored only as a
   * default-value facet, keyed by the FacetType id.
   */
  public CompositeBlueprintBuilder archiveDays(Integer archiveDays) {
    if (archiveDays != null) {
      ComponentFieldValue archiveDaysProperty = new ComponentFieldValue();
      archiveDaysProperty.addFacetValue(FacetType.DEFAULT_VALUE.getId(),
               new ConstantValue(Literal.fromInt(archiveDays)));
      blueprint.getProperties().put(ReservedComponentField.ARCHIVE_DAYS.value(), archiveDaysProperty);
    }
    return this;
  }


  public CompositeBlueprintBuilder publishStatus(CompositionPublishStatus publishStatus) {
    blueprint.setPublishStatus(publishStatus);
    return this;
  }

  public String getId() {
    return blueprint.getId();
  }

  public String getDescription() {
    return blueprint.getDescription();
  }

  public CompositionPublishStatus getPublishStatus() {
    return blueprint.getPublishStatus();
  }

  /**
   * The factory builds the specialized builder with this builder as its parent, and the result is
   * registered under id.
   */
  public <SpecializedComponentBuilder extends ComponentBuilder> SpecializedComponentBuilder add(String id, ComponentBuilderFactory<SpecializedComponentBuilder> componentBuilderFactory) {
    SpecializedComponentBuilder result = componentBuilderFactory.build(this);
    components.put(id, result);
    return result;
  }

  public GenericComponentBuilder addComponent(String id) {
    GenericComponentBuilder componentBuilder = new GenericComponentBuilder(this);
    components.put(id, componentBuilder);
    return componentBuilder;
  }

  /**
   * Each call rebuilds the component map from the current builders and returns the same blueprint
   * instance, not a copy.
   */
  @Override
  public CompositeBlueprint build() {
    Map<String, ComponentDeclaration> builtComponents =
             new HashMap<String, ComponentDeclaration>(components.size());

    for (Map.Entry<String, ComponentBuilder> e : components.entrySet()) {
      builtComponents.put(e.getKey(), e.getValue().build());
    }

    blueprint.setComponents(builtComponents);

    return blueprint;
  }

	/**
	 * Silently does nothing when either argument is null. Otherwise it stores the value as a
	 * string default facet under name, replacing any property with that name.
	 */
	public CompositeBlueprintBuilder customProperty(String name, String value) {
		if(name == null || value == null)
			return this;
		
		ComponentFieldValue valueProperty;
		valueProperty = new ComponentFieldValue();
		valueProperty.addFacetValue(FacetTypeRegistry.getName(DefaultValueBehavior.class),
		               new ConstantValue(Literal.fromString(value)));
		blueprint.getProperties().put(name, valueProperty);
		return this;
	}
}

/*
 * Builds one DesignerOptionsScope from an entity class, a layout scenario id and a list of layout
 * edit options. Enabled and excluded options are gathered in separate lists and only reconciled in
 * build, so an exclusion removes the option regardless of the order of calls.
 */
package com.vmware.vcac.platform.designer.data.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.layout.LayoutEditOption;
import com.vmware.vcac.platform.designer.data.DesignerOptionsScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DesignerOptionsScopeBuilder extends AbstractBuilder<DesignerOptionsScope, DesignerOperationsDefinitionBuilder> {

    private String entityClass;
    private String layoutScenarioId;
    private List<LayoutEditOption> options = new ArrayList<>();
    private List<LayoutEditOption> excludedOptions = new ArrayList<>();

    public DesignerOptionsScopeBuilder(DesignerOperationsDefinitionBuilder parent) {
        super(parent);
    }

    /**
     * Replaces the enabled options with the source's enabled options but leaves the excluded list
     * untouched, so exclusions added earlier still apply at build.
     */
    public DesignerOptionsScopeBuilder copyFrom(DesignerOptionsScope optionScope) {
        this.entityClass = optionScope.getEntityClass();
        this.layoutScenarioId = optionScope.getLayoutScenarioId();
        this.options.clear();
        this.options.addAll(optionScope.getEnabledOptions());

        return this;
    }

    public DesignerOptionsScopeBuilder withEntityClass(String entityClass) {
        this.entityClass = entityClass;
        return this;
    }

    public DesignerOptionsScopeBuilder withLayoutScenarioId(String layoutScenarioId) {
        this.layoutScenarioId = layoutScenarioId;
        return this;
    }

    public DesignerOptionsScopeBuilder withOptions(Collection<LayoutEditOption> options) {
        // Appends without checking for duplicates; repeated options are kept unless excluded.
        this.options.addAll(options);
        return this;
    }

    public DesignerOptionsScopeBuilder withOption(LayoutEditOption option) {
        this.options.add(option);
        return this;
    }

    public DesignerOptionsScopeBuilder withExcludedOptions(Collection<LayoutEditOption> excludedOptions) {
        this.excludedOptions.addAll(excludedOptions);
        return this;
    }

    public DesignerOptionsScopeBuilder withExcludedOption(LayoutEditOption excludedOption) {
        this.excludedOptions.add(excludedOption);
        return this;
    }

    @Override
    public DesignerOptionsScope build() {
        // Works on a copy, so the builder's lists are unchanged and build can be called again.
        // removeAll drops every occurrence of each excluded option and keeps the rest in order, so
        // options [A, B, A] with excluded [A] give [B].
        List<LayoutEditOption> combinedOptions = new ArrayList<>(this.options);
        combinedOptions.removeAll(this.excludedOptions);
        return new DesignerOptionsScope(entityClass, layoutScenarioId, combinedOptions);
    }

}

/*
 * Collects options-scope builders and turns them into one DesignerOptionsDefinition. Each call to
 * withOptionsScope registers a new child builder linked back to this one, and build builds every
 * registered scope in the order they were added.
 */
package com.vmware.vcac.platform.designer.data.builder;

import com.vmware.vcac.platform.designer.data.DesignerOptionsDefinition;
import com.vmware.vcac.platform.designer.data.DesignerOptionsScope;

import java.util.ArrayList;
import java.util.List;

public class DesignerOperationsDefinitionBuilder {
    
    private List<DesignerOptionsScopeBuilder> scopeBuilders = new ArrayList<>();

    public DesignerOptionsScopeBuilder withOptionsScope() {
        DesignerOptionsScopeBuilder builder = new DesignerOptionsScopeBuilder(this);
        scopeBuilders.add(builder);
        return builder;
    }

    public DesignerOptionsDefinition build() {
        List<DesignerOptionsScope> optionsScopes = new ArrayList<>();
        for (DesignerOptionsScopeBuilder scopeBuilder : scopeBuilders) {
            optionsScopes.add(scopeBuilder.build());
        }
        return new DesignerOptionsDefinition(optionsScopes);
    }

}

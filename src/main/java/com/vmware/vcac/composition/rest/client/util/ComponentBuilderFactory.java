/*
 * Creates a component builder bound to a given blueprint builder.
 */
package com.vmware.vcac.composition.rest.client.util;

public interface ComponentBuilderFactory<ResultType extends ComponentBuilder>
{
	ResultType	build(CompositeBlueprintBuilder parent);
}

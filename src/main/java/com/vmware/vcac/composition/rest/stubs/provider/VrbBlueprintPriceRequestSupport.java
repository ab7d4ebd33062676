/*
 * Declares abstract accessors so shared code can read or replace a pricing request's component
 * map.
 */
package com.vmware.vcac.composition.rest.stubs.provider;

public abstract class VrbBlueprintPriceRequestSupport
{
    public abstract VrbBlueprintPriceRequest.Components getComponents();
    public abstract void setComponents(VrbBlueprintPriceRequest.Components components);
}

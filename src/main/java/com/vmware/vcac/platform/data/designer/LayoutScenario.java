package com.vmware.vcac.platform.data.designer;

/**
 * A scenario in which a designer layout is shown, by its id and the class of its usage.
 */
public interface LayoutScenario {

    String getId();

    String getUsageClass();
}

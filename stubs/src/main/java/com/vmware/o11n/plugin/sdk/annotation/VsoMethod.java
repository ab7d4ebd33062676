/*
 * Stand-in for the orchestrator plug-in SDK annotation VsoMethod (an outside library that no public
 * registry serves): it only marks classes and members for the plug-in inventory; members as called.
 */
package com.vmware.o11n.plugin.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface VsoMethod {
}

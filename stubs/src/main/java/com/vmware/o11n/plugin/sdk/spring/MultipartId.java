/*
 * Stand-in for the orchestrator plug-in SDK class MultipartId (an outside library that no public
 * registry serves): the id under which the plug-in finds an inventory object; members as called.
 */
package com.vmware.o11n.plugin.sdk.spring;

import java.io.Serializable;

public class MultipartId implements Serializable {

    private static final long serialVersionUID = 1L;
}

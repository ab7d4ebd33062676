package com.vmware.vcac.platform.security.scope;

import org.springframework.context.ApplicationEvent;

/**
 * Tells the listeners that the security data they cache is no longer current.
 */
public class CacheInvalidationEvent extends ApplicationEvent {

    private static final long serialVersionUID = 1L;

    public CacheInvalidationEvent(Object source) {
        super(source);
    }
}

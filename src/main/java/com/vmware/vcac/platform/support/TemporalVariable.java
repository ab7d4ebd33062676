package com.vmware.vcac.platform.support;

/**
 * A value made on first use and made again once it is expired: by default when it is empty or
 * older than the refresh interval (none for a negative interval). Subclasses make the value and
 * may add reasons for it to expire.
 */
public abstract class TemporalVariable<T> {

    private final long refreshIntervalMillis;
    private long madeAt;
    protected T t;

    public TemporalVariable(long refreshIntervalMillis) {
        this.refreshIntervalMillis = refreshIntervalMillis;
    }

    public synchronized T get() {
        if (isEmpty() || isExpired()) {
            t = newValue();
            madeAt = System.currentTimeMillis();
        }
        return t;
    }

    public boolean isEmpty() {
        return t == null;
    }

    protected boolean isExpired() {
        return refreshIntervalMillis >= 0 && System.currentTimeMillis() - madeAt >= refreshIntervalMillis;
    }

    public abstract T newValue();
}

/*
 * Keeps cached values in a size-bounded, access-ordered map, each held through a soft reference to
 * a wrapper that records its creation, last access and last refresh times. A lookup returns a
 * value only while the garbage collector has kept it and the shared expiration policy finds it
 * neither idle too long nor older than its time to live; a hit resets its idle clock. An insert
 * drops the eldest entry when the map is over capacity or that entry is expired or collected, and
 * cleanUpExpired sweeps the whole map at most once per two-minute interval. Every method that
 * touches the map is synchronized on the cache.
 */
package com.vmware.vcac.platform.security.scope;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.springframework.cache.Cache;
import org.springframework.util.Assert;

public class SoftExpirableCache<T> implements Cache {
   
    private static final long CLEANUP_INTERVAL_IN_MILIS = TimeUnit.MINUTES.toMillis(2);
    /**
     * Time of the last sweep by cleanUpExpired; it starts at construction, so no sweep can happen
     * in the first two minutes.
     */
    private volatile long lastCacheCleanupTimeInMilis;
    
    private final LruCacheRequestSecurityContext<T> cacheStore;
    private final CacheExpirationPolicy cacheExpirationPolicy;

    public SoftExpirableCache(int maxSize,
            long timeToLiveInMilis,
            long timeToIdleInMilis,
            long refreshPeriodInMilis) {
        cacheStore = new LruCacheRequestSecurityContext<>(maxSize);
        // All wrappers share this one policy, so the three limits apply the same way to every
        // entry.
        cacheExpirationPolicy = new CacheExpirationPolicy(timeToLiveInMilis, timeToIdleInMilis, refreshPeriodInMilis);
        lastCacheCleanupTimeInMilis = System.currentTimeMillis();
    }

    @Override
    public synchronized ExpirableValueWrapper<T> get(Object key) {
        if (key == null) {
            return null;
        }
        // Make sure we don't return expired item
        SoftReference<ExpirableValueWrapper<T>> softReference = cacheStore.get(key);
        ExpirableValueWrapper<T> wrapper;
        // A miss on a collected or expired entry leaves it in the map for removal by
        // cleanUpExpired or eldest-entry removal; the map lookup still marks the entry most
        // recently used.
        if (softReference != null
                && ((wrapper = softReference.get()) != null)  // soft reference has not been evicted by GC
                && !wrapper.isExpired()) { // object has not expired, based on our policy
            // Each hit slides the idle window: with time to idle 10000 ms, a hit at 5000 keeps the
            // entry until 15000 unless time to live ends it sooner.
            wrapper.updateLastAccessTime();
            return wrapper;
        }
        return null;
    }

    @Override
    public synchronized void put(Object key, Object value) {
        if (key == null || value == null) {
            return;
        }
        SoftReference<ExpirableValueWrapper<T>> softReference
                = new SoftReference<>(new ExpirableValueWrapper<>((T) value, cacheExpirationPolicy));
        cacheStore.put(key, softReference);
    }

    @Override
    public synchronized void evict(Object key) {
        cacheStore.remove(key);
    }

    @Override
    public synchronized void clear() {
        cacheStore.clear();
    }
    
    public synchronized void cleanUpExpired() {
        long now = System.currentTimeMillis();
        // Runs only when more than two minutes have passed: with the last sweep at 0, a call at
        // 120000 ms is skipped and one at 120001 ms sweeps.
        if (lastCacheCleanupTimeInMilis + CLEANUP_INTERVAL_IN_MILIS < now) {
            lastCacheCleanupTimeInMilis = now;
            Iterator<Map.Entry<Object, SoftReference<ExpirableValueWrapper<T>>>> iterator 
                = cacheStore.entrySet().iterator();
            while (iterator.hasNext()) {
                SoftReference<ExpirableValueWrapper<T>> value = iterator.next().getValue();
                if (cacheStore.isEntryExpired(value, now)) {
                    // Deleting through the iterator avoids a ConcurrentModificationException
                    // during the walk.
                    iterator.remove();
                }
            }
        }
    }

    protected synchronized int size() {
        return cacheStore.size();
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public Map<Object, SoftReference<ExpirableValueWrapper<T>>> getNativeCache() {
        // No backing map is exposed, so callers must go through the Cache methods.
        throw new UnsupportedOperationException();
    }
 
    public static class ExpirableValueWrapper<T> implements ValueWrapper {
        private final T cacheValue;
        private final long createTime;
        private volatile long lastAccessTime;
        private volatile long lastRefreshedTime;
        private final CacheExpirationPolicy cacheExpirationPolicy;

        private ExpirableValueWrapper(T cacheValue, CacheExpirationPolicy cacheExpirationPolicy) {
            this.cacheValue = cacheValue;
            this.createTime = System.currentTimeMillis();
            this.lastAccessTime = this.lastRefreshedTime = createTime;
            this.cacheExpirationPolicy = cacheExpirationPolicy;
        }

        private void updateLastAccessTime() {
            lastAccessTime = System.currentTimeMillis();
        }

        public boolean isExpired() {
            return isExpired(System.currentTimeMillis());
        }
        
        private boolean isExpired(long now) {
            return cacheExpirationPolicy.isExpired(createTime, lastAccessTime, now);
        }

        /**
         * Synchronized on the wrapper so that, among callers racing on one entry, only the first
         * to find the period elapsed gets true; e.g. refresh period 30000 ms, last refresh at 0: a
         * call at 30000 returns true and resets it, a later call before 60000 returns false.
         */
        public synchronized boolean updateLastRefreshedTimeIfForRefresh() {
            long now = System.currentTimeMillis();
            if (cacheExpirationPolicy.isForRefresh(lastRefreshedTime, now)) {
                lastRefreshedTime = now;
                return true;
            }
            return false;
        }

        @Override
        public T get() {
            return cacheValue;
        }
    }
    
    private static final class CacheExpirationPolicy {
        private final long timeToLive;
        private final long timeToIdle;
        private final long refreshPeriod;

        private CacheExpirationPolicy(long timeToLive, long timeToIdle, long refreshPeriod) {
            // Each limit is in milliseconds, since it is compared against
            // System.currentTimeMillis, and must exceed 1.
            Assert.isTrue(timeToLive > 1, "'timeToLive' must be positive number.");
            Assert.isTrue(timeToIdle > 1, "'timeToIdle' must be positive number.");
            Assert.isTrue(refreshPeriod > 1, "'refreshPeriod' must be positive number.");
            this.timeToLive = timeToLive;
            this.timeToIdle = timeToIdle;
            this.refreshPeriod = refreshPeriod;
        }

        /**
         * Either limit alone expires an entry; e.g. time to live 60000, time to idle 10000,
         * created at 0, last accessed at 5000: at 15000 the idle test 5000 + 10000 <= 15000
         * already holds.
         */
        private boolean isExpired(long createdTime, long lastAccessTime, long now) {
            return lastAccessTime + timeToIdle <= now || // Expired if idle for too long OR
                    createdTime + timeToLive <= now; // Expired if too old
        }
        
        public boolean isForRefresh(long lastRefreshedTime, long now) {
            return lastRefreshedTime + refreshPeriod <= now;
        }
    }
    
    private static class LruCacheRequestSecurityContext<T> extends LinkedHashMap<Object, SoftReference<ExpirableValueWrapper<T>>> {
        private static final long serialVersionUID = 1L;
        private final int maxSize;

        public LruCacheRequestSecurityContext(int maxSize) {
            // The true flag orders entries by access rather than insertion, so a lookup moves a
            // key to the young end and the eldest entry is the least recently used.
            super(maxSize + 1, 0.75f, true);
            this.maxSize = maxSize;
        }

        @Override
        public boolean removeEldestEntry(Map.Entry<Object, SoftReference<ExpirableValueWrapper<T>>> eldest) {
            // We need to remove eldest entry if
            return this.size() > this.maxSize // Cache is full OR
                    || isEntryExpired(eldest.getValue(), System.currentTimeMillis()); // Cache entry is expired
        }

        /**
         * A missing reference, a value cleared by the garbage collector and a policy expiry all
         * count as expired.
         */
        private boolean isEntryExpired(SoftReference<ExpirableValueWrapper<T>> value, long now) {
            ExpirableValueWrapper<T> wrapper;
            return value == null // No reference stored
                    || ((wrapper = value.get()) == null) // Value not available
                    || wrapper.isExpired(now); //Expired based on our policy 
        }
    }
}

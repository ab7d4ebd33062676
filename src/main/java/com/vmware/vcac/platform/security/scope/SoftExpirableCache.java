/*
 * A Spring Cache whose values sit in an access-ordered LinkedHashMap capped at a maximum size,
 * each wrapped in a SoftReference so the garbage collector may drop them under memory pressure.
 * Each value carries its creation and last-access times and counts as absent once it has been idle
 * or alive too long under one shared CacheExpirationPolicy. Reads skip stale entries without
 * removing them; they leave the map when a put evicts the eldest entry or when cleanUpExpired
 * sweeps. Every method that touches the map synchronizes on the cache instance.
 */
package com.vmware.vcac.platform.security.scope;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.springframework.cache.Cache;
import org.springframework.util.Assert;

public class SoftExpirableCache<T> implements Cache {
	private static final long CLEANUP_INTERVAL_IN_MILIS = TimeUnit.MINUTES.toMillis(2);
	private volatile long lastCacheCleanupTimeInMilis;
	private final LruCacheRequestSecurityContext<T> cacheStore;
	private final CacheExpirationPolicy cacheExpirationPolicy;

	public SoftExpirableCache(int maxSize, long timeToLiveInMilis, long timeToIdleInMilis, long refreshPeriodInMilis) {
		this.cacheStore = new LruCacheRequestSecurityContext<>(maxSize);
		this.cacheExpirationPolicy = new CacheExpirationPolicy(timeToLiveInMilis, timeToIdleInMilis, refreshPeriodInMilis);
		this.lastCacheCleanupTimeInMilis = System.currentTimeMillis();
	}

	/**
	 * Null means no key, a reference cleared by the collector, or an expired wrapper; a hit
	 * restarts the idle window, and the lookup itself moves the entry to the most recently used
	 * end.
	 */
	@Override
	public synchronized ExpirableValueWrapper<T> get(Object key) {
		if(key == null) {
			return null;
		}
		final SoftReference<ExpirableValueWrapper<T>> softReference = this.cacheStore.get(key);
		final ExpirableValueWrapper<T> wrapper;
		if(softReference == null || (wrapper = softReference.get()) == null || wrapper.isExpired()) {
			return null;
		}

		wrapper.updateLastAccessTime();
		return wrapper;
	}

	/**
	 * The value is never null because both put methods refuse nulls, so a type mismatch is the
	 * only failure.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public synchronized <R> R get(Object key, Class<R> type) {
		final ValueWrapper valueWrapper = this.get(key);
		if(valueWrapper == null) {
			return null;
		}

		final Object value = valueWrapper.get();
		if (type != null && !type.isInstance(value)) {
			throw new IllegalStateException("Cached value is not of required type [" + type.getName() + "]: " + value);
		}
		return (R) value;
	}

	/**
	 * Null keys or values are dropped silently; the cast to T is unchecked at run time, and an
	 * existing entry under the key is replaced.
	 */
	@Override
	public synchronized void put(Object key, Object value) {
		if(key == null || value == null) {
			return;
		}
		@SuppressWarnings("unchecked")
		final SoftReference<ExpirableValueWrapper<T>> softReference = new SoftReference<>(
				new ExpirableValueWrapper<>(
						(T) value,
						this.cacheExpirationPolicy)
				);
		this.cacheStore.put(key, softReference);
	}

	/**
	 * Checks through get, so an expired or collected entry counts as absent and is overwritten,
	 * while a live one has its access time refreshed; null means the new value was stored.
	 */
	@Override
	public synchronized ValueWrapper putIfAbsent(Object key, Object value) {
		if(key == null || value == null) {
			return null;
		}
		final ExpirableValueWrapper<T> existingValue = this.get(key);
		if(existingValue == null) {
			@SuppressWarnings("unchecked")
			final SoftReference<ExpirableValueWrapper<T>> softReference = new SoftReference<>(
					new ExpirableValueWrapper<>(
							(T)value,
							this.cacheExpirationPolicy)
					);
			this.cacheStore.put(key, softReference);
			return null;
		}

		return existingValue;
	}

	@Override
	public synchronized void evict(Object key) {
		this.cacheStore.remove(key);
	}

	@Override
	public synchronized void clear() {
		this.cacheStore.clear();
	}

	/**
	 * Runs at most once per two-minute interval: with the last sweep at 0 ms, a call at 100000 ms
	 * does nothing and one at 120001 ms sweeps. Removal goes through the iterator to avoid
	 * ConcurrentModificationException.
	 */
	public synchronized void cleanUpExpired() {
		long now = System.currentTimeMillis();
		if(this.lastCacheCleanupTimeInMilis + CLEANUP_INTERVAL_IN_MILIS < now) {
			this.lastCacheCleanupTimeInMilis = now;
			final Iterator<Map.Entry<Object, SoftReference<ExpirableValueWrapper<T>>>> iterator = this.cacheStore.entrySet().iterator();
			while(iterator.hasNext()) {
				Map.Entry<Object, SoftReference<ExpirableValueWrapper<T>>> entry = iterator.next();
				if(this.cacheStore.isEntryExpired(entry.getValue(), now)) {
					iterator.remove();
				}
			}
		}
	}

	protected synchronized int size() {
		return this.cacheStore.size();
	}

	@Override
	public String getName() {
		return this.getClass().getSimpleName();
	}

	@Override
	public Map<Object, SoftReference<ExpirableValueWrapper<T>>> getNativeCache() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The loader runs while the cache lock is held, so other callers wait; a null result is
	 * returned but not stored, since put ignores nulls.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public synchronized <R> R get(Object key, Callable<R> valueLoader) {
		final ExpirableValueWrapper<T> valueWrapper = this.get(key);
		if(valueWrapper != null) {
			final T value = valueWrapper.get();
			if(value != null) {
				return (R) value;
			}
		}
		if(valueLoader == null) {
			return null;
		}

		final R newValue;
		try {
			newValue = valueLoader.call();
		} catch (Exception ex) {
			throw new ValueRetrievalException(key, valueLoader, ex);
		}
		this.put(key, newValue);
		return newValue;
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
			this.lastAccessTime = this.lastRefreshedTime = this.createTime;
			this.cacheExpirationPolicy = cacheExpirationPolicy;
		}

		private void updateLastAccessTime() {
			this.lastAccessTime = System.currentTimeMillis();
		}

		public boolean isExpired() {
			return this.isExpired(System.currentTimeMillis());
		}

		private boolean isExpired(long now) {
			return this.cacheExpirationPolicy.isExpired(createTime, lastAccessTime, now);
		}

		/**
		 * Synchronized so one caller per period gets true: with a 60000 ms period and creation at
		 * 0, a call at 30000 returns false, one at 60000 returns true and moves the mark there,
		 * and the next true comes at 120000.
		 */
		public synchronized boolean updateLastRefreshedTimeIfForRefresh() {
			final long now = System.currentTimeMillis();
			if(this.cacheExpirationPolicy.isForRefresh(lastRefreshedTime, now)) {
				this.lastRefreshedTime = now;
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
			Assert.isTrue(timeToLive > 1, "'timeToLive' must be positive number.");
			Assert.isTrue(timeToIdle > 1, "'timeToIdle' must be positive number.");
			Assert.isTrue(refreshPeriod > 1, "'refreshPeriod' must be positive number.");
			this.timeToLive = timeToLive;
			this.timeToIdle = timeToIdle;
			this.refreshPeriod = refreshPeriod;
		}

		/**
		 * Boundaries are inclusive: with idle 60000 ms and last access at 50000, the value expires
		 * at exactly 110000 even if its time to live is longer.
		 */
		private boolean isExpired(long createdTime, long lastAccessTime, long now) {
			return lastAccessTime + timeToIdle <= now || createdTime + timeToLive <= now;
		}

		public boolean isForRefresh(long lastRefreshedTime, long now) {
			return lastRefreshedTime + refreshPeriod <= now;
		}
	}

	private static class LruCacheRequestSecurityContext<T> extends LinkedHashMap<Object, SoftReference<ExpirableValueWrapper<T>>>{
		private static final long serialVersionUID = 1L;

		private final int maxSize;

		/**
		 * The third argument selects access order, which makes the map's eldest entry the least
		 * recently used.
		 */
		public LruCacheRequestSecurityContext(int maxSize) {
			super(maxSize + 1, 0.75f, true);
			this.maxSize = maxSize;
		}

		/**
		 * Called by LinkedHashMap after each insertion and removes at most the single eldest
		 * entry: with maxSize 2, putting a, b, then c evicts a unless a was read since; an expired
		 * or collected eldest goes even under the limit.
		 */
		@Override
		public boolean removeEldestEntry(Map.Entry<Object, SoftReference<ExpirableValueWrapper<T>>> eldest) {
			return size() > this.maxSize || isEntryExpired(eldest.getValue(), System.currentTimeMillis());
		}

		private boolean isEntryExpired(SoftReference<ExpirableValueWrapper<T>> value, long now) {
			final ExpirableValueWrapper<T> wrapper;
			return value == null || (wrapper = value.get()) == null || wrapper.isExpired(now);
		}

	}
}

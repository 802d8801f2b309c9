package com.tornedor.simplelock.configuration;

/**
 * Configuration of locks shared by the threads of one JVM.
 */
public class LocalLockConfiguration implements LockConfiguration {
    private long acquireTimeoutMillis;

    /**
     * Used unchanged as the tryLock wait, so zero or a negative value makes acquire not wait at
     * all.
     */
    public LocalLockConfiguration(long acquireTimeoutMillis) {
        this.acquireTimeoutMillis = acquireTimeoutMillis;
    }

    /**
     * To get the acquire timeout
     *
     * @return acquire timeout in milliseconds
     */
    public long getAcquireTimeoutMillis() {
        return this.acquireTimeoutMillis;
    }
}

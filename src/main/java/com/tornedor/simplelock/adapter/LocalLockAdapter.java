/*
 * Keeps one ReentrantLock per key in a concurrent map, created on first use, and hands out Lock
 * views that wait for it at most the configured timeout.
 */
package com.tornedor.simplelock.adapter;

import com.tornedor.simplelock.AcquireTimeout;
import com.tornedor.simplelock.Lock;
import com.tornedor.simplelock.configuration.LocalLockConfiguration;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Locks shared by the threads of one JVM: one ReentrantLock per key.
 */
public class LocalLockAdapter implements LockAdapter {
    private ConcurrentHashMap<String, ReentrantLock> locks = new ConcurrentHashMap<>();
    private long acquireTimeoutMillis;

    public LocalLockAdapter(LocalLockConfiguration lockConfiguration) {
        this.acquireTimeoutMillis = lockConfiguration.getAcquireTimeoutMillis();
    }

    @Override
    public Lock getLock(final String key) {
        // computeIfAbsent creates the lock atomically, so threads racing on a new key still share
        // one ReentrantLock.
        ReentrantLock lock = this.locks.computeIfAbsent(key, k -> new ReentrantLock());
        return new Lock() {
            @Override
            public void acquire() throws InterruptedException {
                // A false result means another thread held the lock throughout the wait.
                if (!lock.tryLock(LocalLockAdapter.this.acquireTimeoutMillis, TimeUnit.MILLISECONDS)) {
                    throw new AcquireTimeout();
                }
            }

            @Override
            public void release() {
                lock.unlock();
            }
        };
    }

    @Override
    public void close() {
        // Lock objects already handed out keep their ReentrantLock, and a later getLock for the
        // same key creates a fresh, unrelated one.
        this.locks.clear();
    }
}

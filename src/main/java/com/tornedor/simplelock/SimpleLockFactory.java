package com.tornedor.simplelock;

import com.tornedor.simplelock.adapter.LockAdapter;
import com.tornedor.simplelock.adapter.LockAdapterFactory;
import com.tornedor.simplelock.configuration.LockConfiguration;

/**
 * One adapter is built per factory and shared by every lock it hands out.
 */
public class SimpleLockFactory {
    private LockAdapter lockAdapter;

    public SimpleLockFactory(LockConfiguration lockConfiguration) {
        // The adapter is chosen from the configuration once, at construction.
        this.lockAdapter = LockAdapterFactory.createLockAdapter(lockConfiguration);
    }

    /**
     * To create a lock
     *
     * @param key to identify the lock
     * @return SimpleLock
     */
    public SimpleLock getLock(String key) {
        // Each call returns a new SimpleLock wrapper.
        return new SimpleLock(this.lockAdapter.getLock(key));
    }

    /**
     * To close lock adapter.
     */
    public void close() {
        // Locks obtained earlier still reference this adapter after it is closed.
        this.lockAdapter.close();
    }
}

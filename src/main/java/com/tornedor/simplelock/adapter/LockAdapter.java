package com.tornedor.simplelock.adapter;

import com.tornedor.simplelock.Lock;

/**
 * Maps string keys to Lock instances and owns their shared resources.
 */
public interface LockAdapter {
    /**
     * To get a lock
     *
     * @param key to identify the lock
     * @return Lock
     */
    Lock getLock(final String key);

    /**
     * To close lock adapter.
     */
    void close();
}

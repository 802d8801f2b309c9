package com.tornedor.simplelock.adapter;

import com.tornedor.simplelock.configuration.LocalLockConfiguration;
import com.tornedor.simplelock.configuration.LockConfiguration;

/**
 * Chooses the adapter by the type of the configuration.
 */
public class LockAdapterFactory {
    /**
     * To create a lock adapter
     *
     * @param lockConfiguration to choose the adapter
     * @return LockAdapter
     */
    public static LockAdapter createLockAdapter(LockConfiguration lockConfiguration) {
        // Only LocalLockConfiguration is accepted. Any other type, or null (which fails
        // instanceof), ends in the exception below.
        if (lockConfiguration instanceof LocalLockConfiguration) {
            return new LocalLockAdapter((LocalLockConfiguration) lockConfiguration);
        }
        throw new IllegalArgumentException("Unknown lock configuration: " + lockConfiguration);
    }
}

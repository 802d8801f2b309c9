package com.tornedor.simplelock;

/**
 * Checked exceptions from either call are left for the caller to handle.
 */
public interface Lock {
    /**
     * To acquire a lock
     */
    void acquire() throws Exception;

    /**
     * To release a lock
     */
    void release() throws Exception;
}

/*
 * Wraps a Lock so acquire and release throw only unchecked exceptions, with checked failures
 * wrapped in RuntimeException.
 */
package com.tornedor.simplelock;

public class SimpleLock {
    private Lock lock = null;

    public SimpleLock(Lock lock) {
        this.lock = lock;
    }

    /**
     * To acquire a lock.
     */
    public void acquire() {
        try {
            this.lock.acquire();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * To release a lock.
     */
    public void release() {
        try {
            this.lock.release();
        } catch (Exception e) {
            // Unlike acquire, this also wraps runtime exceptions, because catching Exception
            // matches them too.
            throw new RuntimeException(e);
        }
    }
}

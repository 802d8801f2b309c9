/*
 * Checks, with a 100 ms acquire timeout, that a held key blocks other threads while other keys
 * stay free, that releasing an unheld lock and unknown configurations fail, and that close leaves
 * a held lock releasable.
 */
package com.tornedor.simplelock;

import com.tornedor.simplelock.configuration.LocalLockConfiguration;
import com.tornedor.simplelock.configuration.LockConfiguration;
import org.junit.Test;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class SimpleLockFactoryTest {
    private SimpleLockFactory factory = new SimpleLockFactory(new LocalLockConfiguration(100));

    @Test
    public void heldKeyTimesOutInAnotherThreadUntilReleasedWhileAnotherKeyIsFree() throws Exception {
        SimpleLock lock = this.factory.getLock("a");
        lock.acquire();
        long start = System.nanoTime();
        ExecutionException e = assertThrows(ExecutionException.class,
                () -> CompletableFuture.runAsync(this.factory.getLock("a")::acquire).get());
        assertTrue(e.getCause() instanceof AcquireTimeout);
        // 100_000_000 ns equals the configured 100 ms, so the other thread waited out the full
        // timeout.
        assertTrue(System.nanoTime() - start >= 100_000_000L);
        CompletableFuture.runAsync(this.factory.getLock("b")::acquire).get();
        lock.release();
        CompletableFuture.runAsync(this.factory.getLock("a")::acquire).get();
    }

    @Test
    public void releaseOfLockNotHeldFails() {
        RuntimeException e = assertThrows(RuntimeException.class, this.factory.getLock("a")::release);
        // ReentrantLock.unlock raises IllegalMonitorStateException when the caller does not hold
        // it, and the test expects that as the cause of a RuntimeException.
        assertTrue(e.getCause() instanceof IllegalMonitorStateException);
    }

    @Test
    public void unknownConfigurationIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> new SimpleLockFactory(new LockConfiguration() {
        }));
    }

    @Test
    public void lockHeldAtCloseStillReleases() {
        SimpleLock lock = this.factory.getLock("a");
        lock.acquire();
        this.factory.close();
        lock.release();
    }
}

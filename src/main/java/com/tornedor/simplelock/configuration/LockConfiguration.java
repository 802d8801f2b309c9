/*
 * Empty marker interface that declares no methods for implementations to provide.
 */
package com.tornedor.simplelock.configuration;

public interface LockConfiguration {
}

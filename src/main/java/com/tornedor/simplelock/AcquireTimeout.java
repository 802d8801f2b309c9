/*
 * Unchecked exception type with no message or state of its own.
 */
package com.tornedor.simplelock;

public class AcquireTimeout extends RuntimeException {
}

/*
 * Declares paired lock and unlock operations with no arguments or results.
 */
package unnamed;

public interface ScopedLock {
	void lock();
	
	void unlock();
}

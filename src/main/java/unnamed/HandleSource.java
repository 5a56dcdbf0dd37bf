/*
 * Gives read and write access to a Handle and a position; isDetached defaults to false.
 */
package unnamed;

public interface HandleSource {
	Handle getHandle();

	void setHandle(Handle handle);

    default boolean isDetached() {
        return false;
    }

	long getPosition();
}

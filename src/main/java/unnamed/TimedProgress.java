/*
 * Extends ContainerScope with a long position and a float volume.
 */
package unnamed;

public interface TimedProgress extends ContainerScope {

    long getPosition();

    float getVolume();
}

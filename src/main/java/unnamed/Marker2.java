/*
 * Marker interface that adds nothing to ClassifierDescriptorInfo.
 */
package unnamed;

public interface Marker2 extends ClassifierDescriptorInfo {
}

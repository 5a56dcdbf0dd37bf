/*
 * Marker interface that adds nothing to TypeConstructorModel.
 */
package unnamed;

public interface ScreenMarker extends TypeConstructorModel {
}

/*
 * Interface that extends Serializer without adding members.
 */
package unnamed;

public interface SettingsContract extends Serializer {
}

/*
 * An AppEvent that carries one DialogType value to its receivers.
 */
package unnamed

data class DialogToShowReached(val dialogType: DialogType) : AppEvent {
}

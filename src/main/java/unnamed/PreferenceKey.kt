package unnamed

/**
 * A typed key of the preference store ([ActionDispatcher5]); [key] is the name the value is stored
 * under. Each key is one object, its type argument the type of its value.
 */
abstract class PreferenceKey<T>(@JvmField val key: String) {

    /** Ids of the emergency notices the user closed; stored as one comma-separated string. */
    object ClosedEmergencyNotificationIdsKey : PreferenceKey<List<Long>>("CLOSED_NOTIFICATIONS_IDS") {
        override fun toString(): String = "ClosedEmergencyNotificationIds"
    }
}

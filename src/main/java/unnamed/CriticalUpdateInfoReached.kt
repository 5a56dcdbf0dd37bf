/*
 * An app event pairing update flags with a minimum-version resource.
 */
package unnamed

data class CriticalUpdateInfoReached(
    val updateInfo: FlagsProvider,
    val minimumVersionInfo: Resource2<IntValueHolder>,
) : AppEvent

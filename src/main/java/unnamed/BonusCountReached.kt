/*
 * Screen event that carries the bonus count, wrapped in a Resource.
 */
package unnamed

data class BonusCountReached(
    val bonusCount: Resource<Int>
): ScreenEvent

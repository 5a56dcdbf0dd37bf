/*
 * App event for a story error, with the story id when available.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

data class OnSingleStoryError(
    val storyId: Optional<String>,
) : AppEvent

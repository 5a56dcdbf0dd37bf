package app.metro.digital.leto.metro_android.stories

/**
 * The kind of an in-app story that a "story" deep link names in its "type" parameter
 * (DeeplinkRouter takes valueOf of the upper-cased value). The tree shows none of its
 * constants, so none are listed yet: a story link names no known type until they are.
 */
enum class StoryType

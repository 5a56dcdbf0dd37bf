package app.metro.digital.leto.metro_android.stories

import com.inappstory.sdk.InAppStoryManager

/**
 * The stories SDK's manager for the screens that open a story by its id (the alcoguru router);
 * null where the SDK is not set up.
 */
class StoriesViewModel(val inAppStoryManager: InAppStoryManager?)

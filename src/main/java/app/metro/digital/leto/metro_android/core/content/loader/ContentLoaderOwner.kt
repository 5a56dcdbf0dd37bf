package app.metro.digital.leto.metro_android.core.content.loader

/**
 * Any component what can control global content loader.
 *
 * For [Fragment] instance it search up in all fragment and activity hierarchy.
 * For [Application] instance it takes controller from implementation.
 */
interface ContentLoaderOwner {

    /**
     * Controller handed to fragments whose lookup stops at this owner.
     */
    val contentLoaderController: ContentLoaderController
}

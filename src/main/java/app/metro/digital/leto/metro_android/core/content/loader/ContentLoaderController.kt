/*
 * A shared switch for whether the content loader is shown.
 */
package app.metro.digital.leto.metro_android.core.content.loader

interface ContentLoaderController {
    var isShowed: Boolean
}

/*
 * Wraps an Intent delivered to the app as an AppEvent.
 */
package unnamed

import android.content.Intent

data class OnNewIntent(val intent: Intent) : AppEvent

/*
 * Lets a nullable Bundle be used as non-null by substituting the shared, read-only Bundle.EMPTY
 * when the receiver is null.
 */
package app.metro.digital.leto.metro_android.helpers

import android.os.Bundle

fun Bundle?.orEmpty(): Bundle = this ?: Bundle.EMPTY

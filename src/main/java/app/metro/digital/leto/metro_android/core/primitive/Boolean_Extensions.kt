/*
 * Boolean helpers: then runs its action on true and returns null, so a following ?.otherwise only
 * runs on false; toInt gives 1 or 0.
 */
package app.metro.digital.leto.metro_android.core.primitive

inline fun Boolean.then(actionTrue: () -> Unit) =
    if (this) {
        actionTrue()
        null
    } else {
        this
    }

inline fun Boolean.otherwise(actionFalse: () -> Unit) = actionFalse()

fun Boolean.toInt() = if (this) 1 else 0

/*
 * Models an operation's loading, completed and error phases as a sealed hierarchy, each carrying a
 * millisecond timestamp and a fixed state code.
 */
package app.metro.digital.leto.metro_android.core.rx

import androidx.annotation.IntDef

/**
 * The private constructor lets only the nested subclasses set state, each passing its own
 * constant.
 */
sealed class Determinate private constructor(
    val timestamp: Long,
    @Determinate.Companion.State val state: Int,
) {

    class Loading(
        timestamp: Long = System.currentTimeMillis(),
    ) : Determinate(timestamp, STATE_LOADING)

    class Completed(
        timestamp: Long = System.currentTimeMillis(),
    ) : Determinate(timestamp, STATE_COMPLETED)

    class Error(
        val throwable: Throwable,
        timestamp: Long = System.currentTimeMillis(),
    ) : Determinate(timestamp, STATE_ERROR)

    companion object {

        /**
         * The codes are distinct single bits: 1, 2 and 4.
         */
        const val STATE_LOADING = 0x01

        const val STATE_COMPLETED = 0x02

        const val STATE_ERROR = 0x04

        @IntDef(STATE_LOADING, STATE_COMPLETED, STATE_ERROR)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class State
    }
}

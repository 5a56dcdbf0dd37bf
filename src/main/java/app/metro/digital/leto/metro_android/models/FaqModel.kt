/*
 * Pairs an FAQ name with its answer text and an integer type.
 */
package app.metro.digital.leto.metro_android.models

data class FaqModel(val nameField: String?, val answerText: String?, val type: Int?) {
    companion object {
        /**
         * Values for type: CLOSE_TYPE is 0 and OPEN_TYPE is 1.
         */
        const val CLOSE_TYPE = 0
        const val OPEN_TYPE = 1
    }
}

/*
 * Defines a closed set of hot-line screen states, each carrying a fixed integer, and turns an
 * integer back into its state. The integers let a state travel as a plain number, and
 * getStateByNum restores the singleton object from it. For every object here,
 * getStateByNum(state.stateNum) returns that same object.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline

sealed class HotLineFragmentState {
    object CardBlocked : HotLineFragmentState() {
        override val stateNum: Int = 0
    }

    object IncorrectCardNumber : HotLineFragmentState() {
        override val stateNum: Int = 1
    }

    object PhoneNumberNotVerified : HotLineFragmentState() {
        override val stateNum: Int = 2
    }

    object PhoneNumberIsBlocked : HotLineFragmentState() {
        override val stateNum: Int = 3
    }

    object EmptyCardHolder : HotLineFragmentState() {
        override val stateNum: Int = 4
    }

    object FailedToSnapCard : HotLineFragmentState() {
        override val stateNum: Int = 5
    }

    object UnknownErrorWithCardGuest : HotLineFragmentState() {
        override val stateNum: Int = 6
    }

    object UnknownError : HotLineFragmentState() {
        override val stateNum: Int = 7
    }

    object IncompleteCardholderInfo : HotLineFragmentState() {
        override val stateNum: Int = 8
    }

    object EmailErrorBranchId : HotLineFragmentState() {
        override val stateNum: Int = 9
    }

    object NameErrorBranchId : HotLineFragmentState() {
        override val stateNum: Int = 10
    }

    /**
     * Each object's value is unique in the range 0 to 10 and equals the matching companion
     * constant. A new state needs both a value here and a branch in getStateByNum.
     */
    abstract val stateNum: Int

    companion object {
        const val CARD_BLOCKED: Int = 0
        const val INCORRECT_CARD: Int = 1
        const val PHONE_NUM_NOT_VER: Int = 2
        const val PHONE_ID_BLOCKED: Int = 3
        const val EMPTY_CARD_HOLDER: Int = 4
        const val FAILED_SNAP_CARD: Int = 5
        const val UNKNOWN_ERROR_WITH_GUEST: Int = 6
        const val INCOMPLETE_CARD_HOLDER_INFO: Int = 8
        const val UNKNOWN_ERROR: Int = 7
        const val EMAIL_ERROR_BRANCH_ID: Int = 9
        const val NAME_ERROR_BRANCH_ID: Int = 10

        /**
         * UNKNOWN_ERROR has no branch of its own, so 7 reaches else, as does any value outside
         * 0..10. getStateByNum(7), getStateByNum(-1) and getStateByNum(11) all return
         * UnknownError, and the call never throws.
         */
        fun getStateByNum(num: Int): HotLineFragmentState {
            return when (num) {
                CARD_BLOCKED -> CardBlocked
                INCORRECT_CARD -> IncorrectCardNumber
                PHONE_NUM_NOT_VER -> PhoneNumberNotVerified
                PHONE_ID_BLOCKED -> PhoneNumberIsBlocked
                EMPTY_CARD_HOLDER -> EmptyCardHolder
                FAILED_SNAP_CARD -> FailedToSnapCard
                UNKNOWN_ERROR_WITH_GUEST -> UnknownErrorWithCardGuest
                INCOMPLETE_CARD_HOLDER_INFO -> IncompleteCardholderInfo
                EMAIL_ERROR_BRANCH_ID -> EmailErrorBranchId
                NAME_ERROR_BRANCH_ID -> NameErrorBranchId
                else -> UnknownError
            }
        }
    }
}

/*
 * Lists the possible outcomes of a submit. Five cases are singleton objects, and two are classes
 * that carry an error message. The two message cases compare by value, so equals and when checks
 * match any instance with the same message.
 */
package unnamed

sealed class SubmitResult {
    object Pending : SubmitResult()

    object Cancelled : SubmitResult()

    object Confirmed : SubmitResult()

    /**
     * The message may be null, and a null message hashes to 0.
     */
    class ExceededNumberOfAttempts(val errorMessage: String?) : SubmitResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExceededNumberOfAttempts) return false

            if (errorMessage != other.errorMessage) return false

            return true
        }

        override fun hashCode(): Int {
            return errorMessage?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ExceededNumberOfAttempts(errorMessage=$errorMessage)"
        }
    }

    object Rejected : SubmitResult()

    object Completed : SubmitResult()

    /**
     * Unlike ExceededNumberOfAttempts, this message is non-null, so hashCode can call it directly.
     */
    class UnknownError(val errorMessage: String) : SubmitResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnknownError) return false

            if (errorMessage != other.errorMessage) return false

            return true
        }

        override fun hashCode(): Int {
            return errorMessage.hashCode()
        }

        override fun toString(): String {
            return "UnknownError(errorMessage=$errorMessage)"
        }
    }
}

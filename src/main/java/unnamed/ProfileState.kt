/*
 * A closed set of profile outcomes. Two success objects differ by whether cards exist, and five
 * failure cases each carry an error message string, so a when over this type can be exhaustive.
 */
package unnamed

sealed class ProfileState {
    data object Success : ProfileState()

    data object SuccessNoCards : ProfileState()

    data class NoActiveSessionFound(val errorMessage: String) : ProfileState()

    data class EmptyProfile(val errorMessage: String) : ProfileState()

    data class Error404(val errorMessage: String) : ProfileState()

    data class UnknownError(val errorMessage: String) : ProfileState()

    data class WrongPassword(val errorMessage: String) : ProfileState()
}

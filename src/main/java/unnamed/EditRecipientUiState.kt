/*
 * Form state for editing a recipient's name and phone, with per-field error messages, loading and
 * save flags.
 */
package unnamed

internal data class EditRecipientUiState(
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val firstNameError: String? = null,
    val lastNameError: String? = null,
    val phoneNameError: String? = null,
    val isLoading: Boolean = false,
    val isSaveAvailable: Boolean = true,
)

/*
 * Lays out the recipient form's first name, last name and phone fields in a full-width column with
 * 16 dp side padding and 16 dp spacing. Each field is disabled while the customer state is
 * loading, and each shows its matching error from that state. The caller owns the TextFieldState
 * objects, so the typed text lives outside this composable and survives its recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import www.metro.com.R

/**
 * Both name fields share one input transformation. The phone field uses its formatter both to
 * filter typed input and to format the displayed text, and it opens the phone keyboard. Its error
 * comes from phoneNameError.
 */
@Composable
fun CustomerFieldsContent(
    customer: EditRecipientUiState,
    firstNameState: TextFieldState,
    lastNameState: TextFieldState,
    phoneState: TextFieldState,
    fieldStyle: NameInputTransformation,
    phoneFormatter: Phone7VisualTransformation
) {
    // Fields container
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = rememberVerticalSpacing(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // First Name Field
        TextFieldWithState(
            state = firstNameState,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.first_name),
            enabled = !customer.isLoading,
            error = customer.firstNameError,
            inputTransformation = fieldStyle
        )

        // Last Name Field
        TextFieldWithState(
            state = lastNameState,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.last_name),
            enabled = !customer.isLoading,
            error = customer.lastNameError,
            inputTransformation = fieldStyle
        )

        // Phone Field
        TextFieldWithState(
            state = phoneState,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.phone_label),
            enabled = !customer.isLoading,
            error = customer.phoneNameError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            inputTransformation = phoneFormatter,
            outputTransformation = phoneFormatter
        )
    }
}

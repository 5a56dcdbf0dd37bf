/*
 * Contact input with each text field wrapped in an Apollo Optional, plus a required flag for
 * sending email.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class MetroContactInput(
    val name: Optional<String>,
    val last_name: Optional<String>,
    val email: Optional<String>,
    val phone: Optional<String>,
    val send_email: Boolean
)

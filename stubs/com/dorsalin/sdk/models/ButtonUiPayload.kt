// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.models

/** A button of a rich-style in-app message: its label and the link that a tap opens. */
data class ButtonUiPayload(val text: String? = null, val link: String? = null)

/*
 * Declares screen callbacks for messages, the terms link, rules text, email, keyboard, progress
 * visibility and a continue click.
 */
package alnedor

import androidx.annotation.StringRes

interface AlneDorView {

    fun showMessageRes(@StringRes messageRes: Int)

    fun setTermsUrl(termsUrl: String)

    fun showRules(rules: String)

    fun showKeyboard()

    fun onContinueClicked()

    fun setEmail(email: String)

    fun setProgressVisible(visible: Boolean)

    fun showErrorMessage(msg: String)

}

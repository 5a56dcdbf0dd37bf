/*
 * Turns edits of a masked field into a stream of its text. A value is emitted only after three
 * seconds with no further change, and only if it differs from the last emitted value. Each call
 * adds a new listener to the field, and its own subject feeds the returned stream.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatTextView

import br.com.sapereaude.maskedEditText.MaskedEditText

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class BringAFriendTextWatcher {
	companion object {
		fun getTextWatcherObservable(editText: MaskedEditText, button: AppCompatTextView): Observable<String> {

			val subject = PublishSubject.create<String>()

			editText.addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable?) {
				}

				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
				}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					// Runs on every change, before the debounce, so the button follows the field
					// immediately: it is enabled only at exactly 18 characters.
					button.isEnabled = editText.length() == 18
					subject.onNext(s?.toString() ?: "")
				}
			})

			return subject
				.debounce(3, TimeUnit.SECONDS)
				.distinctUntilChanged()
		}
	}
}

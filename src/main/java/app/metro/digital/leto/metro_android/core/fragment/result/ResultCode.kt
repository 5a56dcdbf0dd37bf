/*
 * Parcelable enum that pairs each outcome with an Activity result code: OK is -1 and CANCELLED is
 * 0. FAILED and UNKNOWN take the first two user codes, 1 and 2, so they never clash with the
 * platform values.
 */
package app.metro.digital.leto.metro_android.core.fragment.result

import android.app.Activity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ResultCode(private val value: Int): Parcelable {
    OK(value = Activity.RESULT_OK),
    CANCELLED(value = Activity.RESULT_CANCELED),
    FAILED(value = Activity.RESULT_FIRST_USER),
    UNKNOWN(value = Activity.RESULT_FIRST_USER + 1);

    companion object {
        private const val RESULT_CODE: String = "result_code"
    }
}

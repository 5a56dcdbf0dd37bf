/*
 * Builds a readable device name from the build manufacturer and model, adding the manufacturer
 * only when the model doesn't already start with it.
 */
package app.metro.digital.leto.metro_android.galvenor.factory

import android.os.Build
import java.util.Locale

object DeviceModelProvider {
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Case-insensitive prefix test: manufacturer "abc" with model "ABC 5" gives "ABC 5", while
        // model "x2" gives "Abc x2".
        return if (model.lowercase(Locale.ENGLISH)
                .startsWith(manufacturer.lowercase(Locale.ENGLISH))
        ) {
            // Only a lowercase first character is title-cased; the rest keeps its case.
            model.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.ENGLISH
                ) else it.toString()
            }
        } else {
            manufacturer.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.ENGLISH
                ) else it.toString()
            } + " " + model
        }
    }
}

/*
 * Strips phone punctuation and re-applies decoro's Russian phone mask; the two functions are
 * independent.
 */
package app.metro.digital.leto.metro_android.helpers

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots

object PhoneFormatter {
    fun clearPhone(phoneText: String): String {
        // For example, "+7 (912) 345-67-89" becomes "+79123456789", because the plus sign is kept.
        return phoneText
            .replace(" ", "")
            .replace("(", "")
            .replace(")", "")
            .replace("-", "")
    }

    fun convertPhone(phone: String): String {
        val mask = MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true)
        mask.insertFront(phone)

        return mask.toString()
    }
}

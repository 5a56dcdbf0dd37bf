/*
 * Stores a FaqChildElementType as its enum constant name and restores it with valueOf, which
 * throws IllegalArgumentException for a string naming no constant.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.db.converters

import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model.FaqChildElementType

class FaqChildElementTypeConverter {
    fun to(value: String): FaqChildElementType {
        return FaqChildElementType.valueOf(value)
    }

    fun from(value: FaqChildElementType): String {
        return value.name
    }
}

package app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings are the wire values. An unlisted value has no matching constant here.
 */
enum class FaqChildElementType {
    @SerializedName("text")
    TEXT,

    @SerializedName("image")
    IMAGE
}

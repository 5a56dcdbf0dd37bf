package app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model

import unnamed.JsonName

/**
 * The JsonName strings are the wire values. An unlisted value has no matching constant here.
 */
enum class FaqChildElementType {
    @JsonName("text")
    TEXT,

    @JsonName("image")
    IMAGE
}

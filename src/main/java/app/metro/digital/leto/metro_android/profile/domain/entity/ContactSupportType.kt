/*
 * Lists the two ways to contact support: a call or a message.
 */
package app.metro.digital.leto.metro_android.profile.domain.entity

enum class ContactSupportType {
    TYPE_CALL_SUPPORT,
    TYPE_MESSAGE_TO_SUPPORT
}

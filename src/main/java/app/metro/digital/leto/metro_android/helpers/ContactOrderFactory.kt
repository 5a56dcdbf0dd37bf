/*
 * Turns a stored user record into an order-draft Contact, joining first and last name with one
 * space.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.Contact
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

object ContactOrderFactory {
    fun createContact(userInfo: UserEntity): Contact {
        val name = userInfo.firstName + " " + userInfo.lastName
        // The fourth Contact argument is always true here.
        return Contact(name, userInfo.email, userInfo.phone, true)
    }
}

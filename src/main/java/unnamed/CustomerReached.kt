/*
 * Profile info notification event carrying the customer response wrapped in a Resource.
 */
package unnamed

import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

data class CustomerReached(val customerResponse: Resource<CustomerResponse>) : ProfileInfoNotificationEvent

/*
 * Profile notification event holding the customer id as a Resource2 of String.
 */
package unnamed

data class DefaultCustomerIdReached(val customerId: Resource2<String>) : ProfileInfoNotificationEvent

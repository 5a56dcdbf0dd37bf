package unnamed

/**
 * The annotated key keeps the spelling "user_mobile_devise", and toString drops the 2.
 */
data class DeviceInfoQuery2(@field:rr9("user_mobile_devise") private val userMobileDevise: UserMobileDevice) {
    override fun toString(): String {
        return "DeviceInfoQuery(userMobileDevise=$userMobileDevise)"
    }
}

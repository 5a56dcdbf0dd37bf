package unnamed

/**
 * All fields are private vars, and platform is "android" unless it is given.
 */
data class UserMobileDevice(
    @field:rr9("app_version") private var app_version: String,
    @field:rr9("devise") private var devise: String,
    @field:rr9("platform") private var platform: String = "android"
)

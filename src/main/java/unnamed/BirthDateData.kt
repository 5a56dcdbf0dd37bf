package unnamed

/**
 * Private, null by default, and never reassigned inside this class.
 */
class BirthDateData(@rr9("birthDate") private var birthDate: String? = null) : BaseRequest()

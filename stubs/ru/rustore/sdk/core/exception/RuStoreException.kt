// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
package ru.rustore.sdk.core.exception

/** An error that a RuStore SDK call reports. */
open class RuStoreException(message: String) : RuntimeException(message)

/** The user is not signed in to RuStore. */
class RuStoreUserUnauthorizedException : RuStoreException("The user is not authorized in RuStore")

/** The user is banned in RuStore. */
class RuStoreUserBannedException : RuStoreException("The user is banned in RuStore")

/** This application is banned in RuStore. */
class RuStoreApplicationBannedException : RuStoreException("The application is banned in RuStore")

/** The RuStore application on the device is too old for this call. */
class RuStoreOutdatedException : RuStoreException("The RuStore application is outdated")

/** The RuStore application did not answer in time. */
class RuStoreConnectionTimeout : RuStoreException("The RuStore application did not answer in time")

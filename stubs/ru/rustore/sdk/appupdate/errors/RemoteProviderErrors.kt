// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
package ru.rustore.sdk.appupdate.errors

import ru.rustore.sdk.core.exception.RuStoreApplicationBannedException
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.exception.RuStoreUserBannedException
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException

/** Turns an error code and message that the RuStore application sent back into an exception. */
object RemoteProviderErrors {
    fun toRuStoreException(code: Int, message: String?): RuStoreException = when (code) {
        1001 -> RuStoreUserUnauthorizedException()
        1004 -> RuStoreUserBannedException()
        1005 -> RuStoreApplicationBannedException()
        else -> RuStoreException(message.orEmpty())
    }
}

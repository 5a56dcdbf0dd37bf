// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
package ru.rustore.sdk.appupdate.errors

import ru.rustore.sdk.core.exception.RuStoreException

/** Installing an update failed, with the installer's code. */
class RuStoreInstallException(val code: Int) : RuStoreException("Installing the update failed: code $code")

package unnamed

import app.metro.digital.leto.metro_android.integrations.inappupdate.model.StoreType

/** The store that installed this application, once an [InAppUpdateHelper] has looked it up. */
object AppStoreHolder {
    @JvmField
    @Volatile
    var storeType: StoreType? = null
}

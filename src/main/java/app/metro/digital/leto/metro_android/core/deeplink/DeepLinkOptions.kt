/*
 * Keeps the external-URL home-flow flag under one string key in the options values; the getter's
 * as? cast turns a missing or non-Boolean entry into null before orFalse.
 */
package app.metro.digital.leto.metro_android.core.deeplink

import app.metro.digital.leto.metro_android.helpers.orFalse

const val KEY_OPEN_HOME_FLOW_FOR_EXTERNAL_URL = "openHomeFlowForExternalUrl"

val DeepLinkHandler.Options.isOpenHomeFlowForExternalUrl: Boolean
    get() = (values[KEY_OPEN_HOME_FLOW_FOR_EXTERNAL_URL] as? Boolean).orFalse()

var DeepLinkHandler.Options.Builder.isOpenHomeFlowForExternalUrl: Boolean
    // Read through the Options extension
    get() = (this as DeepLinkHandler.Options).isOpenHomeFlowForExternalUrl
    set(value) {
        // Writes into the same map the getter reads.
        values[KEY_OPEN_HOME_FLOW_FOR_EXTERNAL_URL] = value
    }

package app.metro.digital.leto.metro_android.integrations.gravity

import ai.valdalix.gravity_sdk.GravitySDK
import ai.valdalix.gravity_sdk.models.d
import ai.valdalix.gravity_sdk.network.b

suspend fun GravitySDKWrapper.getContentBySelector(selector: String, context: d): b {

    // Throws when the SDK is not initialized. A null result becomes NoContentException, so callers
    // never receive null.
    val sdk = GravitySDK.l_2 ?: throw Exception("GravitySDK has not been initialized")
    return sdk.g(selector, context)
        ?: throw NoContentException()

}

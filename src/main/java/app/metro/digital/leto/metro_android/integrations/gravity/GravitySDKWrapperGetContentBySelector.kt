/*
 * Extension on GravitySDKWrapper that fetches content for a selector from the shared GravitySDK
 * instance. It throws a plain Exception when no instance exists and NoContentException when the
 * SDK returns null.
 */
package app.metro.digital.leto.metro_android.integrations.gravity

import ai.valdalix.gravity_sdk.GravitySDK
import ai.valdalix.gravity_sdk.models.RequestContext
import ai.valdalix.gravity_sdk.network.ContentResponse

suspend fun GravitySDKWrapper.getContentBySelector(selector: String, context: RequestContext): ContentResponse {

    val sdk = GravitySDK.instance ?: throw Exception("GravitySDK has not been initialized")
    return sdk.getContentBySelector(selector, context)
        ?: throw NoContentException()

}

/*
 * Turns a resend-email response into a result carrying only its status; being a Function1, it can
 * be passed wherever such a mapping function is expected.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.data.datasource

import unnamed.ResendEmailResponse
import unnamed.ResendEmailResult
import unnamed.SettingsResponseMapper

internal class EmailResendMapper(
    private val receiver: SettingsResponseMapper,
) : Function1<ResendEmailResponse, ResendEmailResult> {

    override fun invoke(response: ResendEmailResponse): ResendEmailResult {
        return ResendEmailResult(
            response.status
        )
    }

}

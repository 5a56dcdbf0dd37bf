/*
 * Gives callers app configuration by returning the repository's Single unchanged, with no mapping,
 * caching or scheduling added.
 */
package app.metro.digital.leto.metro_android.domain.instamart

import app.metro.digital.leto.metro_android.domain.instamart.dto.AppConfigurationData

import io.reactivex.Single

class InstamartInteractor (
    private val repository: InstamartRepository
) {
    fun getAppConfiguration(): Single<AppConfigurationData> = repository.getAppConfiguration()
}

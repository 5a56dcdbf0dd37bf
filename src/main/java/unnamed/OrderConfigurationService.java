/*
 * Fetches the app configuration from InstamartApi. The two arguments sent depend on the global
 * ApiConfig.apiVariant, read on every call.
 */
package unnamed;

import app.metro.digital.leto.metro_android.data.instamart.api.InstamartApi;
import app.metro.digital.leto.metro_android.helpers.ApiConfig;
import app.metro.digital.leto.metro_android.helpers.ApiVariant;

import io.reactivex.Single;

public final class OrderConfigurationService implements ConfigurationSource {
    public final InstamartApi api;

    public OrderConfigurationService(InstamartApi instamartApi) {
        instamartApi.getClass();
        this.api = instamartApi;
    }

    @Override
    public Single<ResponseBody2> getConfiguration() {
        ApiVariant variant = ApiConfig.apiVariant;
        ApiVariant currentVariant = ApiConfig.apiVariant;
        int ordinal = currentVariant.ordinal();
        InstamartApi api = this.api;
        // Branches on ordinal, so this mapping follows the declaration order of ApiVariant.
        // Ordinal 0 sends "metro-dev"/"metro", ordinal 1 sends "metro"/"metro", and ordinal 2
        // sends two nulls.
        switch (ordinal) {
            case 0:
                return api.getAppConfiguration("metro-dev", "metro");
            case 1:
                return api.getAppConfiguration("metro", "metro");
            case 2:
                return api.getAppConfiguration(null, null);
            default:
                // Any other ordinal goes to ExhaustiveWhen.fail. null is returned only if that
                // call returns.
                ExhaustiveWhen.fail();
                return null;
        }
    }
}

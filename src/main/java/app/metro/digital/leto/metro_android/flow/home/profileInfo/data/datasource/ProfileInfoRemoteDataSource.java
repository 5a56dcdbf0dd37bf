/*
 * Requests an email resend from the remote API and converts the response into an EmailResend
 * entity. resendEmail builds one chain: the API Single, a map through
 * EmailResendFactory.createResendEmail, then subscription on the provider's io scheduler.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.data.datasource;

import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import unnamed.EmailResendFactory;
import unnamed.SchedulerProvider;
import unnamed.SettingsDataSource;

public final class ProfileInfoRemoteDataSource implements SettingsDataSource {
    public final SchedulerProvider schedulerProvider;
    public final CorezoidApi corezoidApi;

    public ProfileInfoRemoteDataSource(SchedulerProvider schedulerProvider, CorezoidApi corezoidApi) {
        // getClass() throws NullPointerException on a null argument, so a missing dependency fails
        // at construction instead of at the first request.
        schedulerProvider.getClass();
        corezoidApi.getClass();
        this.schedulerProvider = schedulerProvider;
        this.corezoidApi = corezoidApi;
    }

    @Override
    public final SingleSubscribeOn resendEmail() {
        Single resendEmail = this.corezoidApi.resendEmail();
        // Wraps EmailResendFactory.createResendEmail as a one-argument function; its descriptor
        // takes an EmailResendDto and returns an EmailResend.
        SettingsRemoteDataSource$resendEmail$1 settingsRemoteDataSource$resendEmail$1 = new SettingsRemoteDataSource$resendEmail$1(1, EmailResendFactory.INSTANCE, EmailResendFactory.class, "createResendEmail", "createResendEmail(Lapp/metro/digital/leto/metro_android/profile/data/model/EmailResendDto;)Lapp/metro/digital/leto/metro_android/profile/domain/entity/EmailResend;", 0);
        EmailResendMapper emailResendMapper = new EmailResendMapper(settingsRemoteDataSource$resendEmail$1);
        resendEmail.getClass();
        // subscribeOn governs the whole upstream chain, so the API subscription and the mapping
        // both start on the io scheduler.
        return new SingleMap<>(resendEmail, emailResendMapper).subscribeOn(this.schedulerProvider.io());
    }
}

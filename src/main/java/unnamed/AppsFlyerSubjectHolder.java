/*
 * Pairs the AppsFlyer library instance with a new publish subject that carries conversion results
 * to subscribers.
 */
package unnamed;

import com.appsflyer.AppsFlyerLib;

import io.reactivex.subjects.PublishSubject;

public final class AppsFlyerSubjectHolder {
    public final AppsFlyerLib appsFlyerLib;
    public final PublishSubject<Resource2<String>> conversionSubject;

    public AppsFlyerSubjectHolder(AppsFlyerLib appsFlyerLib) {
        // getClass throws NullPointerException on a null argument.
        appsFlyerLib.getClass();
        this.appsFlyerLib = appsFlyerLib;
        this.conversionSubject = PublishSubject.create();
    }
}

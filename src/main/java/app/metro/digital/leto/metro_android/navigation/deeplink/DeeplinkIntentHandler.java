/*
 * Resolves a link taken from an Android intent or a plain string into an AppRoute through the
 * DeeplinkRouter. A resolved route reaches subscribers of pendingDeeplinksView only when the
 * returned Completable is subscribed. handleIntent picks the link text and its source, then calls
 * openDeeplink. openDeeplink applies the defaults mask and calls parseDeeplink. Parsing failures
 * become null, and a null route produces a Completable that completes without emitting.
 */
package app.metro.digital.leto.metro_android.navigation.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlin.text.StringsKt;

import unnamed.AppRoute;
import unnamed.DeeplinkRouter;
import unnamed.StateSubject;

/**
 * Turns link strings and intents into routes. pendingDeeplinksView is the read side of the
 * pendingDeeplinks subject.
 */
public final class DeeplinkIntentHandler {
    public final DeeplinkRouter navigator;
    /**
     * Written only by the Completable that openDeeplink builds, once per subscription when a route
     * was found.
     */
    public final StateSubject<AppRoute> pendingDeeplinks;
    public final Observable<AppRoute> pendingDeeplinksView;

    public DeeplinkIntentHandler(DeeplinkRouter navigator) {
        this.navigator = navigator;
        this.pendingDeeplinks = new StateSubject<>();
        // Both fields refer to one subject, so whatever goes into pendingDeeplinks is also seen
        // through pendingDeeplinksView.
        this.pendingDeeplinksView = this.pendingDeeplinks;
    }

    public static Completable openDeeplink(DeeplinkIntentHandler handler, String deeplink, DeeplinkSource source, boolean force, int defaults) {
        // Bit 2 drops the given source, bit 4 resets the flag to false.
        DeeplinkSource deeplinkSource = (defaults & 2) != 0 ? null : source;
        // handleIntent always passes 4, so links from intents never force: 4 & 2 is 0, which keeps
        // the source, and 4 & 4 is 4, which makes forceFlag false.
        boolean forceFlag = (defaults & 4) != 0 ? false : force;
        // Parsing runs as soon as openDeeplink is called; only the push into pendingDeeplinks
        // waits for subscription.
        AppRoute route = handler.parseDeeplink(deeplink, deeplinkSource, forceFlag);
        Completable completable;
        if (route != null) {
            // The action runs on each subscription, so subscribing twice pushes the same route
            // twice.
            completable = Completable.fromAction(() -> handler.pendingDeeplinks.onNext(route));
        } else {
            // No route: the link is dropped without an error.
            completable = Completable.complete();
        }

        return completable;
    }

    public final AppRoute parseDeeplink(String deeplink, DeeplinkSource source, boolean force) {
        Object result;
        try {
            DeeplinkRouter router = this.navigator;
            // Encoded non-breaking spaces are stripped before the link is parsed.
            Uri uri = Uri.parse(StringsKt.replace(deeplink, "%C2%A0", "", false));
            result = router.resolve(uri, source, force);
        } catch (Throwable e) {
            result = null;
        }

        return (AppRoute) result;
    }

    public final Completable handleIntent(Intent intent) {
        String extraDataString = null;
        Bundle extras = intent.getExtras();
        String screen;
        if (extras != null) {
            screen = extras.getString("screen");
        } else {
            screen = null;
        }

        // The link comes from the "screen" extra, the "dataString" extra, the data string or the data, in that order.
        String deeplink;
        resolveLink: {
            if (screen != null) {
                deeplink = screen;
                // An empty value counts as missing, and the next candidate is tried.
                if (screen.length() != 0) {
                    break resolveLink;
                }
            }

            extras = intent.getExtras();
            if (extras != null) {
                extraDataString = extras.getString("dataString");
            }

            if (extraDataString != null) {
                deeplink = extraDataString;
                if (extraDataString.length() != 0) {
                    break resolveLink;
                }
            }

            extraDataString = intent.getDataString();
            if (extraDataString != null) {
                deeplink = extraDataString;
                if (extraDataString.length() != 0) {
                    break resolveLink;
                }
            }

            // With no data, String.valueOf gives the text "null", which is still handed to
            // parseDeeplink.
            deeplink = String.valueOf(intent.getData());
        }

        Bundle sourceExtras = intent.getExtras();
        DeeplinkSource deeplinkSource;
        if (sourceExtras != null) {
            DeeplinkSource parcelable;
            // On API 33 and later the typed getParcelable overload is used; older versions use the
            // untyped one with a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = sourceExtras.getParcelable("deeplinkSource", DeeplinkSource.class);
            } else {
                parcelable = (DeeplinkSource) sourceExtras.getParcelable("deeplinkSource");
            }

            deeplinkSource = parcelable;
            if (parcelable != null) {
                return openDeeplink(this, deeplink, deeplinkSource, false, 4);
            }
        }

        // Reached when the intent has no extras or no "deeplinkSource" parcelable.
        deeplinkSource = DeeplinkSource.Unknown.INSTANCE;
        return openDeeplink(this, deeplink, deeplinkSource, false, 4);
    }
}

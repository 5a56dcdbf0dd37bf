/*
 * Turns a listing page and a string into a Gravity SDK request context, using the app metadata
 * held in context and the Android Build fields. The page sets the context type and page name, and
 * its articles pass through unchanged. The device and app details are packed into one user-agent
 * string.
 */
package unnamed;

import ai.valdalix.gravity_sdk.models.ContextType;

import android.os.Build;

import app.metro.digital.leto.metro_android.servicelogger.data.util.AppMetaData;

import java.util.Collections;
import java.util.List;

public final class GravityEventFactory {
    public final AppMetaData context;

    public GravityEventFactory(AppMetaData context) {
        this.context = context;
    }

    public ai.valdalix.gravity_sdk.models.RequestContext createEvent(ListingPage listingPage, String str) {
        ContextType contextType = toContextType(listingPage);
        // Other pages supply their own name; every other page uses its enum constant name, such as
        // HOMEPAGE for a home page.
        String pageName = listingPage instanceof ListingPage.Other ? ((ListingPage.Other) listingPage).getPageName() : toContextType(listingPage).name();
        List<String> articles = listingPage.getArticles();
        StringBuilder sb = new StringBuilder();
        // The OS type opens the string with no key, and each later value follows its own ", key="
        // prefix.
        sb.append(context.getTypeOs());
        sb.append(", versionName=");
        sb.append(context.getVersionNameApp());
        sb.append(", versionCode=");
        sb.append(context.getVersionCodeApp());
        sb.append(", installedFrom=");
        sb.append(context.getInstalledFrom());
        sb.append(", osVersion=");
        sb.append(Build.VERSION.RELEASE);
        sb.append(", osVersionCode=");
        sb.append(context.getVersionSdkAndroid());
        sb.append(", deviceBrand=");
        sb.append(Build.BRAND);
        sb.append(", deviceModel=");
        sb.append(Build.MODEL);
        sb.append(", idDevice=");
        sb.append(context.getIdDevice());
        // The header map holds only the userAgent entry and cannot be modified.
        return new ai.valdalix.gravity_sdk.models.RequestContext(contextType, articles, pageName, str, Collections.singletonMap("userAgent", sb.toString()));
    }

    /**
     * Other and any page type not tested here both map to ContextType.OTHER.
     */
    public static ContextType toContextType(ListingPage page) {
        if (page instanceof ListingPage.HomePage) {
            return ContextType.HOMEPAGE;
        } else if (page instanceof ListingPage.Category) {
            return ContextType.CATEGORY;
        } else if (page instanceof ListingPage.Product) {
            return ContextType.PRODUCT;
        } else if (page instanceof ListingPage.Cart) {
            return ContextType.CART;
        } else if (page instanceof ListingPage.Search) {
            return ContextType.SEARCH;
        } else {
            return ContextType.OTHER;
        }
    }
}

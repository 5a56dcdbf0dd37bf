package unnamed;

import ai.valdalix.gravity_sdk.models.ContextType;

import android.os.Build;

import java.util.List;

public final class GravityEventFactory {
    public final AppMetaData context;

    public GravityEventFactory(AppMetaData context) {
        this.context = context;
    }

    public ai.valdalix.gravity_sdk.models.RequestContext createEvent(ListingPage listingPage, String str) {
        ContextType contextType = toContextType(listingPage);
        String pageName = listingPage instanceof ListingPage.Other ? ((ListingPage.Other) listingPage).pageName : toContextType(listingPage).name();
        List<String> articles = listingPage.articles();
        StringBuilder sb = new StringBuilder();
        sb.append(context.typeOs);
        sb.append(", versionName=");
        sb.append(context.versionNameApp);
        sb.append(", versionCode=");
        sb.append(context.versionCodeApp);
        sb.append(", installedFrom=");
        sb.append(context.installedFrom);
        sb.append(", osVersion=");
        sb.append(Build.VERSION.RELEASE);
        sb.append(", osVersionCode=");
        sb.append(context.versionSdkAndroid);
        sb.append(", deviceBrand=");
        sb.append(Build.BRAND);
        sb.append(", deviceModel=");
        sb.append(Build.MODEL);
        sb.append(", idDevice=");
        sb.append(context.idDevice);
        return new ai.valdalix.gravity_sdk.models.RequestContext(contextType, articles, pageName, str, ReportAdapter.pairToMap("userAgent", sb.toString()));
    }

    public static ContextType toContextType(ListingPage page) {
        if (page instanceof ListingPage.HomePage) {
            return ContextType.HOMEPAGE;
        } else if (page instanceof ListingPage.Category2) {
            return ContextType.CATEGORY;
        } else if (page instanceof ListingPage.Product2) {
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

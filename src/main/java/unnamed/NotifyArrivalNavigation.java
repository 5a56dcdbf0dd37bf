/*
 * Navigates to the notify-arrival screen by building a deep-link URI from the article, the product
 * name and the isNew flag.
 */
package unnamed;

import android.net.Uri;

import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction;

public final class NotifyArrivalNavigation implements NavigationAction {

    public final String article;
    public final String productName;
    public final boolean isNew;

    public NotifyArrivalNavigation(String article, String productName, boolean isNew) {
        this.article = article;
        this.productName = productName;
        this.isNew = isNew;
    }

    @Override
    public final void navigate(NavController navController) {
        StringBuilder sb = new StringBuilder("android-app://shop.example/products/notify_arrival?article=");
        sb.append(article);
        sb.append("&productName=");
        // Only productName is escaped, so Milk & Eggs becomes Milk%20%26%20Eggs and its ampersand
        // cannot split the query. article is appended as is, and isNew as true or false.
        sb.append(Uri.encode(productName));
        sb.append("&isNew=");
        sb.append(isNew);
        navController.navigate(Uri.parse(sb.toString()));
    }
}

/*
 * Defines the closed set of requests the web view sends to the command handler, one nested class
 * per request. Requests without data are singletons whose equals matches any instance of the same
 * class and whose hashCode is a fixed constant, which keeps the two consistent; requests with data
 * compare and hash by their fields. The router picks a branch by type, either through equals on a
 * singleton or through instanceof, and both give the same answer for these classes.
 */
package app.metro.digital.leto.metro_android.web_view.tea;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkSource;

import unnamed.OrderDraftAddress;
import unnamed.Resource2;

/**
 * Being sealed, its permitted implementations are the nested classes below, and the router has a
 * branch for each one.
 */
public sealed interface WebViewCommand {
    /**
     * Answered with one event built by FetchBasketFunction, after a basket load followed by a hash
     * read.
     */
    public static final class FetchBasket implements WebViewCommand {
        public static final FetchBasket INSTANCE = new FetchBasket();

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof FetchBasket;
        }

        public final int hashCode() {
            return -8934631;
        }

        public final String toString() {
            return "FetchBasket";
        }
    }

    /**
     * Answered with one event carrying the isAuthorized result or its error.
     */
    public static final class FetchUserAuthorizationStatus implements WebViewCommand {
        public static final FetchUserAuthorizationStatus INSTANCE = new FetchUserAuthorizationStatus();

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof FetchUserAuthorizationStatus;
        }

        public final int hashCode() {
            return -1782638835;
        }

        public final String toString() {
            return "FetchUserAuthorizationStatus";
        }
    }

    /**
     * Answered with one event wrapping the access token call's result or its error.
     */
    public static final class GetAccessToken implements WebViewCommand {
        public static final GetAccessToken INSTANCE = new GetAccessToken();

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof GetAccessToken;
        }

        public final int hashCode() {
            return 638335270;
        }

        public final String toString() {
            return "GetAccessToken";
        }
    }

    /**
     * Answered with one event wrapping the short basket info or its error.
     */
    public static final class GetBasketInfo implements WebViewCommand {
        public static final GetBasketInfo INSTANCE = new GetBasketInfo();

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof GetBasketInfo;
        }

        public final int hashCode() {
            return 1057738563;
        }

        public final String toString() {
            return "GetBasketInfo";
        }
    }

    /**
     * Answered with one event wrapping the first user hash the interactor gives, or an error.
     */
    public static final class GetMetroUserId implements WebViewCommand {
        public static final GetMetroUserId INSTANCE = new GetMetroUserId();

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof GetMetroUserId;
        }

        public final int hashCode() {
            return 590886640;
        }

        public final String toString() {
            return "GetMetroUserId";
        }
    }

    /**
     * Carries a URL to open and the web-view source it came from; both must be non-null, since
     * equals and hashCode call methods on them.
     */
    public static final class HandleDeepLink implements WebViewCommand {
        public final String url;
        public final DeeplinkSource.WebView source;

        public HandleDeepLink(String url, DeeplinkSource.WebView webView) {
            this.url = url;
            this.source = webView;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof HandleDeepLink) {
                    HandleDeepLink handleDeepLink = (HandleDeepLink) obj;
                    if (!this.url.equals(handleDeepLink.url) ||
                            !this.source.equals(handleDeepLink.source)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Computes 31 * url hash + source hash with int wraparound; e.g. url hash 2 and source
         * hash 5 give 67.
         */
        public final int hashCode() {
            return this.source.hashCode() + (this.url.hashCode() * 31);
        }

        public final String toString() {
            return "HandleDeepLink(url=" + this.url + ", source=" + this.source + ")";
        }
    }

    /**
     * Answered with one event per address state until an unsubscribe command arrives.
     */
    public static final class SubscribeToAddressUpdates implements WebViewCommand {
        public static final SubscribeToAddressUpdates INSTANCE = new SubscribeToAddressUpdates();

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof SubscribeToAddressUpdates;
        }

        public final int hashCode() {
            return -554893004;
        }

        public final String toString() {
            return "SubscribeToAddressUpdates";
        }
    }

    /**
     * Stops the address stream and is answered with no event; clearing an empty set does nothing,
     * so it is harmless when nothing is subscribed.
     */
    public static final class UnSubscribeFromAddressUpdates implements WebViewCommand {
        public static final UnSubscribeFromAddressUpdates INSTANCE = new UnSubscribeFromAddressUpdates();

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof UnSubscribeFromAddressUpdates;
        }

        public final int hashCode() {
            return 344250058;
        }

        public final String toString() {
            return "UnSubscribeFromAddressUpdates";
        }
    }

    /**
     * Asks the shop state repository to resolve this address; equality and hashing use only the
     * address, which must be non-null.
     */
    public static final class UpdateAddress implements WebViewCommand {
        public final OrderDraftAddress address;

        public UpdateAddress(OrderDraftAddress orderDraftAddress) {
            this.address = orderDraftAddress;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof UpdateAddress) && this.address.equals(((UpdateAddress) obj).address);
            }
            return true;
        }

        public final int hashCode() {
            return this.address.hashCode();
        }

        public final String toString() {
            return "UpdateAddress(address=" + this.address + ")";
        }
    }

    /**
     * Pushes basket info from the page into the local products count; the data must hold an
     * Optional, which the router casts.
     */
    public static final class UpdateLocalBasketInfo implements WebViewCommand {
        public final Resource2.Data basketInfo;

        public UpdateLocalBasketInfo(Resource2.Data data) {
            this.basketInfo = data;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof UpdateLocalBasketInfo) && this.basketInfo.equals(((UpdateLocalBasketInfo) obj).basketInfo);
            }
            return true;
        }

        public final int hashCode() {
            return this.basketInfo.hashCode();
        }

        public final String toString() {
            return "UpdateLocalBasketInfo(basketInfo=" + this.basketInfo + ")";
        }
    }
}

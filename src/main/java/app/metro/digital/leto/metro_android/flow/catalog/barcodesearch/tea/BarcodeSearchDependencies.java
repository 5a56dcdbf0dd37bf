package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea;

import unnamed.AddressConverter;
import unnamed.BannerRouterFactory;

/**
 * Collaborators the reducer needs to resolve banner links and addresses. Both are required and
 * non-null.
 */
public final class BarcodeSearchDependencies {
    public final BannerRouterFactory linkResolver;
    public final AddressConverter addressResolver;

    public BarcodeSearchDependencies(BannerRouterFactory linkResolver, AddressConverter addressResolver) {
        linkResolver.getClass();
        addressResolver.getClass();
        this.linkResolver = linkResolver;
        this.addressResolver = addressResolver;
    }
}

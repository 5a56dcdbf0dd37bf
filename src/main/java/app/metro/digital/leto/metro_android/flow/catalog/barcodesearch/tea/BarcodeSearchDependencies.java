package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea;

import unnamed.BannerRouterFactory;

/**
 * Collaborator the reducer needs to resolve banner links. Required and non-null.
 */
public final class BarcodeSearchDependencies {
    public final BannerRouterFactory linkResolver;

    public BarcodeSearchDependencies(BannerRouterFactory linkResolver) {
        linkResolver.getClass();
        this.linkResolver = linkResolver;
    }
}

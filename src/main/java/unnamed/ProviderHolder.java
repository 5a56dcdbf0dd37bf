/*
 * Holds one BannerRouterFactory and rejects null when constructed.
 */
package unnamed;

public final class ProviderHolder {
    public final BannerRouterFactory provider;

    public ProviderHolder(BannerRouterFactory bannerRouterFactory) {
        bannerRouterFactory.getClass();
        this.provider = bannerRouterFactory;
    }
}

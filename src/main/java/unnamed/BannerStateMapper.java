/*
 * Turns a banner load state into list items for a screen section. Data gives a heading plus a
 * carousel, Loading gives a skeleton placeholder, and Error or empty data gives nothing. The
 * constructor only null-checks and stores seven collaborators; the static toItems uses none of
 * them.
 */
package unnamed;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import www.metro.com.R;

public final class BannerStateMapper {
    public final AddressConverter analytics;
    public final BannersKt clickHandler;
    public final UserSession imageLoader;
    public final InfoBarDefaults navigator;
    public final StringProvider stringProvider;
    public final SliderBuilder viewTracker;
    public final SliderSectionMapper featureFlags;

    public BannerStateMapper(InfoBarDefaults navigator, BannersKt clickHandler, UserSession imageLoader, StringProvider stringProvider, SliderBuilder viewTracker, SliderSectionMapper featureFlags, AddressConverter analytics) {
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // before any field is assigned.
        navigator.getClass();
        clickHandler.getClass();
        imageLoader.getClass();
        stringProvider.getClass();
        viewTracker.getClass();
        featureFlags.getClass();
        analytics.getClass();
        this.navigator = navigator;
        this.clickHandler = clickHandler;
        this.imageLoader = imageLoader;
        this.stringProvider = stringProvider;
        this.viewTracker = viewTracker;
        this.featureFlags = featureFlags;
        this.analytics = analytics;
    }

    /**
     * titleRes is used three times: as the heading's text resource, as its identifier, and as the
     * key for each banner item and for the carousel.
     */
    public static List toItems(int titleRes, LoadState state) {
        if (state instanceof LoadState.Data) {
            List data = (List) ((LoadState.Data) state).data;
            // A null payload is treated like an empty list, so both give an empty result with no
            // heading.
            if (data == null) {
                data = EmptyList.INSTANCE;
            }
            if (data.isEmpty()) {
                return EmptyList.INSTANCE;
            }
            TextItem title = new TextItem(new TextItem.Content.Resource(titleRes), R.style.Text_H3_Black100, titleRes);
            Integer titleId = titleRes;
            Iterable banners = (Iterable) data;
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(banners, 10));
            for (Banner banner : (Iterable<Banner>) banners) {
                list.add(new BannerViewItem(titleRes, banner));
            }
            // Example: data with three banners gives two items, the heading and one carousel
            // holding three BannerViewItem entries.
            return ListUtils.listOf(new ListItem[]{title, new BannerCarouselItem(titleId, list)});
        }
        if (state instanceof LoadState.Error) {
            return EmptyList.INSTANCE;
        }
        if (state instanceof LoadState.Loading) {
            return SingleItemLists.of(new SkeletonItem(R.layout.skeleton_shimmer_layout_banners));
        }
        // Reached only for a LoadState that is not Data, Error or Loading; null is returned only
        // if the call does not throw.
        Errors.noWhenBranchMatched();
        return null;
    }
}

package unnamed;

import app.metro.digital.leto.metro_android.category_menu.data.api.CategoryMenuApi;

import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.collections.EmptyList;

public final class CategoryMenuRepository implements CategoryMenuProvider {

    public final CategoryMenuApi api;
    public final AppSettings dataSource;

    public CategoryMenuRepository(CategoryMenuApi api, AppSettings dataSource) {
        api.getClass();
        dataSource.getClass();
        this.api = api;
        this.dataSource = dataSource;
    }

    @Override
    public final MenuSingle getCategoryMenu(int regionId) {
        // The fetch built by CategoryMenuFetcher runs only after the Single from refreshFlow
        // emits, so its failure skips the fetch. The result is then passed through h with an empty
        // list.
        return new SingleFlatMap<>(this.dataSource.refreshFlow(), new FlatMapFunction(4, new CategoryMenuFetcher(regionId, 0, this))).h(EmptyList.INSTANCE);
    }
}

package unnamed;

import app.metro.digital.leto.metro_android.category_menu.data.api.CategoryMenuApi;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
    public final Single<List<CategoryMenuItem>> getCategoryMenu(int regionId) {
        // The fetch runs only after the Single from refreshFlow (the remote config's
        // has_category_menu flag) emits, and only when the flag is on, so its failure skips the
        // fetch. Any failure gives an empty menu.
        Single<Boolean> hasMenu = this.dataSource.refreshFlow();
        return hasMenu.flatMap(enabled -> enabled
                ? api.getCategoryMenu(regionId).map(CategoryMenuRepository::toItems)
                : Single.just(Collections.<CategoryMenuItem>emptyList()))
                .onErrorReturnItem(Collections.<CategoryMenuItem>emptyList());
    }

    private static List<CategoryMenuItem> toItems(CategoryMenuResponseDto response) {
        List<CategoryMenuItem> items = new ArrayList<>();
        CategoryMenuData data = response.getData();
        if (data == null || data.getItems() == null) return items;
        for (CategoryMenuData.Item item : data.getItems()) {
            items.add(new CategoryMenuItem(item.getId(), item.getText(), item.getUrl()));
        }
        return items;
    }
}

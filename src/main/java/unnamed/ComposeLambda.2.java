/*
 * Packs nine unrelated callbacks into one Function1 class. The constructor stores a kind code and
 * two captured values, and invoke casts them to the types that kind expects and passes them, with
 * its own argument, to the matching body. Kinds 0 to 7 each have a case, and any other value runs
 * the default body, which feeds a category's banner list to the argument. The bodies cover a
 * balloon effect, reading a stored preference, loading one mobile service row, building list
 * items, creating a player disposable, posting a result, saving a shopping list and writing an
 * animation file. Any throwable from a body leaves invoke unchanged.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.media3.exoplayer.ExoPlayer;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesActions;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$3$0$0$$inlined$items$1;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$3$0$0$$inlined$items$2;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$3$0$0$$inlined$items$3;
import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity;
import app.metro.digital.leto.metro_android.product_details.ui.components.ProductDetailsAttributeFilterRowKt$AttributeFiltersRow$lambda$1$0$$inlined$items$default$1;
import app.metro.digital.leto.metro_android.product_details.ui.components.ProductDetailsAttributeFilterRowKt$AttributeFiltersRow$lambda$1$0$$inlined$items$default$3;
import app.metro.digital.leto.metro_android.product_details.ui.components.ProductDetailsAttributeFilterRowKt$AttributeFiltersRow$lambda$1$0$$inlined$items$default$4;
import app.metro.digital.leto.metro_android.splash.data.SplashRepositoryImpl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.skydoves.balloon.compose.BalloonComposeView;
import com.skydoves.balloon.compose.BalloonKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements Function1 {

    /**
     * Selects the body in invoke; first and second must hold the types that body casts them to, or
     * invoke fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambda(int kind, Object f, Object s) {
        this.kind = kind;
        this.first = f;
        this.second = s;
    }

    @Override
    public Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0:
                    // Hands both captured views and the effect scope straight to BalloonKt.i and
                    // returns its result.
                    return BalloonKt.i((BalloonComposeView) first, (ComposeView) second, (DisposableEffectScope) arg);
                case 1: {
                    AuthTokenProvider provider = (AuthTokenProvider) first;
                    PreferenceKey key = (PreferenceKey) second;
                    androidx.datastore.preferences.core.Preferences preferences = (androidx.datastore.preferences.core.Preferences) arg;
                    // Calling getClass only forces a NullPointerException when the argument is
                    // null; the same check recurs in the other cases.
                    preferences.getClass();
                    androidx.datastore.preferences.core.Preferences.Key keyTyped =
                            AuthTokenProvider.preferencesKey(key);
                    Gson gson = provider.gson;
                    // For keys that are not JSON keys the stored value is wrapped as it is; only
                    // JSON keys go through the decoding below.
                    Object value = preferences.get(keyTyped);
                    // A JSON key whose stored value is missing or not a String yields null rather
                    // than an error, so null is what gets wrapped.
                    if (key instanceof JsonPreferenceKey token) {
                        String str = null;
                        if (value instanceof String) {
                            str = (String) value;
                        }

                        if (str != null) {
                            // The string goes to gson.f with a List type parameterized by the
                            // key's elementType when the key is also a TypedKey, otherwise to
                            // gson.e with the key's valueClass.
                            if (key instanceof TypedKey listKey) {
                                value = gson.f(str, TypeToken.getParameterized(List.class, listKey.elementType()).getType());
                            } else {
                                value = gson.e(str, token.valueClass());
                            }
                        } else {
                            value = null;
                        }
                    }
                    return OptionalFunctionsKt.toOptional(value);
                }
                case 2: {
                    String slug = (String) first;
                    MobileServiceConverter converter = (MobileServiceConverter) second;
                    DatabaseConnection database = (DatabaseConnection) arg;
                    database.getClass();
                    // The query has one placeholder and LIMIT 1, so at most one row with the given
                    // slug is read.
                    DbCursor dbCursor = database.prepare("SELECT * FROM MobileServices WHERE slug = ? LIMIT 1");
                    try {
                        // Placeholders are numbered from 1, so index 1 binds the only one.
                        dbCursor.bindText(1, slug);
                        // The four column indexes are looked up before the row is read and are
                        // reused by every getter below.
                        int slugIndex = ComposeNodeHelper.columnIndexOrThrow(dbCursor, "slug");
                        int isActiveIndex = ComposeNodeHelper.columnIndexOrThrow(dbCursor, "isActive");
                        int contentIndex = ComposeNodeHelper.columnIndexOrThrow(dbCursor, "content");
                        int bannerUrlIndex = ComposeNodeHelper.columnIndexOrThrow(dbCursor, "bannerUrl");
                        // No matching row gives null; the finally block still closes the cursor.
                        if (!dbCursor.step()) {
                            return null;
                        }
                        String slugValue = dbCursor.getText(slugIndex);
                        // isActive is stored as an integer: NULL stays null, 0 becomes false and
                        // any other value true. The long is narrowed to int first, so 4294967296
                        // becomes 0 and reads as false.
                        Boolean isActive = dbCursor.isNull(isActiveIndex) ? null : (int) dbCursor.getLong(isActiveIndex) != 0;
                        String contentJson = dbCursor.isNull(contentIndex) ? null : dbCursor.getText(contentIndex);
                        ShoppingBag content;
                        if (contentJson == null) {
                            content = null;
                        } else {
                            converter.converter.getClass();
                            // The content text is handed with ShoppingBag.class to the e method of
                            // a fresh Gson, and the result is null-checked and cast; a NULL column
                            // skips this and leaves content null.
                            Object parsed = new Gson().e(contentJson, ShoppingBag.class);
                            parsed.getClass();
                            content = (ShoppingBag) parsed;
                        }
                        return new MobileServiceEntity(slugValue, isActive, content,
                                dbCursor.isNull(bannerUrlIndex) ? null : dbCursor.getText(bannerUrlIndex));
                    } finally {
                        // Runs on every exit, including the early null return and any exception
                        // from binding or reading.
                        dbCursor.close();
                    }
                }
                case 3: {
                    List items = (List) first;
                    Function1 itemContent = (Function1) second;
                    androidx.compose.foundation.lazy.f lazyListScope = (androidx.compose.foundation.lazy.f) arg;
                    lazyListScope.getClass();
                    ProductDetailsAttributeFilterRowKt$AttributeFiltersRow$lambda$1$0$$inlined$items$default$1 getType = ProductDetailsAttributeFilterRowKt$AttributeFiltersRow$lambda$1$0$$inlined$items$default$1.INSTANCE;
                    // Passes the item count, null in the second position, a helper built from
                    // items, and a composable wrapping items and itemContent to the argument's a
                    // method; the default case uses the same call shape with a non-null second
                    // value.
                    lazyListScope.a(
                            items.size(),
                            null,
                            new ProductDetailsAttributeFilterRowKt$AttributeFiltersRow$lambda$1$0$$inlined$items$default$3(getType, items),
                            new ComposableLambdaImpl(-632812321, new ProductDetailsAttributeFilterRowKt$AttributeFiltersRow$lambda$1$0$$inlined$items$default$4(items, itemContent), true)
                    );
                    return Unit.INSTANCE;
                }
                case 4:
                    ((DisposableEffectScope) arg).getClass();
                    // The scope argument is only null-checked; the disposable is built from the
                    // two captured values.
                    return new PlayerDisposable((ExoPlayer) first, (LongValueProperty) second);
                case 5: {
                    Integer requestCode = (Integer) first;
                    Integer resultCode = (Integer) second;
                    AdapterDelegateViewBindingViewHolder router = (AdapterDelegateViewBindingViewHolder) arg;
                    router.getClass();
                    // The two codes are not acted on inside invoke but handed to router.post
                    // wrapped in a ViewBindingAction.
                    router.post(new ViewBindingAction(router, requestCode, resultCode, 3));
                    return Unit.INSTANCE;
                }
                case 6:
                    // Delegates the save to ShoppingListDaoImpl with the captured DAO, the
                    // captured list and the connection passed to invoke, and returns its result.
                    return ShoppingListDaoImpl.saveShoppingList((ShoppingListDaoImpl) first, (ShoppingListWithProducts) second, (DatabaseConnection) arg);
                case 7: {
                    SplashRepositoryImpl repository = (SplashRepositoryImpl) first;
                    WelcomeScreenAnimation animation = (WelcomeScreenAnimation) second;
                    ShoppingBag shoppingBag = (ShoppingBag) arg;
                    shoppingBag.getClass();
                    SplashLocalDataSource local = repository.local;
                    AnimationMapper animationMapper = repository.animationMapper;
                    // The file name is the animation id plus "_portrait.json"; an id of 42 gives
                    // "42_portrait.json".
                    String fileName = animation.getId() + "_portrait";
                    // animationMapper is only null-checked; the write goes through the local data
                    // source, and its result is returned.
                    animationMapper.getClass();
                    return local.write(fileName.concat(".json"), shoppingBag);
                }
                default: {
                    CategoryScreenState state = (CategoryScreenState) first;
                    SubCategoriesActions actions = (SubCategoriesActions) second;
                    androidx.compose.foundation.lazy.f lazyColumn = (androidx.compose.foundation.lazy.f) arg;
                    lazyColumn.getClass();
                    // The same list is passed to all three helpers, and its size is the item count
                    // given to the argument's a method.
                    List<Resource<Banner>> list = state.banners;

                    SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$3$0$0$$inlined$items$1 itemType = new SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$3$0$0$$inlined$items$1(
                            new ModuleDefinitions(21),
                            list
                    );
                    SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$3$0$0$$inlined$items$2 itemKey =
                            new SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$3$0$0$$inlined$items$2(new DispatchFunction(28), list);
                    SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$3$0$0$$inlined$items$3 itemCont =
                            new SubCategoriesContentKt$SubCategoriesContent$lambda$2$0$0$3$0$0$$inlined$items$3(list, actions);
                    lazyColumn.a(
                            list.size(),
                            itemType,
                            itemKey,
                            new ComposableLambdaImpl(-632812321, itemCont, true)
                    );
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets invoke end without a value,
            // and checked exceptions pass through without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

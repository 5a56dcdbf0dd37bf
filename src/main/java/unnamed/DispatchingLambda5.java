/*
 * One Function1 class with six behaviours chosen by kind: each case casts the two captured values
 * and the invoke argument to its own types, so a kind must be paired with matching captured
 * objects. The cases cover a credit-card insert, an info-banner query, price-range slider binding,
 * a remote-config value, a shopping-list update and a banner toggle callback.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.info_banners.data.remote.InfoBannersRemoteDataSource;
import app.metro.digital.leto.metro_android.integrations.remote_config.domain.model.RemoteConfigKey;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListInfoEntity;

import com.google.android.material.slider.BaseSlider;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda5 implements Function1 {

    public final Object arg1;
    public final Object arg2;
    public final int kind;


    public DispatchingLambda5(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // Kind 0: inserts the captured list through the DAO's insert adapter on the
                // connection passed in.
                CreditCardDaoImpl creditCardDaoImpl = (CreditCardDaoImpl) arg1;
                ArrayList list = (ArrayList) arg2;
                DatabaseConnection connection = (DatabaseConnection) o;
                creditCardDaoImpl.insertAdapter.insertAll(connection, list);
                return Unit.INSTANCE;
            case 1:
                // Kind 1: the invoke argument is the sold-to id; with the captured tag it forms an
                // InfoBannersQuery sent through the remote source's fallback Apollo client and
                // wrapped as an Rx source.
                InfoBannersRepository infoBannersRepository = (InfoBannersRepository) arg1;
                String tag = (String) arg2;
                String soldToId = (String) o;
                InfoBannersRemoteDataSource remoteDataSource = infoBannersRepository.remote;
                ApolloClientWrapper fallbackApolloClient = remoteDataSource.fallbackApolloClient;
                InfoBannersQuery query = new InfoBannersQuery(tag, soldToId);
                com.apollographql.apollo.a query2 = new com.apollographql.apollo.a<>(fallbackApolloClient, query);
                RxCallSource prefetchEmpty = ApolloRxSupport.toRxSource(query2);
                return new RxSourceWrapper<>(prefetchEmpty);
            case 2:
                QuadFunction quadFunction1 = (QuadFunction) arg1;
                QuadFunction quadFunction2 = (QuadFunction) arg2;
                // Kind 2: the argument is the adapter-delegate view holder; slider range changes
                // go to the first captured function, the reset and apply buttons to the second.
                AdapterDelegateViewBindingViewHolder bindingProvider = (AdapterDelegateViewBindingViewHolder) o;
                PriceRangeSliderListener listener = new PriceRangeSliderListener(bindingProvider);
                PriceRangeBinding binding = (PriceRangeBinding) bindingProvider.binding;
                BaseSlider slider = binding.slider;
                RangeSliderListener rangeListener = new RangeSliderListener(bindingProvider, quadFunction1);
                slider.n.add(rangeListener);
                binding.resetButton.setOnClickListener(new CouponClickListener(3, quadFunction2, bindingProvider));
                binding.applyButton.setOnClickListener(new BindingClickListener(2, quadFunction2, bindingProvider));
                bindingProvider.addDisposeAction(new MultiCaseLambda(2, bindingProvider, listener));
                return Unit.INSTANCE;
            case 3:
                // Kind 3: returns a LazyValue around a loader made from the preferences snapshot,
                // the cache and the key.
                RemoteConfigCache config = (RemoteConfigCache) arg1;
                RemoteConfigKey key = (RemoteConfigKey) arg2;
                androidx.datastore.preferences.core.Preferences it = (androidx.datastore.preferences.core.Preferences) o;
                RemoteConfigValueLoader loader = new RemoteConfigValueLoader(it, config, key);
                return new LazyValue<>(loader);
            case 4:
                ShoppingListDaoImpl shoppingList = (ShoppingListDaoImpl) arg1;
                ShoppingListInfoEntity account = (ShoppingListInfoEntity) arg2;
                DatabaseConnection database = (DatabaseConnection) o;
                // Kind 4: the statement has nine placeholders, eight SET columns plus the WHERE
                // id, which infoUpdateAdapter.bind fills from the entity; OR ABORT makes a
                // constraint failure abort the statement.
                DbCursor updateStatement = database.prepareStatement("UPDATE OR ABORT `ShoppingLists` SET `id` = ?,`hash` = ?,`name` = ?,`isActive` = ?,`isDefault` = ?,`isMaster` = ?,`isShared` = ?,`sortOrder` = ? WHERE `id` = ?");
                try {
                    shoppingList.infoUpdateAdapter.bind(updateStatement, account);
                    updateStatement.step();
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CloseableKt.closeFinally(updateStatement, throwable);
                    }
                }
                CloseableKt.closeFinally(updateStatement, null);
                // Reads SQLite's changes() count for the update; the case returns Unit whatever
                // that count is.
                DbCursor stmt = database.prepareStatement("SELECT changes()");
                try {
                    stmt.step();
                    stmt.getLong(0);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CloseableKt.closeFinally(stmt, throwable);
                    }
                }
                CloseableKt.closeFinally(stmt, null);
                return Unit.INSTANCE;
            default:
                // Any other kind: forwards the banner and the checked flag from the argument to
                // the captured two-argument callback.
                Function2 function = (Function2) arg1;
                Banner banner = (Banner) arg2;
                Boolean checked = (Boolean) o;
                function.invoke(banner, checked);
                return Unit.INSTANCE;
        }
    }
}

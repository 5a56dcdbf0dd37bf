/*
 * Function0 whose invoke returns a value chosen by the factoryId fixed at construction. Ids 1, 2,
 * 5 and 10 return Unit, and other ids return shared constants or newly built objects. Any id
 * outside 0 to 12, negatives included, returns a new Gson. Cases that construct an object build a
 * new one on every call, so repeated invokes are not cached.
 */
package unnamed;

import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultAction;
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationAction;

import com.google.gson.Gson;
import com.skydoves.balloon.Balloon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {

    public final int factoryId;

    public ServiceFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        switch (factoryId) {
            case 0:
                return Balloon.m();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return new StockColorSet();
            case 4:
                return ListFactory2.listOf(EmptySearchResultAction.Init.INSTANCE);
            case 5:
                return Unit.INSTANCE;
            case 6:
                return JsonNullSerializer.DESCRIPTOR;
            case 7:
                return AsyncImageModelEqualityDelegate.DEFAULT;
            case 8:
                // A two-element list that puts loading notifications before loading user info.
                return ListUtils.listOf(
                        new NotificationAction[]{NotificationAction.LoadNotifications.INSTANCE, NotificationAction.LoadUserInfo.INSTANCE});
            case 9:
                return new ValueProvider(0);
            case 10:
                return Unit.INSTANCE;
            case 11:
                // Decoders come from the list CollectionsKt.k0 returns for the registry's
                // providers and a ProviderComparator. Providers whose getDecoder returns null are
                // dropped, and the rest keep that list's order.
                List sortedProviders = CollectionsKt.k0((Iterable) DecoderProviderRegistry.providers.getValue(), new ProviderComparator());
                ArrayList arrayList = new ArrayList();
                int size = ((Collection) sortedProviders).size();
                for (int i = 0; i < size; i = i + 1) {
                    coil3.decode.b.a decoder = ((DecoderFactoryProvider) sortedProviders.get(i)).getDecoder();
                    if (decoder != null) {
                        arrayList.add(decoder);
                    }
                }
                return arrayList;
            case 12:
                return new InstanceFactory(0);
            default:
                return new Gson();
        }
    }
}

/*
 * A Function0 whose kind, fixed at construction, chooses what each invoke returns. The choices are
 * a new BasketState, Unit, the result of androidx.compose.runtime.t.f(Boolean.TRUE), fixed lists
 * of favorites or product-stock commands, a hand-built enum descriptor, a coil3 a wrapping a new
 * OkHttpClient, an empty list, or EmptyResult.
 */
package unnamed;

import ai.valdalix.gravity_sdk.models.NotificationPermissionStatus;

import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksMessage;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoriteProductsCommand;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ProviderFactory implements Function0 {
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new BasketState(0);
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return androidx.compose.runtime.t.f(Boolean.TRUE);
            case 4:
                return ListUtils.listOf(new FavoriteProductsCommand[]{FavoriteProductsCommand.SubscribeToFavouritesUpdates.INSTANCE, FavoriteProductsCommand.SubscribeToAddress.INSTANCE, FavoriteProductsCommand.SubscribeToTopUpStatus.INSTANCE, FavoriteProductsCommand.FetchLabels2in1Url.INSTANCE});
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Builds the enum's descriptor by hand. Each constant is added in declaration
                // order with its serial name, and any annotations listed for it are attached.
                NotificationPermissionStatus[] values = NotificationPermissionStatus.values();
                String[] names = {"granted", "denied", "unknown"};
                Annotation[][] annotations = new Annotation[3][];
                values.getClass();
                TreeNode3 treeNode3 = new TreeNode3("ai.valdalix.gravity_sdk.models.NotificationPermissionStatus", values.length);
                int i = 0;
                for (NotificationPermissionStatus status : values) {
                    int next = i + 1;
                    String name = (String) ListFactory.getOrNull(i, names);
                    // When getOrNull finds no serial name at index i, the constant's own enum name
                    // is used instead.
                    if (name == null) {
                        name = status.name();
                    }
                    treeNode3.addElement(name, false);
                    Annotation[] elementAnnotations = (Annotation[]) ListFactory.getOrNull(i, annotations);
                    if (elementAnnotations != null) {
                        for (Annotation annotation : elementAnnotations) {
                            annotation.getClass();
                            List<Annotation> list = treeNode3.annotationLists[treeNode3.elementsCount];
                            if (list == null) {
                                list = new ArrayList<>(1);
                                treeNode3.annotationLists[treeNode3.elementsCount] = list;
                            }
                            list.add(annotation);
                        }
                    }
                    i = next;
                }
                EnumDescriptor enumDescriptor = new EnumDescriptor("ai.valdalix.gravity_sdk.models.NotificationPermissionStatus", values);
                enumDescriptor.elementDescriptor = treeNode3;
                return enumDescriptor;
            case 7:
                // Each invoke creates a new OkHttpClient with default settings, so results never
                // share a client.
                OkHttpClient okHttpClient = new OkHttpClient();
                return new coil3.network.okhttp.internal.a(okHttpClient);
            case 9:
                return Unit.INSTANCE;
            case 10:
                return androidx.compose.runtime.t.f(Boolean.TRUE);
            case 11:
                return ListFactory2.singletonList(ProductStocksMessage.LoadAddress.INSTANCE);
            case 12:
                return EmptyList.INSTANCE;
            // Every kind without its own case, 8 included, ends here and returns EmptyResult.
            default:
                return EmptyResult.INSTANCE;
        }
    }

    public ProviderFactory(int i) {
        this.kind = i;
    }

    /**
     * The source argument is not kept. This constructor only selects kind 9, whose invoke returns
     * Unit.
     */
    public ProviderFactory(ProviderSource source) {
        this.kind = 9;
    }
}

/*
 * Four shared predicates over a list item: each casts item to ViewItem2, passes position, item and
 * list to GeneratedDispatcher.applyItem, then returns a boxed Boolean for whether item is one
 * view-item class. The variant picks the class: 0 CategoryMenuViewItem, 1 PdfCatalogViewItem, 2
 * CatalogEntryViewItem, 3 PromoCodesNeedAuthorizationViewItem.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class TypeCheckPredicate4 implements Function3 {
    public static final TypeCheckPredicate4 TYPE_CHECK_0 = new TypeCheckPredicate4(0);
    public static final TypeCheckPredicate4 TYPE_CHECK_1 = new TypeCheckPredicate4(1);
    public static final TypeCheckPredicate4 TYPE_CHECK_2 = new TypeCheckPredicate4(2);
    public static final TypeCheckPredicate4 TYPE_CHECK_3 = new TypeCheckPredicate4(3);
    public final int variant;

    public TypeCheckPredicate4(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        switch (this.variant) {
            case 0: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                // applyItem runs on every call, before the type test and whatever its outcome;
                // position must be a Number and items a List, or the casts throw.
                GeneratedDispatcher.applyItem((Number) position, viewItem, list);
                return viewItem instanceof CategoryMenuViewItem;
            }
            case 1: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                GeneratedDispatcher.applyItem((Number) position, viewItem, list);
                return viewItem instanceof PdfCatalogViewItem;
            }
            case 2: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                GeneratedDispatcher.applyItem((Number) position, viewItem, list);
                return viewItem instanceof CatalogEntryViewItem;
            }
            // Handles 3 and any other variant passed to the public constructor.
            default: {
                ViewItem2 viewItem = (ViewItem2) item;
                List list = (List) items;
                GeneratedDispatcher.applyItem((Number) position, viewItem, list);
                return viewItem instanceof PromoCodesNeedAuthorizationViewItem;
            }
        }
    }
}

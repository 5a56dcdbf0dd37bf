/*
 * Two shared instances, told apart by kind, act as three-argument predicates on a ViewItem2, a
 * list and a Number.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class TypeCheckFunction2 implements Function3 {

	public static final TypeCheckFunction2 DEFAULT_INSTANCE = new TypeCheckFunction2(0);
	public static final TypeCheckFunction2 ALT_INSTANCE = new TypeCheckFunction2(1);
	public final int kind;

	public TypeCheckFunction2(int i) {
		kind = i;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		// Both kinds first call GeneratedDispatcher.bindItem with the number, item and list. Kind
		// 0 then tests for EmergencyNotificationViewItem, and every other kind tests for
		// TimeIntervalViewItem.
		switch (kind) {
			case 0:
				ViewItem2 item = (ViewItem2) p1;
				List items = (List) p2;
				GeneratedDispatcher.bindItem((Number) p3, item, items);
				return item instanceof EmergencyNotificationViewItem;
			default:
				ViewItem2 item2 = (ViewItem2) p1;
				List items2 = (List) p2;
				GeneratedDispatcher.bindItem((Number) p3, item2, items2);
				return item2 instanceof TimeIntervalViewItem;
		}
	}
}

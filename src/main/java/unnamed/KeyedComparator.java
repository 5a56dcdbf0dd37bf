/*
 * Comparator whose order depends on kind. Kind 0 orders reflected parameters by name, kind 1
 * orders ej4 values by c in reverse, and any other kind orders shops by their distance converted
 * to meters.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance;

import java.util.Comparator;

import kotlin.reflect.KParameter;

public final class KeyedComparator implements Comparator {

    public final int kind;

    public KeyedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return ComparatorUtils.compareValues(((KParameter) a).getName(), ((KParameter) b).getName());
            case 1:
                // The arguments are swapped, so the larger c comes first: values 3 and 7 put 7
                // ahead.
                ej4 leftWithQuality = (ej4) b;
                ej4 rightWithQuality = (ej4) a;
                return ComparatorUtils.compareValues(leftWithQuality.c, rightWithQuality.c);
            default:
                return ComparatorUtils.compareValues(
                        DistanceUtils.toMeters(((ShopWithDistance) a).getDistance()),
                        DistanceUtils.toMeters(((ShopWithDistance) b).getDistance())
                );
        }
    }

}

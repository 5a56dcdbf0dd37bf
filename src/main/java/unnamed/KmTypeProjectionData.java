/*
 * Holds a type string with its start offset, a variance and a mutable position. It also keeps two
 * lists: pendingEntries starts empty with room for one element, and types is filled at
 * construction with the KmType of each entry in PendingEntry.entries, in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.km.KmVariance;

public final class KmTypeProjectionData {
	public int position;

	public final String type;
	public final int typeStart;
	public final KmVariance variance;
	public final ArrayList pendingEntries;
	public final ArrayList types;

	public KmTypeProjectionData(int position, String type, int typeStart, KmVariance variance) {
		// type and variance must be non-null, or getClass() throws NullPointerException; position
		// and typeStart are plain ints.
		type.getClass();
		variance.getClass();
		this.position = position;
		this.type = type;
		this.typeStart = typeStart;
		this.variance = variance;
		ArrayList pending = new ArrayList(1);
		this.pendingEntries = pending;
		PendingEntry.Companion.getClass();
		Iterable all = (Iterable) PendingEntry.entries.getAll();
		ArrayList kmTypes = new ArrayList(IterableUtils.collectionSizeOrDefault(all, 10));
		Iterator iterator = all.iterator();
		while (iterator.hasNext()) {
			kmTypes.add(((PendingEntry) iterator.next()).getKmType());
		}
		this.types = kmTypes;
	}
}

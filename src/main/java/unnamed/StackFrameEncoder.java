/*
 * Writes one stack-frame entry as five keyed fields through a JsonValueWriter: pc and offset as
 * longs, symbol and file as values, and importance as an int. A shared INSTANCE is provided, and
 * encode casts its arguments, so value must be a GroupEntry and context a JsonValueWriter.
 */
package unnamed;

import java.io.IOException;

public final class StackFrameEncoder implements ValueEncoder {
	public static final StackFrameEncoder INSTANCE = new StackFrameEncoder();
	public static final FieldKey PC_KEY = FieldKey.of("pc");
	public static final FieldKey SYMBOL_KEY = FieldKey.of("symbol");
	public static final FieldKey FILE_KEY = FieldKey.of("file");
	public static final FieldKey OFFSET_KEY = FieldKey.of("offset");
	public static final FieldKey IMPORTANCE_KEY = FieldKey.of("importance");

	@Override
	public final void encode(Object value, Object context) throws IOException {
		CartLine.ProductDetails2.Promotion.PromotionInfo.PromotionSchedule.ScheduleGroup.GroupEntry entry = (CartLine.ProductDetails2.Promotion.PromotionInfo.PromotionSchedule.ScheduleGroup.GroupEntry)value;
		JsonValueWriter writer = (JsonValueWriter)context;
		writer.writeLong(PC_KEY, entry.getPc());
		writer.writeValue(SYMBOL_KEY, entry.getSymbol());
		writer.writeValue(FILE_KEY, entry.getFile());
		writer.writeLong(OFFSET_KEY, entry.getOffset());
		writer.writeInt(IMPORTANCE_KEY, entry.getImportance());
	}
}

/*
 * Converts TotalsDto.DeliveryPrice2 to and from JSON. i reads the fields in any order through the
 * reader's name index. g writes them back in the order of FIELD_NAMES. The three integers go
 * through the shared int adapter e7.b, while additionalFees uses a nested list adapter built on
 * ParameterFeeAdapter.INSTANCE and may be null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class BaseFeeAdapter implements x6 {
    public static final BaseFeeAdapter INSTANCE = new BaseFeeAdapter();
    /**
     * The index selectName returns is a position in this list, so reordering it changes which
     * branch reads which field.
     */
    public static final List<String> FIELD_NAMES = ql1.h(new String[]{"baseFee", "additionalFees", "baseFeeWithoutSurge",
            "surgeAmount"});

    @Override
    public final Object i(JsonReader jsonReader, ba2 customScalarAdapters) {
        try {
            // Each local stays null until its field is seen, and a repeated field overwrites the
            // earlier value.
            Integer num = null;
            List list = null;
            Integer num2 = null;
            Integer num3 = null;

            while (true) {
                int fieldIndex = jsonReader.selectName(FIELD_NAMES);
                if (fieldIndex == 0) {
                    num = (Integer) e7.b.i(jsonReader, customScalarAdapters);
                } else if (fieldIndex == 1) {
                    x6 unusedAdapter = e7.a_4;
                    zt5 listAdapter = new zt5(new u07<>(new k17<>(ParameterFeeAdapter.INSTANCE, false)));
                    Object value;
                    // A JSON null is skipped and leaves the list null instead of reaching the list
                    // adapter.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = listAdapter.i(jsonReader, customScalarAdapters);
                    }
                    list = (List) value;
                } else if (fieldIndex == 2) {
                    num2 = (Integer) e7.b.i(jsonReader, customScalarAdapters);
                } else if (fieldIndex == 3) {
                    num3 = (Integer) e7.b.i(jsonReader, customScalarAdapters);
                } else {
                    // Any index outside 0 to 3 ends the object. baseFee, baseFeeWithoutSurge and
                    // surgeAmount are required, and a missing one is passed by name to z87.D. If
                    // that call returns, throw null raises a NullPointerException, so no object is
                    // built.
                    if (num == null) {
                        z87.D(jsonReader, "baseFee");
                        throw null;
                    }
                    int intValue = num;
                    if (num2 == null) {
                        z87.D(jsonReader, "baseFeeWithoutSurge");
                        throw null;
                    }
                    int intValue2 = num2;
                    if (num3 != null) {
                        return new TotalsDto.DeliveryPrice2(intValue, list, intValue2, num3.intValue());
                    }
                    z87.D(jsonReader, "surgeAmount");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Whatever was thrown, including an IOException from the reader, leaves the method as
            // it is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void g(qd5 writer, ba2 customScalarAdapters, Object obj) throws IOException {
        TotalsDto.DeliveryPrice2 deliveryPrice2 = (TotalsDto.DeliveryPrice2) obj;
        writer.p0("baseFee");
        x6 intAdapter = e7.b;
        // The helper is passed the next field name, additionalFees, and the statements after it
        // write only that field's value.
        AdapterWriteUtils.writeIntAndName(deliveryPrice2.baseFee, intAdapter, writer, customScalarAdapters, "additionalFees");
        zt5 listAdapter = new zt5(new u07<>(new k17<>(ParameterFeeAdapter.INSTANCE, false)));
        List<TotalsDto.AdditionalFee2> list = deliveryPrice2.additionalFees;
        // A null list is written with writer.j1 instead of going through the list adapter.
        if (list == null) {
            writer.j1();
        } else {
            listAdapter.g(writer, customScalarAdapters, list);
        }
        writer.p0("baseFeeWithoutSurge");
        AdapterWriteUtils.writeIntAndName(deliveryPrice2.baseFeeWithoutSurge, intAdapter, writer, customScalarAdapters, "surgeAmount");
        intAdapter.g(writer, customScalarAdapters, deliveryPrice2.surgeAmount);
    }
}

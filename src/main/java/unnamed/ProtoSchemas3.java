/*
 * Creates two static objects once, at class load. fullSchema is made by reflection from a class
 * named at runtime. liteSerializer is always constructed directly.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.Arrays;

public final class ProtoSchemas3 {
    public static final ValueTransform fullSchema;
    public static final com.google.android.gms.internal.clearcut.g liteSerializer;

    static {
        // The full schema is optional; it stays null when the class is missing or not usable.
        ValueTransform valueInstructionFactory = null;
        try {
            Class<?> cls = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            Class<?>[] emptyArray = new Class[0];
            // Copying the empty arrays passes zero parameter types and zero arguments, so only a
            // no-argument constructor is accepted.
            Constructor constructor = cls.getDeclaredConstructor((Class[]) Arrays.copyOf(emptyArray, emptyArray.length));
            Object[] emptyArray2 = new Object[0];
            Object objNewInstance = constructor.newInstance(Arrays.copyOf(emptyArray2, emptyArray2.length));
            if (objNewInstance instanceof ValueTransform) {
                valueInstructionFactory = (ValueTransform) objNewInstance;
            }
        } catch (Exception unused) {
        }
        fullSchema = valueInstructionFactory;
        liteSerializer = new com.google.android.gms.internal.clearcut.g();
    }
}

/*
 * Shares one field among several roles: a list of trim-path items for applyTrim, a text-field node
 * for handleImeAction, a weak bitmap cache for put, an annotation container for getAnnotations,
 * and an insets holder for getValue. The no-argument constructor supplies an empty list; the other
 * two store the given object, the annotation one refusing null. throwNullViolation builds the
 * message for a null argument (code 0) or a null result (code 1).
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.ArrayList;

/**
 * One object serving three unrelated interfaces. What `value` holds depends on the constructor
 * used, and each method casts it to the type it needs. Calling a method on an instance built for
 * another role throws ClassCastException.
 */
public class CallbackHolder2 implements AnnotationOwner, BitmapMemoryCache, Provider3 {
    public final Object value;

    public CallbackHolder2() {
        value = new ArrayList<>();
    }

    public CallbackHolder2(Object value) {
        this.value = value;
    }

    public CallbackHolder2(AnnotationContainer annotationContainer) {
        if (annotationContainer == null) {
            throwNullViolation(0);
            throw null;
        }
        this.value = annotationContainer;
    }

    public static void throwNullViolation(int number) {
        // Any code other than 1 counts as an argument violation and gets the argument message with
        // three format values.
        String format = number != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] objects = new Object[number != 1 ? 3 : 2];
        if (number != 1) {
            objects[0] = "annotations";
        } else {
            objects[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (number != 1) {
            objects[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objects[1] = "getAnnotations";
        }
        if (number != 1) {
            objects[2] = "<init>";
        }
        String string = String.format(format, objects);
        // Code 1 throws IllegalStateException for a null result; every other code throws
        // IllegalArgumentException, e.g. code 0 names the annotations parameter of the
        // constructor.
        throw number != 1 ? new IllegalArgumentException(string) : new IllegalStateException(string);
    }

    public void applyTrim(Path path) {
        ArrayList list = (ArrayList) this.value;
        // Walks the list from last to first, so trims are applied in reverse order of insertion.
        int n = list.size() - 1;
        while (n >= 0) {
            TrimPathContent trimPath = (TrimPathContent) list.get(n);
            Matrix matrix = PathUtils.matrix;
            // Null or hidden entries are skipped and leave the path untouched.
            if (trimPath != null && !trimPath.hidden) {
                // Start and end are percentages divided by 100 into fractions, and offset is
                // degrees divided by 360; start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
                PathUtils.applyTrimPath(
                    path,
                    trimPath.startAnimation.getFloatValue() / 100.0F,
                    trimPath.endAnimation.getFloatValue() / 100.0F,
                    trimPath.offsetAnimation.getFloatValue() / 360.0F
                );
            }
            --n;
        }
    }

    /**
     * Casts value to the text-field node, so it works only on an instance built with one; only
     * codes 5, 6 and 7 reach a branch.
     */
    public void handleImeAction(int n) {
        TextFieldDecoratorModifierNode flagProvider = (TextFieldDecoratorModifierNode) this.value;
        if (n == 6) {
            InputFlags inputFlags2 = (InputFlags) CompositionLocalReaderKt.readCompositionLocal(
                flagProvider,
                CompositionLocalsKt.i
            );

            inputFlags2.isFlagSet(1);
            return;
        }

        boolean bl2;
        if (n == 5) {
            InputFlags inputFlags3 = (InputFlags) CompositionLocalReaderKt.readCompositionLocal(
                flagProvider,
                CompositionLocalsKt.i
            );

            inputFlags3.isFlagSet(2);
            return;
        }

        if (bl2 = n == 7) {
            flagProvider.m2()
                .a();
        }
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public Object getValue() {
        return (Context) ((WindowInsetsHandler) this.value)
            .target;
    }

    @Override
    public AnnotationContainer getAnnotations() {
        AnnotationContainer src = (AnnotationContainer) this.value;
        // Keeps the non-null return promise even when value was set to null through the Object
        // constructor.
        if (src == null) {
            throwNullViolation(1);
            throw null;
        }
        return src;
    }

    @Override
    public void put(coil.memory.MemoryCache.Key key, Bitmap bitmap, boolean bl2) {
        // The entry is stored with the bitmap's allocation size as its size.
        key.getClass();
        ((WeakBitmapCache) this.value).put(
            key,
            bitmap,
            bl2,
            BitmapUtils.allocationSize(bitmap)
        );
    }

    @Override
    public BitmapRequest.BitmapHolder get(coil.memory.MemoryCache.Key key) {
        // Rejects a null key but always returns null, so lookups through this holder never find an
        // entry.
        key.getClass();
        return null;
    }
}

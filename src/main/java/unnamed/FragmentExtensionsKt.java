/*
 * Fragment and Bundle helpers. putValue writes a value into a Bundle under a key, picking the put
 * method from the value's runtime type in a fixed order. setNavBarVisible shows or hides the root
 * view of the host MainActivity's binding and asks the window to dispatch insets again.
 * addLifecycleObserver registers a DialogLifecycleObserver built from its arguments on the given
 * lifecycle unless its state is DESTROYED.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.metro.digital.leto.metro_android.main_activity.MainActivity;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class FragmentExtensionsKt {
    /**
     * Throws NullPointerException for a null bundle; the key is not checked. Checks run in order,
     * so a value matching several types takes the first: boxed primitives, then Bundle,
     * CharSequence and Parcelable, then primitive arrays before Object[], and Serializable only
     * after all of these.
     */
    public static final <T> void putValue(Bundle bundle, String key, T value) {
        bundle.getClass();
        // A null value is stored through putString, so the key is present with a null value
        // whatever type was intended.
        if (value == null) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Byte) {
            bundle.putByte(key, ((Number) value).byteValue());
        } else if (value instanceof Character) {
            bundle.putChar(key, ((Character) value).charValue());
        } else if (value instanceof Double) {
            bundle.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof Float) {
            bundle.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Integer) {
            bundle.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            bundle.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Short) {
            bundle.putShort(key, ((Number) value).shortValue());
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof boolean[]) {
            bundle.putBooleanArray(key, (boolean[]) value);
        } else if (value instanceof byte[]) {
            bundle.putByteArray(key, (byte[]) value);
        } else if (value instanceof char[]) {
            bundle.putCharArray(key, (char[]) value);
        } else if (value instanceof double[]) {
            bundle.putDoubleArray(key, (double[]) value);
        } else if (value instanceof float[]) {
            bundle.putFloatArray(key, (float[]) value);
        } else if (value instanceof int[]) {
            bundle.putIntArray(key, (int[]) value);
        } else if (value instanceof long[]) {
            bundle.putLongArray(key, (long[]) value);
        } else if (value instanceof short[]) {
            bundle.putShortArray(key, (short[]) value);
        } else if (value instanceof Object[]) {
            Class<?> componentType = value.getClass().getComponentType();
            componentType.getClass();
            if (Parcelable.class.isAssignableFrom(componentType)) {
                bundle.putParcelableArray(key, (Parcelable[]) value);
            } else if (String.class.isAssignableFrom(componentType)) {
                bundle.putStringArray(key, (String[]) value);
            } else if (CharSequence.class.isAssignableFrom(componentType)) {
                bundle.putCharSequenceArray(key, (CharSequence[]) value);
            } else if (Serializable.class.isAssignableFrom(componentType)) {
                // Any other array with a Serializable component type, such as Integer[], is stored
                // whole as one Serializable.
                bundle.putSerializable(key, (Serializable) value);
            } else {
                MultiTypeHelper.throwIllegalChar("Illegal value array type ", componentType.getCanonicalName(), " for key \"", key, 34);
            }
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else if (value instanceof Size) {
            bundle.putSize(key, (Size) value);
        } else if (value instanceof SizeF) {
            bundle.putSizeF(key, (SizeF) value);
        } else {
            // An unsupported type is reported through MultiTypeHelper.throwIllegalChar with its
            // canonical name and the key; nothing is written to the bundle.
            MultiTypeHelper.throwIllegalChar("Illegal value type ", value.getClass().getCanonicalName(), " for key \"", key, 34);
        }
    }

    public static final void setNavBarVisible(Fragment fragment, boolean value) {
        MainActivity mainActivity;
        // Only a MainActivity host with a non-null binding is affected; a detached fragment, whose
        // activity is null, or any other host leaves everything unchanged.
        androidx.fragment.app.c activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            ContentBinding contentBinding = mainActivity.binding;
            if (contentBinding != null) {
                View view = contentBinding.root;
                boolean hide = true;
                // Acts only when the request differs from the current state, where visible means
                // View.VISIBLE (0): true sets VISIBLE, false sets GONE (8). An INVISIBLE view
                // counts as hidden, so false leaves it INVISIBLE and true makes it VISIBLE.
                if (value != (view.getVisibility() == 0)) {
                    if (value) {
                        hide = false;
                    }
                    view.setVisibility(hide ? 8 : 0);
                    mainActivity.getWindow().getDecorView().requestApplyInsets();
                }
            }
        }
    }

    public static final void addLifecycleObserver(final BaseMvpDialogFragment fragment, FragmentManager fragmentManager, Lifecycle lifecycle, final String sourceFragmentTag, Function0 callback) {
        lifecycle.getClass();
        fragmentManager.getClass();
        // Returns before building an observer when the state from lifecycle.b() equals DESTROYED;
        // fragment, sourceFragmentTag and callback are passed on without null checks.
        if (lifecycle.b() == Lifecycle.State.DESTROYED) {
            return;
        }
        lifecycle.a(new DialogLifecycleObserver(fragment, fragmentManager, lifecycle, sourceFragmentTag, callback));
    }
}

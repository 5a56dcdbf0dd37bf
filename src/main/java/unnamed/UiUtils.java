/*
 * Static Android and string helpers with no shared state between them. They check key events, walk
 * up the view tree for a ViewModelStoreOwner2 stored as a tag, interleave two strings, read a long
 * as unsigned into a double and name location granularity codes.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import www.metro.com.R;

public final class UiUtils {

    public static UiUtils instance;

    public static final boolean hasKeyCode(int keyCode, KeyEvent event) {
        // Compares keyCode with the upper 32 bits of gh5.w(event).
        return (int) (gh5.w(event) >> 32) == keyCode;
    }

    /**
     * Checks the view and then each View ancestor, returning the first
     * view_tree_view_model_store_owner tag that is a ViewModelStoreOwner2. Returns null when the
     * walk finds none.
     */
    public static final ViewModelStoreOwner2 findViewModelStoreOwner(View view) {
        View current = view;
        ViewModelStoreOwner2 owner = null;

        while (true) {
            ViewModelStoreOwner2 candidate = null;
            if (current == null) {
                break;
            }

            Object tag = current.getTag(R.id.view_tree_view_model_store_owner);
            if (tag instanceof ViewModelStoreOwner2) {
                candidate = (ViewModelStoreOwner2) tag;
            }

            if (candidate != null) {
                owner = candidate;
                break;
            }

            ViewParent parent = JsonErrors.parentOf(current);
            // A parent that is not a View, such as the root ViewParent, ends the walk.
            current = null;
            if (parent instanceof View) {
                current = (View) parent;
            }
        }

        return owner;
    }

    public static final boolean isSoftKeyboardEvent(KeyEvent event) {
        boolean soft;
        // Tests KeyEvent.FLAG_SOFT_KEYBOARD (value 2): flags 6 set it, flags 4 do not.
        if ((event.getFlags() & 2) == 2) {
            soft = true;
        } else {
            soft = false;
        }

        return soft;
    }

    /**
     * Alternates characters starting with a: "ace" and "bd" give "abcde", and "ab" and "cd" give
     * "acbd".
     */
    public static String interleave(String a, String b) {
        int lengthDifference = a.length() - b.length();

        // a must be as long as b or exactly one character longer
        if (lengthDifference < 0 || lengthDifference > 1) {
            ReportAdapter.throwIllegalArgument("Invalid input received");
            return null;
        }

        // Interleave strings
        StringBuilder sb = new StringBuilder(a.length() + b.length());
        for (int i = 0; i < a.length(); i++) {
            sb.append(a.charAt(i));
            // False only on the last pass when a is one character longer, so its final character
            // is appended alone.
            if (b.length() > i) {
                sb.append(b.charAt(i));
            }
        }
        return sb.toString();
    }

    // Reads the long as an unsigned value
    public static final double toUnitDouble(long value) {
        // The top 53 bits, scaled by 2048, plus the low 11 bits; each part converts to double
        // exactly before the sum. For example, -1L gives about 1.8447e19, not -1.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    /**
     * Maps 0, 1 and 2 to their GRANULARITY names; any other value goes to
     * MultiTypeHelper.throwIllegalState.
     */
    public static String granularityName(int granularity) {
        String name;
        if (granularity == 0) {
            name = "GRANULARITY_PERMISSION_LEVEL";
        } else if (granularity == 1) {
            name = "GRANULARITY_COARSE";
        } else if (granularity == 2) {
            name = "GRANULARITY_FINE";
        } else {
            MultiTypeHelper.throwIllegalState();
            name = null;
        }

        return name;
    }
}

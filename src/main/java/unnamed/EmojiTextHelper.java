/*
 * Keeps a TextView's input filters and transformation method in step with an enabled flag for
 * emoji handling. The public wrapper always holds a GuardedHelper. It forwards to an
 * InternalHelper only while the static androidx.emoji2.text.d.d() returns true, and otherwise
 * returns its input unchanged. When enabled, InternalHelper adds its own EmojiInputFilter and
 * wraps the transformation in an EmojiTransformationMethod; when disabled, it removes them.
 * updateEnabled applies both changes to the view.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextHelper {

    /**
     * Each method here throws a NullPointerException via throw null. Both subclasses override all
     * five, so only their bodies run.
     */
    public static class HelperBase {

        public InputFilter[] applyFilters(InputFilter[] filters) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public void updateEnabled(boolean enabled) {
            throw null;
        }

        public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    public final HelperBase helper;

    public EmojiTextHelper(TextView textView) {
        this.helper = new GuardedHelper(textView);
    }

    public static final class InternalHelper extends HelperBase {
        /**
         * Starts true, so a new helper adds emoji handling the first time it is applied.
         */
        public boolean enabled;
        /**
         * Created once per helper and checked by identity when appending, so repeated calls never
         * add a second copy.
         */
        public final EmojiInputFilter filter;
        public final TextView textView;

        public InternalHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.filter = new EmojiInputFilter(textView);
        }

        @Override // unnamed.EmojiTextHelper.HelperBase
        public final InputFilter[] applyFilters(InputFilter[] filters) {
            boolean isEnabled = this.enabled;
            int index = 0;
            if (!isEnabled) {
                // Drop every emoji filter from the array
                SparseArray sparseArray = new SparseArray(1);
                int length = filters.length;
                int position = 0;
                while (position < length) {
                    InputFilter inputFilter = filters[position];
                    // Tests the type, not identity, so emoji filters created elsewhere are removed
                    // as well as this helper's own.
                    if (inputFilter instanceof EmojiInputFilter) {
                        sparseArray.put(position, inputFilter);
                    }
                    position++;
                }
                // With nothing to remove, the same array instance is returned and no new array is
                // made.
                if (sparseArray.size() == 0) {
                    return filters;
                }
                // For example, [A, E, B] records key 1, so the new length is 2 and the copy loop
                // yields [A, B].
                InputFilter[] result = new InputFilter[filters.length - sparseArray.size()];
                int length2 = filters.length;
                int count = 0;
                while (index < length2) {
                    if (sparseArray.indexOfKey(index) < 0) {
                        result[count] = filters[index];
                        count++;
                    }
                    index++;
                }
                return result;
            }
            // Append the emoji filter unless it is already present
            int length = filters.length;
            int position = 0;
            EmojiInputFilter emojiInputFilter;
            while (true) {
                emojiInputFilter = this.filter;
                if (position >= length) {
                    break;
                }
                // Identity comparison: a different EmojiInputFilter already in the array does not
                // stop this one being appended.
                if (filters[position] == emojiInputFilter) {
                    return filters;
                }
                position++;
            }
            // For example, [A, B] becomes [A, B, filter] with length 3.
            InputFilter[] result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 0, length);
            result[length] = emojiInputFilter;
            return result;
        }

        @Override // unnamed.EmojiTextHelper.HelperBase
        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override // unnamed.EmojiTextHelper.HelperBase
        public final void setEnabled(boolean enabled) {
            // Acts only for true, and leaves the enabled field unchanged. false does nothing, and
            // the wrapping still follows the current flag.
            if (enabled) {
                TextView textView = this.textView;
                textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
            }
        }

        @Override // unnamed.EmojiTextHelper.HelperBase
        public final void updateEnabled(boolean enabled) {
            // The flag must be stored first, because wrapTransformation and applyFilters both read
            // it.
            this.enabled = enabled;
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
            textView.setFilters(applyFilters(textView.getFilters()));
        }

        @Override // unnamed.EmojiTextHelper.HelperBase
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            if (this.enabled) {
                // A password transformation is left unwrapped, and an existing emoji wrapper is
                // not wrapped a second time.
                return ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) ? transformationMethod : new EmojiTransformationMethod(transformationMethod);
            }
            // When disabled, unwraps one level back to the wrapped delegate.
            return transformationMethod instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) transformationMethod).delegate : transformationMethod;
        }
    }

    public static final class GuardedHelper extends HelperBase {
        public final InternalHelper internal;

        public GuardedHelper(TextView textView) {
            this.internal = new InternalHelper(textView);
        }

        @Override // unnamed.EmojiTextHelper.HelperBase
        public final InputFilter[] applyFilters(InputFilter[] filters) {
            return !androidx.emoji2.text.d.d() ? filters : this.internal.applyFilters(filters);
        }

        @Override // unnamed.EmojiTextHelper.HelperBase
        public final boolean isEnabled() {
            // Reads the flag directly, whatever the static check returns.
            return this.internal.enabled;
        }

        @Override // unnamed.EmojiTextHelper.HelperBase
        public final void setEnabled(boolean enabled) {
            if (!androidx.emoji2.text.d.d()) {
                return;
            }
            this.internal.setEnabled(enabled);
        }

        @Override // unnamed.EmojiTextHelper.HelperBase
        public final void updateEnabled(boolean enabled) {
            if (!androidx.emoji2.text.d.d()) {
                // Records the flag even while the check is false, so later calls see the requested
                // state without the view being touched now.
                this.internal.enabled = enabled;
            } else {
                this.internal.updateEnabled(enabled);
            }
        }

        @Override // unnamed.EmojiTextHelper.HelperBase
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            return !androidx.emoji2.text.d.d() ? transformationMethod : this.internal.wrapTransformation(transformationMethod);
        }
    }
}

/*
 * Holds two untyped fields, first and second, that serve several unrelated jobs. Each constructor
 * fills them for one job, and each method casts them back to that job's types, so a method works
 * only on an object built by the matching constructor. The jobs are boundary lookups over text
 * that skip whitespace, Reed-Solomon check symbols over a GaloisField with a growing generator
 * cache, permission requests through a fragment, string lookup by resource name, a lazily cached
 * fragment argument, and removing a task source when a task completes. Only getLazyArgument
 * reassigns second; the generator cache grows inside the list second already holds.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.compose.ui.node.LayoutNode;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public final class PermissionRequester implements Function, IntIndexMapper, OnCompleteListener {

    public final Object first;
    public Object second;

    public PermissionRequester(String permission) {
        this.first = permission;
    }

    public PermissionRequester(PermissionChecker2 checker, String[] permissions) {
        this.second = checker;
        this.first = permissions;
    }

    public PermissionRequester(GaloisField field) {
        this.first = field;
        // Index d of the list holds the generator polynomial of degree d. It starts with the
        // constant 1 for degree 0, and computeErrorCorrection appends higher degrees on demand.
        ArrayList<GfPolynomial> list = new ArrayList<>();
        this.second = list;
        list.add(new GfPolynomial(field, new int[]{1}));
    }

    public PermissionRequester(LayoutNode node, ac6 state) {
        this.first = node;
        this.second = androidx.compose.runtime.t.f(state);
    }

    public PermissionRequester(Context context) {
        Preconditions2.checkNotNull(context);
        Resources resources = context.getResources();
        this.first = resources;
        // The package name is taken from one of the app's own string resources, and
        // getStringResource searches for names in that package.
        this.second = resources.getResourcePackageName(www.metro.com.R.string.common_google_play_services_unknown_issue);
    }

    public PermissionRequester(Object field1, Object field2) {
        this.first = field1;
        this.second = field2;
    }

    @Override
    public final int mapEnd(int v) {
        CharSequence text = (CharSequence) this.first;

        // Returns the next boundary after v that sits on a non-whitespace character. Reaching the
        // end of the text or running out of boundaries gives -1.
        do {
            v = ((BoundaryIterator) this.second).following(v);
            if (v == -1 || v == text.length()) {
                return -1;
            }
            // Проверяем символ на позиции v
        } while (Character.isWhitespace(text.charAt(v)));
        return v;
    }

    @Override
    public final int mapForward(int v) {
        // This walks backwards in the same way, trying preceding boundaries until one sits on a
        // non-whitespace character, or returning -1 when none is left.
        do {
            v = ((BoundaryIterator) this.second).preceding(v);
            if (v == -1) {
                return -1;
            }
            // Берем символ прямо по координате итератора
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(v)));
        return v;
    }

    @Override
    public final int mapInverse(int v) {
        // This accepts the next boundary whose preceding character is not whitespace, so the
        // result ends a run of non-space text. Unlike mapEnd, it may return the text length.
        do {
            v = ((BoundaryIterator) this.second).following(v);
            if (v == -1) {
                return -1;
            }
            // Проверяем символ перед позицией v
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(v - 1)));
        return v;
    }

    /**
     * The first toEncode.length - ecBytes entries are treated as data, and the last ecBytes
     * entries are overwritten with the remainder of data times x^ecBytes divided by the
     * degree-ecBytes generator. For example, a 10-entry array with ecBytes 4 keeps entries 0 to 5
     * and fills entries 6 to 9.
     */
    public final void computeErrorCorrection(int ecBytes, int[] toEncode) {
        GaloisField galoisField = (GaloisField) this.first;
        if (ecBytes == 0) {
            ReportAdapter.throwIllegalArgument("No error correction bytes");
            return;
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            ReportAdapter.throwIllegalArgument("No data bytes provided");
            return;
        }
        ArrayList generators = (ArrayList) this.second;
        // Each missing generator is built by multiplying the last cached one by x +
        // α^(size-1+generatorBase). With generatorBase 0 and only [1] cached, ecBytes 2 adds (x +
        // 1) and then (x + 1)(x + α).
        if (ecBytes >= generators.size()) {
            GfPolynomial lastGenerator = (GfPolynomial) GeneratedDispatcher.fromEnd(1, generators);

            for (int size = generators.size(); size <= ecBytes; size++) {
                GfPolynomial factor = new GfPolynomial(galoisField, new int[]{1, galoisField.expTable[size - 1 + galoisField.generatorBase]});
                lastGenerator = lastGenerator.multiply(factor);
                generators.add(lastGenerator);
            }
        }
        GfPolynomial generator = (GfPolynomial) generators.get(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        int length = infoCoefficients.length;
        if (length == 0) {
            MultiTypeHelper.throwIllegalState();
            return;
        }
        // Отбрасываем ведущие нули
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = new int[]{0};
            } else {
                int trimmedLength = dataBytes - firstNonZero;
                int[] trimmed = new int[trimmedLength];
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                infoCoefficients = trimmed;
            }
        }
        if (ecBytes < 0) {
            MultiTypeHelper.throwIllegalState();
            return;
        }
        int length3 = infoCoefficients.length;
        // Appending ecBytes zero coefficients multiplies the data by x^ecBytes. Multiplying each
        // coefficient by 1 copies it unchanged.
        int[] shifted = new int[length3 + ecBytes];
        for (int i = 0; i < length3; i++) {
            shifted[i] = galoisField.multiply(infoCoefficients[i], 1);
        }
        GfPolynomial remainder = new GfPolynomial(galoisField, shifted);
        if (!galoisField.equals(generator.field)) {
            ReportAdapter.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
            return;
        }
        if (generator.isZero()) {
            ReportAdapter.throwIllegalArgument("Divide by 0");
            return;
        }
        GfPolynomial quotient = galoisField.zero;
        int inverseLeading = galoisField.inverse(generator.getCoefficient(generator.getDegree()));
        // Деление полиномов: остаток становится кодом коррекции
        while (remainder.getDegree() >= generator.getDegree() && !remainder.isZero()) {
            int degreeDiff = remainder.getDegree() - generator.getDegree();
            int scale = galoisField.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeading);
            GfPolynomial term = generator.multiplyByMonomial(degreeDiff, scale);
            GfPolynomial monomial = galoisField.buildMonomial(degreeDiff, scale);
            quotient = quotient.addOrSubtract(monomial);
            remainder = remainder.addOrSubtract(term);
        }
        int[] coefficients = new GfPolynomial[]{quotient, remainder}[1].coefficients;
        // The remainder can have fewer than ecBytes coefficients, so the gap is zero-filled first.
        // With ecBytes 4 and a three-coefficient remainder, one 0 is written, followed by the
        // three coefficients.
        int numZero = ecBytes - coefficients.length;
        for (int i = 0; i < numZero; i++) {
            toEncode[dataBytes + i] = 0;
        }

        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZero, coefficients.length);
    }

    @Override
    public final int mapStart(int v) {
        do {
            v = ((BoundaryIterator) this.second).preceding(v);
            // A boundary at 0 has no character before it, so it also ends the search with -1.
            if (v == -1 || v == 0) {
                return -1;
            }
            // Проверяем символ НА ПОЗИЦИИ v-1
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(v - 1)));
        return v;
    }

    @Override
    public Object apply(Object input) throws Exception {
        PermissionChecker2 checker = (PermissionChecker2) this.second;
        String[] permissions = (String[]) this.first;
        FragmentHolder fragmentHost = checker.fragmentHost;
        // list keeps one Observable per permission in input order. unrequested collects the names
        // that have no subject yet.
        ArrayList list = new ArrayList<>(permissions.length);
        ArrayList unrequested = new ArrayList<>();
        for (String permission : permissions) {
            fragmentHost.fragment().getClass();
            if (checker.hasPermission(permission)) {
                // Granted permissions resolve at once, and so do permissions revoked by device
                // policy. The rest wait on a PublishSubject stored in the fragment under the
                // permission name, so repeated requests share one pending result.
                list.add(Observable.just(new Permission(true, false, permission)));
            } else {
                Fragment fragment = fragmentHost.fragment();
                Context activity = fragment.getActivity();
                if (activity == null) {
                    Failures.throwIllegalState("This fragment must be attached to an activity.");
                    return null;
                }
                if (activity.getPackageManager().isPermissionRevokedByPolicy(permission, fragment.getActivity().getPackageName())) {
                    list.add(Observable.just(new Permission(false, false, permission)));
                } else {
                    PublishSubject subject = (PublishSubject) fragmentHost.fragment().subjects.get(permission);
                    if (subject == null) {
                        unrequested.add(permission);
                        subject = PublishSubject.create();
                        fragmentHost.fragment().subjects.put(permission, subject);
                    }
                    list.add(subject);
                }
            }
        }
        if (!unrequested.isEmpty()) {
            String[] unrequestedArray = (String[]) unrequested.toArray(new String[unrequested.size()]);
            PermissionsFragment permissionsFragment = fragmentHost.fragment();
            TextUtils.join(", ", unrequestedArray);
            permissionsFragment.getClass();
            // All new names are sent in a single requestPermissions call with request code 42.
            fragmentHost.fragment().requestPermissions(unrequestedArray, 42);
        }
        // concat subscribes to each source only after the previous one completes, so results
        // arrive in the order the permissions were passed.
        return Observable.concat(Observable.fromIterable(list));
    }

    public final String getStringResource(String str) {
        Resources resources = (Resources) this.first;
        int identifier = resources.getIdentifier(str, "string", (String) this.second);
        // getIdentifier gives 0 for an unknown name, and that case returns null instead of calling
        // getString.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public final ac6 getState() {
        return (ac6) ((MutableBooleanState) this.second).getValue();
    }

    public final Object getLazyArgument(FragmentLike fragment, KProperty property) {
        property.getClass();
        Object lazyArgument = this.second;
        // A found value is cached in second. A missing bundle or key stores null, so the bundle is
        // read again on the next call.
        if (lazyArgument != null) {
            return lazyArgument;
        }
        BaseBundle bundle = fragment.getArguments();
        Object obj = null;
        if (bundle != null) {
            String key = (String) this.first;
            obj = bundle.get(key);
        }
        this.second = obj;
        return obj;
    }

    @Override
    public final void onComplete(Task task) {
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
        TaskSource taskSource = (TaskSource) this.second;
        // Removal runs while holding listenerRegistry.lock, so it cannot interleave with other
        // code synchronized on that lock.
        synchronized (listenerRegistry.lock) {
            listenerRegistry.taskSources.remove(taskSource);
        }
    }
}

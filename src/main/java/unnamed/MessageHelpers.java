/*
 * Shared static helpers that build message strings and throw exceptions with them, plus small
 * Android lookups. They sit alongside trivial implementations of four callback interfaces. The
 * string builders append their parts in argument order, and every fail method throws and never
 * returns normally.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;

import com.apollographql.apollo.exception.JsonDataException;

import io.reactivex.functions.Function;

import java.security.GeneralSecurityException;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class MessageHelpers implements RangeMatcher.Predicate, Function, FailureListener, ListenerRegistry.Event {
    /**
     * Rejects every input: returns false whatever the five values are.
     */
    @Override // unnamed.RangeMatcher.Predicate
    public boolean matches(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    /**
     * Only logs the exception under the given tag; nothing is rethrown.
     */
    @Override // unnamed.FailureListener
    public void onFailure(Exception e) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    public static int getDimensionPixelSize(int i, View view) {
        return view.getContext().getResources().getDimensionPixelSize(i);
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * The controller is only null-checked; a new empty Bundle is returned on each call.
     */
    public static Bundle emptyBundle(NavController navController) {
        navController.getClass();
        return new Bundle();
    }

    /**
     * Parts alternate between text and numbers: (3, 4, "w=", ", h=", ".") gives "w=3, h=4.".
     */
    public static String buildTwoIntMessage(int i, int i2, String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * The text comes first, then the number: (7, "id ") gives "id 7".
     */
    public static String buildIntMessage(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        return sb.toString();
    }

    /**
     * Returns the builder itself so callers can keep appending; (2, "[", "]") gives a builder
     * holding "[2]".
     */
    public static StringBuilder startIntMessage(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    /**
     * Appends the resolver's name for the class to the given builder, which is changed in place,
     * and returns the full text.
     */
    public static String appendResolvedName(TypeResolver typeResolver, Class cls, StringBuilder sb) {
        sb.append(typeResolver.resolve(cls));
        return sb.toString();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * Changes the given builder in place: a builder holding "x", with 5 and ';', yields "x5;".
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Runs the same check on all five values in argument order.
     */
    public static void checkAll(int i, int i2, int i3, int i4, int i5) {
        ValueChecks.check(i);
        ValueChecks.check(i2);
        ValueChecks.check(i3);
        ValueChecks.check(i4);
        ValueChecks.check(i5);
    }

    public static void failIllegalArgument(Object obj, String str) {
        throw new IllegalArgumentException(str + obj);
    }

    /**
     * The message is the prefix, the value, " at path " and the path; ("Bad ", 1, "$.a") gives
     * "Bad 1 at path $.a".
     */
    public static void failJsonData(String str, Object obj, Object obj2) {
        throw new JsonDataException(str + obj + " at path " + obj2, null);
    }

    /**
     * The text and three parts are followed by a closing parenthesis.
     */
    public static void failReflection(String str, Object obj, Object obj2, Object obj3) {
        throw new KotlinReflectionInternalError(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(')')
                .toString());
    }

    public static void failWithParts(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        sb.append(obj5);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void failIllegalState(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    /**
     * Completes a message the caller started, adding the position and view type, then throws
     * NullPointerException.
     */
    public static void failNullViewHolder(StringBuilder sb, int i, int i2) {
        sb.append((Object) " for item at position = ");
        sb.append(i);
        sb.append((Object) " for viewType = ");
        sb.append(i2);
        throw new NullPointerException(sb.toString());
    }

    /**
     * A builder holding "Bad", with 2, 3 and "x", becomes "Bad [2 x 3] + x" before the
     * IllegalStateException is thrown.
     */
    public static void failWithSize(StringBuilder sb, int i, int i2, Object obj) {
        sb.append((Object) " [");
        sb.append(i);
        sb.append((Object) " x ");
        sb.append(i2);
        sb.append((Object) "] + ");
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * The message is the text followed by the value, thrown as the declared checked exception.
     */
    public static void failSecurity(Object obj, String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(str + obj);
    }

    /**
     * Maps an error to a failed Resource after a null check, so a null input throws
     * NullPointerException.
     */
    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        th.getClass();
        return new Resource.Failure(th);
    }

    /**
     * Only checks that the event target is a non-null PlayerListener; nothing else happens.
     */
    @Override // unnamed.ListenerRegistry.Event
    public void invoke(Object obj) {
        ((PlayerListener) obj).getClass();
    }
}

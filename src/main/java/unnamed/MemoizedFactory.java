/*
 * Caches the factory's result per class and per list of type arguments. The class selects a
 * soft-referenced entry from ClassReferenceCache, and the argument types, wrapped as TypeKey
 * values, key a concurrent map inside that entry. Successes and thrown errors are both stored as
 * Result values. Repeated calls with the same pair reuse the stored Result, but threads that race
 * on a new key may each run the factory before the first stored Result wins.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.jvm.functions.Function2;

public final class MemoizedFactory<T> implements ParameterizedFactory<T> {
    public final Function2<ReflectKClass<Object>, List<? extends TypeInfo>, ObservableAndObserver<T>> factory;
    public final ClassReferenceCache<ParametrizedEntry<T>> caches;

    public MemoizedFactory(Function2<? super ReflectKClass<Object>, ? super List<? extends TypeInfo>, ? extends ObservableAndObserver<T>> factory) {
        this.factory = (Function2) factory;
        this.caches = new ClassReferenceCache<>();
    }

    @Override // unnamed.ParameterizedFactory
    public final Object resolve(ReflectKClass kClass, ArrayList argumentTypes) {
        Object a = this.caches.get(ComposeUtils.toJavaClass(kClass));
        // getClass acts as a null check, so a null holder from the cache throws
        // NullPointerException here.
        a.getClass();
        SoftHolder it = (SoftHolder) a;
        Object cached = it.reference.get();
        // Double-checked creation of the per-class entry kept behind a soft reference
        if (cached == null) {
            synchronized (it) {
                cached = it.reference.get();
                // If the collector has cleared the soft reference, a new empty entry replaces it,
                // and every result cached earlier for this class is gone.
                if (cached == null) {
                    cached = new ParametrizedEntry<>();
                    it.reference = new SoftReference<>(cached);
                }
            }
        }
        ParametrizedEntry memoizedMemCache = (ParametrizedEntry) cached;
        List list = argumentTypes;
        // The key is a new list of TypeKey wrappers in argument order, so [String, Int] and [Int,
        // String] are different keys.
        ArrayList keys = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        Iterator it2 = ((ArrayList) list).iterator();
        while (it2.hasNext()) {
            keys.add(new TypeKey((TypeInfo) it2.next()));
        }
        ConcurrentHashMap map = memoizedMemCache.entries;
        Object canCache = map.get(keys);
        if (canCache == null) {
            Object obj;
            try {
                Result.Companion companion = Result.Companion;
                obj = this.factory.invoke(kClass, argumentTypes);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                // A thrown error is stored as a Failure instead of propagating, so later calls
                // with the same key get the same failure without running the factory again.
                obj = new Result.Failure(th);
            }
            Result item = new Result(obj);
            // When two threads race, putIfAbsent keeps the first stored Result, and the other
            // thread returns that one and discards its own.
            canCache = map.putIfAbsent(keys, item);
            if (canCache == null) {
                canCache = item;
            }
        }
        Result result = (Result) canCache;

        // The raw value is returned: a success yields the produced object, while a failure yields
        // the Failure wrapper itself rather than throwing.
        Object it3 = result.value;
        return it3;

    }
}

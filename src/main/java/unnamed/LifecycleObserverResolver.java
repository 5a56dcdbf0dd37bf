/*
 * Classifies lifecycle observer classes and memoises each result in generatedAdapters. A class
 * gets 2 when a generated _LifecycleAdapter class with a matching constructor exists, or when it
 * has no o-annotated methods and every LifecycleSource supertype it has resolves to 2; otherwise
 * it gets 1. Adapter constructors for type-2 classes are stored in adapterInfo.
 * resolveObserverType recurses into the superclass and interfaces, so a parent's constructors are
 * recorded before a child copies them, and createAdapter later instantiates one of them for a
 * given LifecycleSource.
 */
package unnamed;

import androidx.lifecycle.o;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverResolver {
    /**
     * Class-to-type cache that resolveObserverType checks first; a result of 0 is never stored
     * here.
     */
    public static final HashMap generatedAdapters = new HashMap<>();
    /**
     * Maps a class to its list of adapter constructors; it is filled only for classes resolved as
     * 2, and subclasses read it to merge their parents' lists.
     */
    public static final HashMap adapterInfo = new HashMap<>();

    /**
     * Calls the constructor with the given source; the three reflective failures go to
     * Preconditions.rethrowAsRuntime, and null is returned only if that call returns normally.
     */
    public static androidx.lifecycle.f createAdapter(Constructor constructor, LifecycleSource lifecycleService21) {
        try {
            return (androidx.lifecycle.f) constructor.newInstance(lifecycleService21);
        } catch (IllegalAccessException e) {
            Preconditions.rethrowAsRuntime(e);
            return null;
        } catch (InstantiationException e2) {
            Preconditions.rethrowAsRuntime(e2);
            return null;
        } catch (InvocationTargetException e3) {
            Preconditions.rethrowAsRuntime(e3);
            return null;
        }
    }

    // 1: observer is called by reflection, 2: observer has generated adapters
    public static int resolveObserverType(Class cls) {
        // A cached answer skips all reflection, including for classes already resolved during a
        // recursive supertype lookup.
        HashMap map = generatedAdapters;
        Integer num = (Integer) map.get(cls);
        if (num != null) {
            return num;
        }
        int valueOf = 1;
        // Classes with no canonical name, such as anonymous or local classes, skip every lookup
        // and are cached as 1.
        if (cls.getCanonicalName() != null) {
            boolean hasLifecycleMethods = false;
            List arrayList = null;
            Constructor adapterConstructor = null;
            try {
                Package pkg = cls.getPackage();
                // The package and its dot are cut off, the rest goes through q with "." and "_",
                // and _LifecycleAdapter plus the package are added back; for package com.ex and
                // canonical name com.ex.Outer.Inner, substring(6 + 1) leaves Outer.Inner.
                String canonicalName = cls.getCanonicalName();
                String name = pkg != null ? pkg.getName() : "";
                if (!name.isEmpty()) {
                    canonicalName = canonicalName.substring(name.length() + 1);
                }
                String adapterName = kotlin.text.c.q(canonicalName, ".", "_", false) + "_LifecycleAdapter";
                if (!name.isEmpty()) {
                    adapterName = name + "." + adapterName;
                }
                // The adapter must declare a constructor taking exactly this observer class;
                // setAccessible lets createAdapter use a non-public one later.
                Constructor<?> declaredConstructor = Class.forName(adapterName).getDeclaredConstructor(cls);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
                adapterConstructor = declaredConstructor;
            } catch (ClassNotFoundException unused) {
            } catch (NoSuchMethodException e) {
                // An adapter class found without that constructor is rethrown via Preconditions,
                // and the 0 returned after it is not cached.
                Preconditions.rethrowAsRuntime(e);
                return 0;
            }
            HashMap map2 = adapterInfo;
            // A generated adapter decides the result outright: its single constructor is recorded
            // and the class is type 2 without any method scan.
            if (adapterConstructor != null) {
                map2.put(cls, ListFactory2.singletonList(adapterConstructor));
                valueOf = 2;
            } else {
                androidx.lifecycle.b classesInfo = androidx.lifecycle.b.c;
                HashMap hasMethodsCache = classesInfo.b;
                // This code stores only FALSE in classesInfo.b, after finding no o-annotated
                // method; when no flag is present, declared methods are scanned, and the first hit
                // passes the whole array to classesInfo.a.
                Boolean bool = (Boolean) hasMethodsCache.get(cls);
                if (bool == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    for (Method declaredMethod : declaredMethods) {
                        if (declaredMethod.getAnnotation(o.class) != null) {
                            classesInfo.a(cls, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                    }
                    if (!hasLifecycleMethods) {
                        hasMethodsCache.put(cls, Boolean.FALSE);
                    }
                } else {
                    hasLifecycleMethods = bool;
                }
                // Supertypes are considered only when there are no annotated methods; a superclass
                // or interface that resolves to 1 makes this class 1 at once, otherwise its
                // adapterInfo list is copied into a new list so the parent's entry is left
                // unchanged.
                if (!hasLifecycleMethods) {
                    Class superclass = cls.getSuperclass();
                    if (superclass != null && LifecycleSource.class.isAssignableFrom(superclass)) {
                        if (resolveObserverType(superclass) == 1) {
                            map.put(cls, 1);
                            return 1;
                        }
                        arrayList = new ArrayList((Collection) map2.get(superclass));
                    }
                    ArrayElementIterator interfaces = CoilComposeUtils.wrapArray(cls.getInterfaces());
                    while (interfaces.hasNext()) {
                        Class cls2 = (Class) interfaces.next();
                        if (cls2 != null && LifecycleSource.class.isAssignableFrom(cls2)) {
                            if (resolveObserverType(cls2) == 1) {
                                map.put(cls, 1);
                                return 1;
                            }
                            if (arrayList == null) {
                                arrayList = new ArrayList();
                            }
                            arrayList.addAll((Collection) map2.get(cls2));
                        }
                    }
                    // A null list means no LifecycleSource supertype was found, which leaves the
                    // class as 1; a superclass with one constructor plus an interface with one
                    // gives a two-constructor list and type 2.
                    if (arrayList != null) {
                        map2.put(cls, arrayList);
                        valueOf = 2;
                    }
                }
            }
        }
        // Results of 1 and 2 are both stored, so later calls for the same class return from the
        // cache.
        map.put(cls, valueOf);
        return valueOf;
    }
}

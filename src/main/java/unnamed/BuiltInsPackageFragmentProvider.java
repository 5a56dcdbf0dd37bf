/*
 * Supplies package fragments for built-in declarations through packageCache, a function made by
 * the storage manager that has this provider handed to it. getPackageFragments and
 * collectPackageFragments both go through packageCache and yield zero or one fragment.
 * doesNotContainPackage uses packageCache only when a check on it passes; otherwise it opens the
 * resource for the name and builds a fragment that is not stored in the cache. Sub-package queries
 * get an empty set every time.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

/**
 * Provider of package fragments for built-ins, caching the fragments by package name.
 */
public abstract class BuiltInsPackageFragmentProvider implements PackageFragmentProvider {
   
   /**
    * Not assigned by the constructor, so it stays null until set from outside.
    */
   public ModuleDescriptor3 moduleDescriptor;
   public final LockBasedStorageManager storageManager;
   public final DeserializationContext deserializationContext;
   public final NameResolver nameResolver;
   public final MemoizedFunction<ClassName, ComponentDependencies> packageCache;

   public BuiltInsPackageFragmentProvider(LockBasedStorageManager storageManager, DeserializationContext deserializationContext, NameResolver nameResolver) {
      super();
      this.storageManager = storageManager;
      this.deserializationContext = deserializationContext;
      this.nameResolver = nameResolver;
      // Created last, after the fields it can reach through this have been assigned.
      this.packageCache = storageManager.f(new MultiCaseFunction4(0, this));
   }
   
   /// Returns true when no package fragment exists or can be created for [fqName].
   @Override
   public final boolean doesNotContainPackage(ClassName fqName) {
      Function1 packageFunction = this.packageCache;
      ComponentDependencies builtInsPackageFragment;
      // When this check passes, the fragment comes from packageCache; otherwise it is built below
      // without touching the cache.
      if (((LockBasedStorageManager.j) packageFunction).c(fqName)) {
         builtInsPackageFragment = (ComponentDependencies) packageFunction.invoke(fqName);
      } else {
         // The cast requires this to be a BuiltInsPackageFragment; any other subclass gets a
         // ClassCastException here.
         BuiltInsPackageFragmentProvider provider = (BuiltInsPackageFragment) this;
         Name builtInsPackageName = StandardNames.BUILT_INS_PACKAGE_NAME;
         InputStream inputStream;
         // A name outside the built-ins package gets no stream, so the method returns true without
         // a resource lookup.
         if (!fqName.packageName.startsWith(builtInsPackageName)) {
            inputStream = null;
         } else {
            ResourceLoader resourceLoader = provider.deserializationContext.resourceLoader;
            // getClass() is called only for its side effect: it throws NullPointerException if the
            // reference is null, and its result is discarded.
            BuiltInsSerialization.INSTANCE.getClass();
            String resourcePath = BuiltInsSerialization.getResourcePath(fqName);
            resourceLoader.getClass();
            inputStream = ResourceLoader.openStream(resourcePath);
         }
         // A null stream, meaning no resource for this name, gives a null fragment, which the
         // method reports as true.
         builtInsPackageFragment = inputStream != null
               ? kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.b.a.a(fqName, provider.storageManager, provider.nameResolver, inputStream)
               : null;
      }

      return builtInsPackageFragment == null;
   }
   
   /**
    * @return non-null list or empty list.
    */
   @Override
   @Sensitive
   public final List<ComponentDependencies> getPackageFragments(ClassName fqName) {
      return ListUtils.listOfNullable((ComponentDependencies)this.packageCache.invoke(fqName));
   }
   
	@Override
	public final void collectPackageFragments(ClassName fqName, ArrayList packageFragments) {
        // Only a non-null fragment is added, so an unknown package leaves the caller's list
        // unchanged.
        ComponentDependencies packageCacheInvoke = (ComponentDependencies) this.packageCache.invoke(fqName);
        if (packageCacheInvoke != null)
            packageFragments.add(packageCacheInvoke);
    }
   
   @Override
   public final Collection<ClassName> getSubPackagesOf(ClassName fqName, Function1<? super Name, Boolean> nameFilter) {
      // Built-in packages report no sub-packages, and nameFilter is never called.
      return EmptySet.INSTANCE;
   }
}

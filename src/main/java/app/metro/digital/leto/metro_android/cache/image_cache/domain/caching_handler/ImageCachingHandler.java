package app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler;

import app.metro.digital.leto.metro_android.cache.image_cache.domain.entity.CachedImageType;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableConcatArray;
import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleZipIterable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import unnamed.ActionDispatching;
import unnamed.CacheDirectories;
import unnamed.CachingImage;
import unnamed.CallableSingle;
import unnamed.CollectionUtils;
import unnamed.CompletableDoOnError;
import unnamed.CompletableFromSource;
import unnamed.DeferredCompletable;
import unnamed.DelegatingFunction;
import unnamed.DispatchFunction14;
import unnamed.DispatchingFunction3;
import unnamed.EmptyCompletable;
import unnamed.ExecutorAdapter2;
import unnamed.ImageKey;
import unnamed.ImageRemovalTask;
import unnamed.JustSingle;
import unnamed.ModuleInitializer;
import unnamed.ObserverWrapper;
import unnamed.Preconditions3;
import unnamed.PreferenceOrFileLoader;
import unnamed.StateSubject;
import unnamed.StubSource;

public final class ImageCachingHandler {
    public final boolean enabled;
    public final StateSubject<Unit> updateSignal;
    public final StubSource mapper;
    public final CacheDirectories cacheDirectories;

    public ImageCachingHandler(CacheDirectories cacheDirectories, StubSource mapper, boolean enabled) {
        this.cacheDirectories = cacheDirectories;
        this.mapper = mapper;
        this.enabled = enabled;
        this.updateSignal = new StateSubject<>();
    }

    /**
     * Loads the cached images for imageKeys, first running the empty-directory check.
     */
    public final SingleDelayWithCompletable getCachedImages(List imageKeys) {
        ImageCachingHandler$getCachedImages$1 mapToCachedImage = new ImageCachingHandler$getCachedImages$1(1, this.mapper, StubSource.class,
                "mapToCachedImage",
                "mapToCachedImage(Lapp/metro/digital/leto/metro_android/cache/image_cache/data/model/CachedImageEntity$Saved;)Lapp/metro/digital/leto/metro_android/cache/image_cache/domain/entity/CachedImage;",
                0);
        Iterable keys = (Iterable) imageKeys;
        ArrayList types = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(keys, 10));
        for (ImageKey imageKey : (Iterable<ImageKey>) keys) {
            types.add(imageKey.type);
        }
        CacheDirectories cacheDirectories = this.cacheDirectories;
        Iterable requestedTypes = (Iterable) CollectionsKt.r0(CollectionsKt.u0(types));
        // True when none of the directories of the requested types holds any file.
        boolean allEmpty = true;
        // With no requested types the loop never runs and allEmpty stays true.
        for (CachedImageType type : (Iterable<CachedImageType>) requestedTypes) {
            File directory = (File) cacheDirectories.typedDirectories.get(type);
            // A type with no directory, or one whose list() returns null because it is not a
            // readable directory, counts as empty.
            String[] names = directory != null ? directory.list() : null;
            if (names != null && names.length != 0) {
                allEmpty = false;
                break;
            }
        }
        // allEmpty is computed when getCachedImages is called, not on subscription. Resubscribing
        // reuses the same result, even if files appear later.
        JustSingle allEmptySingle = Single.f(allEmpty);
        ActionDispatching onAllEmpty = new ActionDispatching(8, this);
        DispatchingFunction3 emptyCheckFunction = new DispatchingFunction3(21, onAllEmpty);
        Completable emptyCheck = new SingleFlatMapCompletable<>(allEmptySingle, emptyCheckFunction);
        Single loaded;
        // In RxJava, zipping an empty list of Singles signals NoSuchElementException, so empty
        // input takes its own branch.
        if (imageKeys.isEmpty()) {
            loaded = Single.f(kotlin.collections.a.c());
        } else {
            ArrayList loaders = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(keys, 10));
            for (ImageKey imageKey : (Iterable<ImageKey>) keys) {
                // One loader per key, kept in key order for the zip.
                PreferenceOrFileLoader loader = new PreferenceOrFileLoader(0, cacheDirectories, imageKey);
                loaders.add(new CallableSingle(loader));
            }
            ModuleInitializer zipper = new ModuleInitializer(8);
            DelegatingFunction zipFunction = new DelegatingFunction(20, zipper);
            // SingleZipIterable subscribes to every loader and fails as soon as any one fails.
            // zipFunction receives the results in loader order.
            loaded = new SingleZipIterable<>(loaders, zipFunction);
        }
        CachedImageMapFunction mapFunction = new CachedImageMapFunction(mapToCachedImage);
        DispatchFunction14 resultFunction = new DispatchFunction14(19, mapFunction);
        // The returned Single subscribes to the loads only after emptyCheck completes. An error
        // from emptyCheck ends it before any loading.
        return emptyCheck.g(new io.reactivex.internal.operators.single.a<>(loaded, resultFunction));
    }

    /**
     * Removes images grouped by cache type, one type after another. An empty list completes
     * immediately.
     */
    public final Completable removeImages(ArrayList imageKeys) {
        if (imageKeys.isEmpty()) {
            return EmptyCompletable.INSTANCE;
        }
        // Groups the images by their cache type, keeping the order of first appearance.
        LinkedHashMap byType = new LinkedHashMap<>();
        Iterator iterator = imageKeys.iterator();
        while (iterator.hasNext()) {
            Object image = iterator.next();
            // Every element must be a CachingImage. Any other element throws ClassCastException
            // during grouping, before any removal runs.
            CachedImageType type = ((CachingImage) image).key.type;
            Object group = byType.get(type);
            if (group == null) {
                group = new ArrayList<>();
                byType.put(type, group);
            }
            ((List) group).add(image);
        }
        ArrayList removals = new ArrayList<>(byType.size());
        for (Map.Entry entry : (Set<Map.Entry>) byType.entrySet()) {
            List images = (List) entry.getValue();
            CachedImageType type = (CachedImageType) entry.getKey();
            // One task per type, holding all images of that type.
            ImageRemovalTask task = new ImageRemovalTask(images, this, type);
            removals.add(new DeferredCompletable(task));
        }
        Completable[] completables = (Completable[]) removals.toArray(new Completable[0]);
        CompletableSource[] sources = Arrays.copyOf(completables, completables.length);
        Completable concatenated;
        if (sources.length == 0) {
            concatenated = EmptyCompletable.INSTANCE;
        } else if (sources.length == 1) {
            // A single removal is used as it is, without a concat wrapper.
            CompletableSource source = sources[0];
            Preconditions3.requireNonNull(source, "source is null");
            if (source instanceof Completable) {
                concatenated = (Completable) source;
            } else {
                concatenated = new CompletableFromSource(source);
            }
        } else {
            // Runs removals sequentially in first-appearance type order. The first error stops it,
            // and later types are left untouched.
            concatenated = new CompletableConcatArray(sources);
        }
        ExecutorAdapter2 onError = new ExecutorAdapter2(9, this);
        ObserverWrapper errorConsumer = new ObserverWrapper(2, onError);
        // Errors from any type's removal pass through errorConsumer.
        return new CompletableDoOnError(concatenated, errorConsumer);
    }
}

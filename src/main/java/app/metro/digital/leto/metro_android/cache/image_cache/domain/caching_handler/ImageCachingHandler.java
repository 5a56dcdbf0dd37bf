package app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler;

import android.net.Uri;

import app.metro.digital.leto.metro_android.cache.image_cache.domain.entity.CachedImageType;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;

import unnamed.CacheDirectories;
import unnamed.CacheKey;
import unnamed.CachedImage;
import unnamed.CachingImage;
import unnamed.ImageCacheSource;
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
    public final Single<Map<CacheKey, CachedImage>> getCachedImages(List<CacheKey> imageKeys) {
        CachedImageFunction mapToCachedImage = new CachedImageFunction(this.mapper);
        ArrayList<CachedImageType> types = new ArrayList<>(imageKeys.size());
        for (CacheKey imageKey : imageKeys) {
            types.add(imageKey.getType());
        }
        CacheDirectories cacheDirectories = this.cacheDirectories;
        // Each requested type once, in order of first appearance.
        Iterable<CachedImageType> requestedTypes = new LinkedHashSet<>(types);
        // True when none of the directories of the requested types holds any file.
        boolean allEmpty = true;
        // With no requested types the loop never runs and allEmpty stays true.
        for (CachedImageType type : requestedTypes) {
            File directory = cacheDirectories.getTypedDirectories().get(type);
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
        Single<Boolean> allEmptySingle = Single.just(allEmpty);
        // Waits only when caching is enabled and all directories are empty, for the first update
        // signal; first(Unit) also completes if the signal ends without emitting. Otherwise
        // completes at once.
        Completable emptyCheck = allEmptySingle.flatMapCompletable(shouldWait -> this.enabled && shouldWait
                ? this.updateSignal.first(Unit.INSTANCE).ignoreElement() : Completable.complete());
        Single<Map<CacheKey, ImageCacheSource.Entry>> loaded;
        // In RxJava, zipping an empty list of Singles signals NoSuchElementException, so empty
        // input takes its own branch.
        if (imageKeys.isEmpty()) {
            loaded = Single.just(MapsKt.emptyMap());
        } else {
            ArrayList<Single<Optional<ImageCacheSource.Entry>>> loaders = new ArrayList<>(imageKeys.size());
            for (CacheKey imageKey : imageKeys) {
                // One loader per key, kept in key order for the zip. Only a file that exists on
                // disk gives an entry; a type with no directory resolves the bare name.
                loaders.add(Single.fromCallable(() -> {
                    File file = new File(cacheDirectories.getTypedDirectories().get(imageKey.getType()), imageKey.getName());
                    return OptionalFunctionsKt.toOptional(file.exists() ? new ImageCacheSource.Entry(Uri.fromFile(file), imageKey) : null);
                }));
            }
            // Single.zip subscribes to every loader and fails as soon as any one fails. The zip
            // function receives the results in loader order, drops the empty ones and keys the
            // entries by their key (a later entry under the same key wins).
            loaded = Single.zip(loaders, results -> {
                Map<CacheKey, ImageCacheSource.Entry> entries = new LinkedHashMap<>();
                for (Object result : results) {
                    ImageCacheSource.Entry entry = ((Optional<ImageCacheSource.Entry>) result).toNullable();
                    if (entry != null) {
                        entries.put(entry.getKey(), entry);
                    }
                }
                return entries;
            });
        }
        CachedImageMapFunction mapFunction = new CachedImageMapFunction(mapToCachedImage);
        // The returned Single subscribes to the loads only after emptyCheck completes. An error
        // from emptyCheck ends it before any loading.
        return emptyCheck.andThen(loaded.map(entries -> (Map<CacheKey, CachedImage>) mapFunction.invoke(entries)));
    }

    /**
     * Removes images grouped by cache type, one type after another. An empty list completes
     * immediately.
     */
    public final Completable removeImages(ArrayList imageKeys) {
        if (imageKeys.isEmpty()) {
            return Completable.complete();
        }
        // Groups the images by their cache type, keeping the order of first appearance.
        LinkedHashMap byType = new LinkedHashMap<>();
        Iterator iterator = imageKeys.iterator();
        while (iterator.hasNext()) {
            Object image = iterator.next();
            // Every element must be a CachingImage. Any other element throws ClassCastException
            // during grouping, before any removal runs.
            CachedImageType type = ((CachingImage) image).getKey().getType();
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
            // One task per type, holding all images of that type: on subscription it deletes
            // each image's file from the type's directory.
            removals.add(Completable.fromAction(() -> {
                File directory = this.cacheDirectories.getTypedDirectories().get(type);
                for (Object removed : images) {
                    new File(directory, ((CachingImage) removed).getKey().getName()).delete();
                }
            }));
        }
        Completable[] completables = (Completable[]) removals.toArray(new Completable[0]);
        CompletableSource[] sources = Arrays.copyOf(completables, completables.length);
        // Runs removals sequentially in first-appearance type order (a single removal is used as
        // it is). The first error stops it, and later types are left untouched.
        Completable concatenated = Completable.concatArray(sources);
        // Completion, or an error from any type's removal, emits the update signal.
        return concatenated.doOnEvent(error -> this.updateSignal.onNext(Unit.INSTANCE));
    }
}

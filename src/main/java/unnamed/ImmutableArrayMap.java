package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptyList;

/**
 * Maps key types to keys, stored at an index assigned per qualified class name. Storage moves from
 * empty to single-entry to array-backed as distinct indices appear.
 */
public final class ImmutableArrayMap extends ArrayMapBase<TypedKey<?>, TypedKey<?>> {
   public static final ImmutableArrayMap.ImmutableArrayMapFactory FACTORY = new ImmutableArrayMap.ImmutableArrayMapFactory(5);
   public static final ImmutableArrayMap EMPTY = new ImmutableArrayMap(EmptyList.INSTANCE);

   /**
    * Always throws; instances come from the list constructor.
    */
   public ImmutableArrayMap() {
      super();
      throw null;
   }

   public ImmutableArrayMap(List<? extends TypedKey<?>> keys) {
      super();
      this.storage = EmptyArrayMapMarker.INSTANCE;
      for (TypedKey<?> key : keys) {
         ReflectKClass kClass = key.getKClass();
         String name = kClass.getQualifiedName();
         // Throws NullPointerException when the class has no qualified name, before any index is
         // assigned.
         name.getClass();
         ImmutableArrayMap.ImmutableArrayMapFactory factory = FACTORY;
         // The shared FACTORY cache gives a class name the same index in every instance.
         int index = factory.getOrPutIndex((ConcurrentHashMap) factory.cache, name, new KeyIndexLambda(1, factory));
         int size = this.storage.size();
         if (size != 0) {
            if (size == 1) {
               IndexedCollection current = this.storage;
               SingleArrayMap single;
               int singleIndex;
               try {
                  single = (SingleArrayMap) current;
                  singleIndex = single.index;
               } catch (ClassCastException e) {
                  MessageHelpers.throwIllegalState(ArrayMapBase.describe(current, 1, "OneElementArrayMap"), e);
                  throw null;
               }
               // A repeated index replaces the stored key, so the last key in the list wins.
               if (singleIndex == index) {
                  this.storage = new SingleArrayMap<>(key, index);
                  continue;
               }
               // A second distinct index switches to an array-backed collection.
               Object[] data = new Object[20];
               // Starts with 20 slots. It receives the existing entry first, then the new key
               // below.
               ArrayIndexedCollection array = new ArrayIndexedCollection<>();
               array.data = data;
               array.size = 0;
               array.set(singleIndex, single.entry);
               this.storage = array;
            }
            this.storage.set(index, key);
            continue;
         }
         IndexedCollection current = this.storage;
         // A size of 0 must mean the empty marker; any other storage here is an illegal state.
         if (!(current instanceof EmptyArrayMapMarker)) {
            ParameterJsonAdapter.throwIllegalState(ArrayMapBase.describe(current, 0, "EmptyArrayMap"));
            throw null;
         }
         this.storage = new SingleArrayMap<>(key, index);
      }
   }

   public static final class ImmutableArrayMapFactory extends TextSegmenter {
      public ImmutableArrayMapFactory(int capacity) {
         super(capacity);
      }

      public static ImmutableArrayMap fromList(List keys) {
         // Empty lists share the single EMPTY instance.
         if (keys.isEmpty()) {
            return ImmutableArrayMap.EMPTY;
         }
         return new ImmutableArrayMap(keys);
      }

      public final int getOrPutIndex(ConcurrentHashMap map, String name, KeyIndexLambda computeIndex) {
         // Reads without the lock first; only a miss takes it.
         Integer cached = (Integer) map.get(name);
         if (cached != null) {
            return cached;
         }
         int index;
         // Checked again under the lock so that each name gets a single index.
         synchronized (map) {
            Integer existing = (Integer) map.get(name);
            if (existing != null) {
               index = existing;
            } else {
               Object computed = computeIndex.invoke(name);
               map.putIfAbsent(name, ((Number) computed).intValue());
               index = ((Number) computed).intValue();
            }
         }
         return index;
      }
   }
}

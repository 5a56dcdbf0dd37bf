/*
 * Serializes maps as flat runs of alternating key and value elements, with one adapter for keys
 * and another for values. write puts the key of entry k at index 2k and its value at index 2k+1.
 * readEntry decodes one key at index i and then requires the value to arrive at index i+1.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MapAdapter<Key, Value, ICollection, Builder extends Map<Key, Value>> extends CollectionAdapter<Map.Entry<? extends Key, ? extends Value>, ICollection, Builder> {
    public final ObservableAndObserver<Key> keyAdapter;
    public final ObservableAndObserver<Value> valueAdapter;

    public MapAdapter(ObservableAndObserver keyAdapter, ObservableAndObserver valueAdapter) {
        this.keyAdapter = keyAdapter;
        this.valueAdapter = valueAdapter;
    }

    @Override
    public final void write(EncoderChain encoderChain, ICollection obj) {
        sizeOf(obj);
        Node node = getNode();
        NestedEncoder nestedEncoder = encoderChain.beginStructure(node);
        Iterator iterator = iteratorOf(obj);
        int i = 0;
        // Keys and values are written as alternating elements
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // For example, with two entries the first pair is written at indices 0 and 1 and the
            // second at 2 and 3.
            nestedEncoder.encodeElement(getNode(), i, this.keyAdapter, entry.getKey());
            nestedEncoder.encodeElement(getNode(), i + 1, this.valueAdapter, entry.getValue());
            i += 2;
        }
        nestedEncoder.endStructure(node);
    }

    @Override
    public final void readEntry(NestedDecoder decoder, int i, Object obj) {
        Map map = (Map) obj;
        map.getClass();
        Object key = decoder.decodeElement(getNode(), i, this.keyAdapter, null);
        int valueIndex = decoder.decodeElementIndex(getNode());
        // Any other index means the input broke the key-then-value order. That fails with a
        // message naming both indices.
        if (valueIndex == i + 1) {
            boolean containsKey = map.containsKey(key);
            ObservableAndObserver observableAndObserver = this.valueAdapter;
            // If the key is already present and the value kind is not scalar, a value taken from
            // the map for that key is passed to the decoder as the previous value. Otherwise the
            // value is decoded fresh. Either way the result replaces the entry.
            map.put(key, (!containsKey || (observableAndObserver.getNode().getKind() instanceof ScalarKind)) ? decoder.decodeElement(getNode(), valueIndex, observableAndObserver, null) : decoder.decodeElement(getNode(), valueIndex, observableAndObserver, kotlin.collections.a.d(key, map)));
            return;
        }

        GeneratedDispatcher.failWithMessage(GeneratedDispatcher.joinWithInts(i, valueIndex, "Value must follow key in a map, index for key: ", ", returned index for value: "));
    }
}

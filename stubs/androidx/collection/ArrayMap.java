package androidx.collection;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Stand-in for the collection library's array map (outside code, not served): a map in insertion order. */
public class ArrayMap<K, V> {
    public final LinkedHashMap<K, V> map = new LinkedHashMap<>();
    /**
     * Insertion order here; androidx's ArrayMap keeps keys in hash-code order.
     */
    public final ArrayList<K> keys = new ArrayList<>();

    public V put(K key, V value) {
        if (!map.containsKey(key)) {
            keys.add(key);
        }
        return map.put(key, value);
    }

    public int size() {
        return keys.size();
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public V getOrDefault(Object key, V defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }

    /** The key at {@code index}. */
    public K keyAt(int index) {
        return keys.get(index);
    }

    /** The value at {@code index}. */
    public V valueAt(int index) {
        return map.get(keys.get(index));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrayMap && map.equals(((ArrayMap<?, ?>) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}

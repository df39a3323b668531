package g3;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Stand-in for the collection library's array map (outside code, not served): a map in insertion order, {@code q} its size. */
public class b_2<K, V> {
    public final LinkedHashMap<K, V> map = new LinkedHashMap<>();
    public final ArrayList<K> keys = new ArrayList<>();
    public int q;

    public V put(K key, V value) {
        if (!map.containsKey(key)) {
            keys.add(key);
            q++;
        }
        return map.put(key, value);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public V getOrDefault(Object key, V defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }

    /** The key at {@code index}. */
    public K h(int index) {
        return keys.get(index);
    }

    /** The value at {@code index}. */
    public V l(int index) {
        return map.get(keys.get(index));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && map.equals(((b_2<?, ?>) o).map);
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

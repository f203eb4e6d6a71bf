package common;

import java.util.AbstractMap;
import java.util.Map;

/** Stand-in for the Kotlin runtime's pairs (renamed in the app). */
public final class Tuples {
    private Tuples() {}

    public static <K, V> Map.Entry<K, V> pairOf(K key, V value) {
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}

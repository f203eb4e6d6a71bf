package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Kotlin runtime's mapOf (renamed in the app): an ordered map of the given pairs. */
public final class MapFactory {
    private MapFactory() {}

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Map.Entry<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Map.Entry<K, V> pair : pairs) map.put(pair.getKey(), pair.getValue());
        return map;
    }
}

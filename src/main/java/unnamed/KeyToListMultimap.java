/*
 * Declares a Guava Multimap whose per-key results are Lists: get, replaceValues and removeAll
 * override Collection<V> with List<V> by covariant return. The other members restate Multimap's
 * signatures with nullness and type-compatibility annotations and add no behaviour of their own.
 * Implementations decide how the values for a key are stored and ordered.
 */
package unnamed;

import com.google.common.collect.Multimap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.CompatibleWith;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/** A multimap whose values for each key are returned as a {@link List}. */
public interface KeyToListMultimap<K extends Object, V extends Object> extends Multimap<K, V> {
    @Override
    Set<K> keySet();

    @Override
    com.google.common.collect.Multiset<K> keys();

    @Override
    Collection<V> values();

    @Override
    Collection<Map.Entry<K, V>> entries();

    @Override
    Map<K, Collection<V>> asMap();

    @Override
    boolean equals(@CheckForNull Object obj);

    @Override
    boolean containsKey(@CheckForNull @CompatibleWith("K") Object key);

    @Override
    boolean containsValue(@CheckForNull @CompatibleWith("V") Object value);

    @Override
    boolean containsEntry(@CheckForNull @CompatibleWith("K") Object key, @CheckForNull @CompatibleWith("V") Object value);

    /**
     * Narrowed to List, so callers can use indexed access on one key's values.
     */
    @Override
    List<V> get(K key);

    @Override
    boolean isEmpty();

    @Override
    int size();

    @CanIgnoreReturnValue
    @Override
    boolean put(K key, V value);

    @CanIgnoreReturnValue
    @Override
    boolean remove(@CheckForNull @CompatibleWith("K") Object key, @CheckForNull @CompatibleWith("V") Object value);

    @CanIgnoreReturnValue
    @Override
    boolean putAll(K key, Iterable<? extends V> values);

    @CanIgnoreReturnValue
    @Override
    boolean putAll(Multimap<? extends K, ? extends V> multimap);

    /**
     * Also narrowed to List; under Multimap's contract it holds the values that were replaced.
     */
    @CanIgnoreReturnValue
    @Override
    List<V> replaceValues(K key, Iterable<? extends V> values);

    /**
     * Narrowed to List like get; under Multimap's contract these are the removed values.
     */
    @CanIgnoreReturnValue
    @Override
    List<V> removeAll(@CheckForNull Object key);

    @Override
    void clear();
}

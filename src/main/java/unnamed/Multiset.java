/*
 * Counts repeated elements, keeps them in insertion order, and guards every read and change with
 * one lock object. Each add or remove builds a fresh copy of the element list, and of the distinct
 * set when that changes, then publishes it as an unmodifiable view. Iterators and elementSet
 * results already handed out therefore stay fixed snapshots. counts holds only positive
 * multiplicities, and an element missing from it counts as 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Multiset<E> implements Iterable<E> {
  public final Object lock;
  public final Map<E, Integer> counts;
  public Set<E> uniqueElements;
  public List<E> elements;

  public Multiset() {
    this.lock = new Object();
    this.counts = new HashMap<E, Integer>();
    this.uniqueElements = Collections.emptySet();
    this.elements = Collections.emptyList();
  }

  public void add(E object) {
    synchronized (this.lock) {
      List<E> l = new ArrayList<E>(this.elements);
      l.add(object);
      this.elements = Collections.unmodifiableList(l);

      Integer count = this.counts.get(object);
      if (count == null) {
        Set<E> s = new HashSet<E>(this.uniqueElements);
        s.add(object);
        this.uniqueElements = Collections.unmodifiableSet(s);
      }
      this.counts.put(object, count == null ? 1 : count + 1);
    }
  }

  public int count(E object) {
    synchronized (this.lock) {
      return this.counts.containsKey(object) ? this.counts.get(object) : 0;
    }
  }

  public Set<E> elementSet() {
    synchronized (this.lock) {
      return this.uniqueElements;
    }
  }

  public Iterator<E> iterator() {
    synchronized (this.lock) {
      return this.elements.iterator();
    }
  }

  /**
   * Removes one occurrence, the first equal one in list order. An element that is not present is
   * ignored. Dropping a count from 1 to 0 removes the element from both counts and the distinct
   * set.
   */
  public void remove(E object) {
    synchronized (this.lock) {
      Integer count = this.counts.get(object);
      if (count == null) return;

      List<E> l = new ArrayList<E>(this.elements);
      l.remove(object);
      this.elements = Collections.unmodifiableList(l);

      if (count == 1) {
        this.counts.remove(object);
        Set<E> s = new HashSet<E>(this.uniqueElements);
        s.remove(object);
        this.uniqueElements = Collections.unmodifiableSet(s);
      } else {
        this.counts.put(object, count - 1);
      }
    }
  }
}

/*
 * Counts keys and sorts them by count.
 */
package org.sytavel;

/**
 * Counts keys and lists them most-counted first. Keys counted equally keep the order in which they
 * were first counted.
 */
public class Ordering {
	/**
	 * The insertion order of the LinkedHashMap, together with the stable Collections.sort, is what
	 * keeps ties in first-counted order.
	 */
	final java.util.Map counts = new java.util.LinkedHashMap();

	/**
	 * Counts one more occurrence of the key.
	 */
	public void add(Object key) {
	  Integer count = (Integer) counts.get(key);
	  // Counting a, b, a leaves a=2 and b=1.
	  counts.put(key, Integer.valueOf(count == null ? 1 : count.intValue() + 1));
	}

	/**
	 * The counted keys, most counted first, through ReverseCountComparator.
	 */
	public java.util.List keys() {
	  java.util.List keys = new java.util.ArrayList(counts.keySet());
	  java.util.Collections.sort(keys, new ReverseCountComparator(this));
	  return keys;
	}

}

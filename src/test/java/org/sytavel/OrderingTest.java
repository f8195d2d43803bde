/*
 * Checks that Ordering.keys lists keys by how often add was called for them, most first, with ties
 * kept in first-added order. For example, x, y, z, y gives y (counted twice), then x before z.
 */
package org.sytavel;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class OrderingTest {

    private static Ordering count(String... keys) {
        Ordering ordering = new Ordering();
        for (String key : keys) {
            ordering.add(key);
        }
        return ordering;
    }

    @Test
    public void listsKeysMostCountedFirst() {
        assertEquals(Arrays.asList("c", "b", "a"), count("a", "b", "c", "b", "c", "c").keys());
    }

    @Test
    public void equalCountsKeepTheOrderFirstCounted() {
        assertEquals(Arrays.asList("y", "x", "z"), count("x", "y", "z", "y").keys());
    }
}

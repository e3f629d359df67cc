/*
 * Unit tests for the query methods that the BetterList implementations share: whole-list
 * predicates, single-element picks with and without defaults, numeric aggregates, ordering,
 * projection, slicing, comparison with another list, and filtering. Each test builds a small list
 * through a different implementation's factory or constructor and checks both the usual case and
 * the empty or no-match case. The last test runs one scenario over five implementations.
 */
package fr.zentatia.betterlists;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class BetterListTest {

	@Test
	void testsTheElements() {
		BetterList<Integer> list = BetterLinkedList.asList(1, 2, 3, 4);
		assertTrue(list.all((n) -> n > 0));
		assertFalse(list.all((n) -> n > 1));
		assertTrue(list.any((n) -> n == 3));
		assertFalse(list.any((n) -> n > 4));
		assertEquals(4, list.count());
		assertEquals(2, list.count((n) -> n % 2 == 0));
		BetterList<Integer> empty = new BetterLinkedList<>();
		// An empty list satisfies all for any predicate and any for none, so both results hold
		// even with constant predicates.
		assertTrue(empty.all((n) -> false));
		assertFalse(empty.any((n) -> true));
	}

	@Test
	void picksOneElement() {
		BetterList<Integer> list = BetterVector.asVector(1, 2, 3, 4);
		assertEquals(1, list.first());
		assertEquals(3, list.first((n) -> n > 2));
		assertEquals(4, list.last());
		assertEquals(2, list.last((n) -> n < 3));
		assertEquals(2, list.firstOrDefault((n) -> n % 2 == 0, 0));
		assertEquals(0, list.firstOrDefault((n) -> n > 9, 0));
		assertEquals(4, list.lastOrDefault((n) -> n % 2 == 0, 0));
		assertEquals(0, list.lastOrDefault((n) -> n > 9, 0));
		BetterList<Integer> empty = new BetterVector<>();
		assertEquals(7, empty.firstOrDefault(7));
		assertEquals(7, empty.lastOrDefault(7));
		// Without a default, picking from an empty list or finding no match throws
		// NoSuchElementException instead of returning null.
		assertThrows(NoSuchElementException.class, () -> empty.first());
		assertThrows(NoSuchElementException.class, () -> empty.last());
		assertThrows(NoSuchElementException.class, () -> list.first((n) -> n > 9));
		assertThrows(NoSuchElementException.class, () -> list.last((n) -> n > 9));
	}

	@Test
	void aggregatesNumbers() {
		BetterList<Integer> list = BetterCopyOnWriteArrayList.asList(2, 6, 1);
		assertEquals(9.0, list.sum((n) -> (double) n));
		assertEquals(3.0, list.mean((n) -> (double) n));
		assertEquals(1.0, list.min((n) -> (double) n));
		assertEquals(6.0, list.max((n) -> (double) n));
		BetterList<Integer> empty = new BetterCopyOnWriteArrayList<>();
		assertEquals(0.0, empty.sum((n) -> (double) n));
		// On an empty list the sum is 0.0, while mean, min and max have no value and return null.
		assertNull(empty.mean((n) -> (double) n));
		assertNull(empty.min((n) -> (double) n));
		assertNull(empty.max((n) -> (double) n));
	}

	@Test
	void orders() {
		BetterList<String> list = BetterArrayList.asList("ccc", "a", "bb", "b", "aaa");
		// Ties keep their original order: "a" stays before "b" and "ccc" before "aaa", in both the
		// ascending and descending sort.
		assertEquals(Arrays.asList("a", "b", "bb", "ccc", "aaa"), list.orderBy(String::length));
		assertEquals(Arrays.asList("ccc", "aaa", "bb", "a", "b"), list.orderByDescending(String::length));
		assertEquals(Arrays.asList("aaa", "b", "bb", "a", "ccc"), list.reverse());
		// The source list is unchanged after ordering and reversing, so these methods return new
		// lists.
		assertEquals(Arrays.asList("ccc", "a", "bb", "b", "aaa"), list);
	}

	@Test
	void projects() {
		BetterList<String> list = new BetterStack<>();
		list.add("ab");
		list.add("c");
		assertEquals(Arrays.asList(2, 1), list.select(String::length));
		// split("") turns "ab" into "a" and "b", and selectMany flattens each array into one list
		// in element order.
		assertEquals(Arrays.asList("a", "b", "c"), list.selectMany((s) -> s.split("")));
	}

	@Test
	void slices() {
		BetterList<Integer> list = BetterArrayList.asList(1, 2, 5, 1);
		assertEquals(Arrays.asList(5, 1), list.skip(2));
		// A skip count of zero or below yields the whole list, whereas take rejects a negative
		// count.
		assertEquals(list, list.skip(0));
		assertEquals(list, list.skip(-1));
		// skipWhile drops only the leading run 1, 2; once 5 fails the test, the trailing 1 is kept
		// even though it is below 3.
		assertEquals(Arrays.asList(5, 1), list.skipWhile((n) -> n < 3));
		assertEquals(Arrays.asList(1, 2), list.take(2));
		assertEquals(list, list.take(9));
		assertThrows(IllegalArgumentException.class, () -> list.take(-1));
		assertEquals(Arrays.asList(1, 2), list.takeWhile((n) -> n < 3));
	}

	@Test
	void comparesWithAnotherList() {
		BetterList<Integer> list = BetterArrayList.asList(1, 2, 2, 3);
		// exclusion removes every occurrence of 2, not just the first.
		assertEquals(Arrays.asList(1, 3), list.exclusion(Arrays.asList(2)));
		// union keeps the elements of this list that are found in the argument, duplicates
		// included, and drops 4, which only the argument has.
		assertEquals(Arrays.asList(2, 2, 3), list.union(Arrays.asList(2, 3, 4)));
	}

	@Test
	void filters() {
		BetterList<Integer> list = BetterLinkedList.asList(1, 2, 3, 4);
		assertEquals(Arrays.asList(2, 4), list.where((n) -> n % 2 == 0));
	}

	@Test
	void subListReturnsItsOwnClass() {
		BetterStack<String> stack = new BetterStack<>();
		stack.addAll(Arrays.asList("a", "b", "c", "d"));
		for (BetterList<String> list : Arrays.<BetterList<String>>asList(BetterArrayList.asList("a", "b", "c", "d"),
				BetterLinkedList.asList("a", "b", "c", "d"), BetterCopyOnWriteArrayList.asList("a", "b", "c", "d"),
				BetterVector.asVector("a", "b", "c", "d"), stack)) {
			// subList(1, 3) covers indices 1 and 2, "b" and "c"; the cast needs each
			// implementation's subList to return its own class.
			BetterList<String> range = (BetterList<String>) list.subList(1, 3);
			assertEquals(list.getClass(), range.getClass());
			assertEquals(Arrays.asList("c", "b"), range.reverse());
		}
	}
}

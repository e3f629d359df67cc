package fr.zentatia.betterlists;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Function;

public interface BetterList<T> extends List<T> {

	/**
	 * Determines whether all the elements of a sequence satisfy a condition.
	 * 
	 * @param predicate
	 *            A function to test each element for a condition.
	 * @return true if every element of the source sequence passes the test in the
	 *         specified predicate, or if the sequence is empty; otherwise, false.
	 */
	default boolean all(Function<T, Boolean> predicate) {
		// An empty list returns true without calling predicate; a null result from predicate
		// throws NullPointerException when unboxed.
		for (T el : this)
			if (!predicate.apply(el))
				return false;
		return true;
	}

	/**
	 * Determines whether any element of a sequence exists or satisfies a condition.
	 * 
	 * @param predicate
	 *            A function to test each element for a condition.
	 * @return true if the source sequence is not empty and at least one of its
	 *         elements passes the test in the specified predicate; otherwise,
	 *         false.
	 */
	default boolean any(Function<T, Boolean> predicate) {
		// Stops at the first match; an empty list returns false without calling predicate.
		for (T el : this)
			if (predicate.apply(el))
				return true;
		return false;
	}

	/**
	 * Counts the elements in a sequence.
	 * 
	 * @return The number of elements in the input sequence.
	 */
	default int count() {
		// Walks every element instead of using size(); the result is the same.
		return count((e) -> true);
	}

	/**
	 * Counts the elements in a sequence that satisfy a condition.
	 * 
	 * @param predicate
	 *            A function to test each element for a condition.
	 * @return The number of elements that pass the test in the predicate function.
	 */
	default int count(Function<T, Boolean> predicate) {
		int out = 0;
		for (T el : this)
			if (predicate.apply(el))
				out++;
		return out;
	}

	/**
	 * Produces the set difference of two sequences.
	 * 
	 * @param other
	 *            A sequence whose elements that also occur in the first sequence
	 *            will not appear in the returned sequence.
	 * @return A sequence that contains the set difference of the elements of two
	 *         sequences.
	 */
	default BetterList<T> exclusion(List<T> other) {
		// Keeps this list's order and duplicates, with one other.contains call per element, so
		// equality follows equals. For example, [1,2,2,3] with [2] gives [1,3].
		BetterList<T> out = new BetterArrayList<>();
		for (T el : this)
			if (!other.contains(el))
				out.add(el);
		return out;
	}

	/**
	 * Returns the first element of a sequence.
	 * 
	 * @return The first element of a sequence.
	 */
	default T first() {
		return first((e) -> true);
	}

	/**
	 * Returns the first element of a sequence that satisfies a condition.
	 * 
	 * @param predicate
	 *            A function to test each element for a condition.
	 * @return The first element of a sequence that passes the test.
	 */
	default T first(Function<T, Boolean> predicate) {
		for (T el : this)
			if (predicate.apply(el))
				return el;
		// Reached both on an empty list and when no element matches.
		throw new NoSuchElementException();
	}

	/**
	 * Returns the first element of the sequence that satisfies a condition or a
	 * default value if no such element is found.
	 * 
	 * @param predicate
	 *            A function to test each element for a condition.
	 * @return default value if source is empty or if no element passes the test
	 *         specified by predicate; otherwise, the first element in source that
	 *         passes the test specified by predicate.
	 */
	default T firstOrDefault(Function<T, Boolean> predicate, T defaultValue) {
		for (T el : this)
			if (predicate.apply(el))
				return el;
		// A matching element is returned even when it is null.
		return defaultValue;
	}

	/**
	 * Returns the first element of the sequence or a default value if no such
	 * element is found.
	 * 
	 * @return default value if source is empty; otherwise, the first element.
	 */
	default T firstOrDefault(T defaultValue) {
		return firstOrDefault((e) -> true, defaultValue);
	}

	/**
	 * Returns the last element of a sequence.
	 * 
	 * @return the last element in a sequence.
	 */
	default T last() {
		return last((e) -> true);
	}

	/**
	 * Returns the last element of a sequence that satisfies a specified condition.
	 * 
	 * @param predicate
	 *            A function to test each element for a condition.
	 * @return the last element of a sequence that satisfies a specified condition.
	 */
	default T last(Function<T, Boolean> predicate) {
		T value = null;
		boolean found = false;
		for (T el : this)
			if (predicate.apply(el)) {
				value = el;
				found = true;
			}
		if (!found)
			throw new NoSuchElementException();
		else
			return value;
	}

	/**
	 * Returns the last element of a sequence that satisfies a condition or a
	 * default value if no such element is found.
	 * 
	 * @param predicate
	 *            A function to test each element for a condition.
	 * @return default value if the sequence is empty or if no elements pass the
	 *         test in the predicate function; otherwise, the last element that
	 *         passes the test in the predicate function.
	 */
	default T lastOrDefault(Function<T, Boolean> predicate, T defaultValue) {
		T value = null;
		boolean found = false;
		for (T el : this)
			if (predicate.apply(el)) {
				value = el;
				found = true;
			}
		return found ? value : defaultValue;
	}

	/**
	 * Returns the last element of a sequence or a default value if the sequence
	 * contains no elements.
	 * 
	 * @return default value if the source sequence is empty; otherwise, the last
	 *         element in the sequence.
	 */
	default T lastOrDefault(T defaultValue) {
		return lastOrDefault((e) -> true, defaultValue);
	}

	/**
	 * Invokes a transform function on each element of a sequence and returns the
	 * maximum Double value.
	 * 
	 * @param selector
	 *            A transform function to apply to each element.
	 * @return The maximum value in the sequence.
	 */
	default Double max(Function<T, Double> selector) {
		Double max = null;
		// An empty list returns null. selector runs twice for an element that becomes the new
		// maximum, so it must give the same value each call. A NaN is kept only if it comes first,
		// since every comparison with NaN is false.
		for (T el : this)
			if (max == null || selector.apply(el) > max)
				max = selector.apply(el);
		return max;
	}

	/**
	 * Computes the average of a sequence of Double values that are obtained by
	 * invoking a transform function on each element of the input sequence.
	 * 
	 * @param selector
	 *            A transform function to apply to each element.
	 * @return The average of the sequence of values.
	 */
	default Double mean(Function<T, Double> selector) {
		int count = count();
		// An empty list returns null instead of dividing 0.0 by zero, which would give NaN. For
		// example, values 1, 2 and 6 give 9.0 / 3 = 3.0.
		if (count == 0)
			return null;
		else
			return sum(selector) / count;
	}

	/**
	 * Invokes a transform function on each element of a sequence and returns the
	 * minimum Double value.
	 * 
	 * @param selector
	 *            A transform function to apply to each element.
	 * @return The minimum value in the sequence.
	 */
	default Double min(Function<T, Double> selector) {
		Double min = null;
		// Same rules as max: null when empty, selector called twice for a new minimum, and NaN
		// kept only when first.
		for (T el : this)
			if (min == null || selector.apply(el) < min)
				min = selector.apply(el);
		return min;
	}

	/**
	 * Sorts the elements of a sequence in ascending order according to a key.
	 * 
	 * @param selector
	 *            A function to extract a key from an element.
	 * @return A list that contains elements from the input sequence sorted by
	 *         key.
	 */
	default <E extends Comparable<E>> BetterList<T> orderBy(Function<T, E> selector) {
		BetterList<T> out = new BetterArrayList<>();
		// Sorting a copy leaves this list unchanged. Collections.sort is stable, so elements with
		// equal keys keep their order; a null key throws NullPointerException.
		out.addAll(this);
		Collections.sort(out, (o1, o2) -> selector.apply(o1).compareTo(selector.apply(o2)));
		return out;
	}

	/**
	 * Sorts the elements of a sequence in descending order according to a key.
	 * 
	 * @param selector
	 *            A function to extract a key from an element.
	 * @return A list whose elements are sorted in descending order according to a
	 *         key.
	 */
	default <E extends Comparable<E>> BetterList<T> orderByDescending(Function<T, E> selector) {
		BetterList<T> out = new BetterArrayList<>();
		out.addAll(this);
		// Swapping the arguments instead of negating the result still leaves equal keys in their
		// original order.
		Collections.sort(out, (o1, o2) -> selector.apply(o2).compareTo(selector.apply(o1)));
		return out;
	}

	/**
	 * Inverts the order of the elements in a sequence.
	 * 
	 * @return A sequence whose elements correspond to those of the input sequence in
	 *         reverse order.
	 */
	default BetterList<T> reverse() {
		// Inserting each element at index 0 puts the last one first, so [1,2,3] gives [3,2,1];
		// every insert shifts the elements already added.
		BetterList<T> out = new BetterArrayList<>(size());
		for (T el : this)
			out.add(0, el);
		return out;
	}

	/**
	 * Projects each element of a sequence into a new form.
	 * 
	 * @param selector
	 *            A transform function to apply to each element.
	 * 
	 * @return A list whose elements are the result of invoking the transform
	 *         function on each element of source.
	 * 
	 */
	default <E> BetterList<E> select(Function<T, E> selector) {
		BetterList<E> out = new BetterArrayList<>();
		for (T el : this)
			out.add(selector.apply(el));
		return out;
	}

	/**
	 * Projects each element of a sequence to an array and flattens the resulting
	 * sequences into one sequence.
	 * 
	 * @param selector
	 *            A transform function to apply to each element.
	 * 
	 * @return A list whose elements are the result of invoking the one-to-many
	 *         transform function on each element of the input sequence.
	 */
	default <E> BetterList<E> selectMany(Function<T, E[]> selector) {
		BetterList<E> out = new BetterArrayList<>();
		for (T el : this)
			out.addAll(Arrays.asList(selector.apply(el)));
		return out;
	}

	/**
	 * Bypasses a specified number of elements in a sequence and then returns the
	 * remaining elements.
	 * 
	 * @param count
	 *            The number of elements to skip before returning the remaining
	 *            elements.
	 * 
	 * @return A list that contains the elements that occur after the specified
	 *         index in the input sequence.
	 */
	default BetterList<T> skip(int count) {
		BetterList<T> out = new BetterArrayList<>();
		int n = 0;
		for (T el : this) {
			// A count of zero or less keeps every element; a count at or above size() gives an
			// empty list.
			if (n >= count)
				out.add(el);
			n++;
		}
		return out;
	}

	/**
	 * Bypasses elements in a sequence as long as a specified condition is true and
	 * then returns the remaining elements.
	 * 
	 * @param predicate
	 *            A function to test each element for a condition.
	 * 
	 * @return A list that contains the elements from the input sequence starting
	 *         at the first element in the linear series that does not pass the
	 *         test specified by predicate.
	 */
	default BetterList<T> skipWhile(Function<T, Boolean> predicate) {
		BetterList<T> out = new BetterArrayList<>();
		boolean match = true;
		for (T el : this) {
			// Once an element fails, match stays false and predicate is no longer called, so later
			// passing elements are kept. For example, [1,2,5,1] with x < 3 gives [5,1].
			if (!match || !predicate.apply(el)) {
				match = false;
				out.add(el);
			}
		}
		return out;
	}

	/**
	 * Computes the sum of a sequence of Double values that are obtained by invoking
	 * a transform function on each element of the input sequence.
	 * 
	 * @param selector
	 *            A transform function to apply to each element.
	 * 
	 * @return The sum of the projected values.
	 * 
	 */
	default Double sum(Function<T, Double> selector) {
		// An empty list sums to 0.0; a null from selector throws NullPointerException when
		// unboxed.
		double sum = 0;
		for (T el : this)
			sum += selector.apply(el);
		return sum;
	}

	/**
	 * Returns a specified number of contiguous elements from the start of a
	 * sequence.
	 * 
	 * @param count
	 *            The number of elements to return.
	 * 
	 * @return A list that contains the specified number of elements from the
	 *         start of the input sequence.
	 */
	default BetterList<T> take(int count) {
		// count also sets the initial capacity, so a negative count throws
		// IllegalArgumentException before any element is read.
		BetterList<T> out = new BetterArrayList<>(count);
		int n = 0;
		for (T el : this) {
			if (n >= count)
				break;
			out.add(el);
			n++;
		}
		return out;
	}

	/**
	 * Returns elements from a sequence as long as a specified condition is true.
	 * 
	 * @param predicate
	 *            A function to test each element for a condition.
	 * 
	 * @return A list that contains elements from the input sequence that occur
	 *         before the element at which the test no longer passes
	 */
	default BetterList<T> takeWhile(Function<T, Boolean> predicate) {
		BetterList<T> out = new BetterArrayList<>();
		// Stops at the first failing element, so passing elements after it are never added.
		for (T el : this)
			if (!predicate.apply(el))
				break;
			else
				out.add(el);
		return out;
	}

	/**
	 * Returns the elements of this sequence that also occur in another sequence.
	 * 
	 * @param other
	 *            A sequence whose elements are kept when they also occur in this
	 *            sequence.
	 * 
	 * @return A list that contains the elements of this sequence that are
	 *         contained in the other sequence.
	 */
	default BetterList<T> union(List<T> other) {
		// Keeps only elements of this list that other contains, in this list's order and with its
		// duplicates. For example, [1,2,2,3] with [2,3,4] gives [2,2,3].
		BetterList<T> out = new BetterArrayList<>();
		for (T el : this)
			if (other.contains(el))
				out.add(el);
		return out;
	}

	/**
	 * Filters a sequence of values based on a predicate.
	 * 
	 * @param predicate
	 *            A function to test each element for a condition.
	 * 
	 * @return A list that contains elements from the input sequence that satisfy
	 *         the condition.
	 */
	default BetterList<T> where(Function<T, Boolean> predicate) {
		BetterList<T> out = new BetterArrayList<>();
		for (T el : this)
			if (predicate.apply(el))
				out.add(el);
		return out;
	}

}

/*
 * Pairs a copy-on-write list, whose writes copy the backing array and whose reads need no lock,
 * with the query methods of BetterList, and fills it from a collection or varargs like the other
 * list types.
 */
package fr.zentatia.betterlists;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @see java.util.concurrent.CopyOnWriteArrayList
 */
public class BetterCopyOnWriteArrayList<T> extends CopyOnWriteArrayList<T> implements BetterList<T> {

	private static final long serialVersionUID = -1148672915754560195L;

	public static <T> BetterCopyOnWriteArrayList<T> fromList(Collection<T> c) {
		return new BetterCopyOnWriteArrayList<>(c);
	}

	public static <T> BetterCopyOnWriteArrayList<T> asList(@SuppressWarnings("unchecked") T... a) {
		return new BetterCopyOnWriteArrayList<>(a);
	}

	public BetterCopyOnWriteArrayList() {
		super();
	}
	
	public BetterCopyOnWriteArrayList(Collection<? extends T> c) {
		super(c);
	}

	public BetterCopyOnWriteArrayList(@SuppressWarnings("unchecked") T... a) {
		super(Arrays.asList(a));
	}

	@Override
	public BetterCopyOnWriteArrayList<T> subList(int fromIndex, int toIndex) {
		// Returns a new copy-on-write list holding the range, detached from this one.
		return new BetterCopyOnWriteArrayList<>(super.subList(fromIndex, toIndex));
	}
}

/*
 * Gives the standard resizable list the query methods of BetterList, with ways to fill it from a
 * collection or varargs and a subList that returns a copy, not a view.
 */
package fr.zentatia.betterlists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * @see java.util.ArrayList
 */
public class BetterArrayList<T> extends ArrayList<T> implements BetterList<T> {

	private static final long serialVersionUID = 4772544470059394618L;

	public static <T> BetterArrayList<T> fromList(Collection<T> c) {
		return new BetterArrayList<>(c);
	}

	public static <T> BetterArrayList<T> asList(@SuppressWarnings("unchecked") T... a) {
		return new BetterArrayList<>(a);
	}

	public BetterArrayList() {
		super();
	}

	public BetterArrayList(Collection<? extends T> c) {
		super(c);
	}

	public BetterArrayList(@SuppressWarnings("unchecked") T... a) {
		super(Arrays.asList(a));
	}

	public BetterArrayList(int initialCapacity) {
		super(initialCapacity);
	}

	@Override
	public BetterArrayList<T> subList(int fromIndex, int toIndex) {
		// Copies the range, so adding or removing on the result leaves this list unchanged.
		return new BetterArrayList<>(super.subList(fromIndex, toIndex));
	}
}

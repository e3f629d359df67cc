/*
 * Gives the standard synchronized vector the query methods of BetterList, with constructors for a
 * collection, varargs, an initial capacity, or a capacity plus a fixed growth step.
 */
package fr.zentatia.betterlists;

import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

/**
 * @see java.util.Vector
 */
public class BetterVector<T> extends Vector<T> implements BetterList<T> {

	private static final long serialVersionUID = -704157461726911759L;

	public static <T> BetterVector<T> fromList(Collection<T> c) {
		return new BetterVector<>(c);
	}

	public static <T> BetterVector<T> asVector(@SuppressWarnings("unchecked") T... a) {
		return new BetterVector<>(a);
	}

	public BetterVector() {
		super();
	}

	public BetterVector(Collection<? extends T> c) {
		super(c);
	}

	public BetterVector(@SuppressWarnings("unchecked") T... a) {
		super(Arrays.asList(a));
	}

	public BetterVector(int initialCapacity) {
		super(initialCapacity);
	}

	/**
	 * A capacityIncrement of zero or less makes the vector double its capacity when full instead
	 * of growing by a fixed step.
	 */
	public BetterVector(int initialCapacity, int capacityIncrement) {
		super(initialCapacity, capacityIncrement);
	}

	@Override
	public BetterVector<T> subList(int fromIndex, int toIndex) {
		return new BetterVector<>(super.subList(fromIndex, toIndex));
	}

}

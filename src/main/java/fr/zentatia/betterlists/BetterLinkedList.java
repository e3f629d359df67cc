/*
 * Gives the standard linked list, which also serves as a deque, the query methods of BetterList,
 * with collection and varargs construction.
 */
package fr.zentatia.betterlists;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

/**
 * @see java.util.LinkedList
 * @see java.util.Deque
 */
public class BetterLinkedList<T> extends LinkedList<T> implements BetterList<T> {

	private static final long serialVersionUID = 4837198308074701770L;

	public static <T> BetterLinkedList<T> fromList(Collection<T> c) {
		return new BetterLinkedList<>(c);
	}

	public static <T> BetterLinkedList<T> asList(@SuppressWarnings("unchecked") T... a) {
		return new BetterLinkedList<>(a);
	}

	public BetterLinkedList() {
		super();
	}
	
	public BetterLinkedList(Collection<? extends T> c) {
		super(c);
	}

	public BetterLinkedList(@SuppressWarnings("unchecked") T... a) {
		super(Arrays.asList(a));
	}

	@Override
	public BetterLinkedList<T> subList(int fromIndex, int toIndex) {
		// Copies the range into a fresh linked list, since the standard view would reflect changes
		// to this list and be invalidated by them.
		return new BetterLinkedList<>(super.subList(fromIndex, toIndex));
	}
}

/*
 * Gives the standard stack the query methods of BetterList.
 */
package fr.zentatia.betterlists;

import java.util.Stack;

/**
 * @see java.util.Stack
 */
public class BetterStack<T> extends Stack<T> implements BetterList<T> {

	private static final long serialVersionUID = 5642889973315247461L;

	@Override
	public BetterStack<T> subList(int fromIndex, int toIndex) {
		BetterStack<T> out = new BetterStack<>();
		// Stack offers only a no-argument constructor, so the range is copied in afterwards.
		out.addAll(super.subList(fromIndex, toIndex));
		return out;
	}

}

/*
 * Parses each command-line argument as an integer into a BetterArrayList, then prints the list
 * with filtered, ordered, projected and sliced views and its count, sum, mean, min, max and first
 * match.
 */
import fr.zentatia.betterlists.BetterArrayList;
import fr.zentatia.betterlists.BetterList;

/**
 * Reads whole numbers from the arguments and prints a few chained queries on them.
 */
public class Example {

	public static void main(String[] args) {
		BetterList<Integer> numbers = new BetterArrayList<>();
		// A non-numeric argument makes Integer.parseInt throw NumberFormatException before
		// anything is printed.
		for (String arg : args)
			numbers.add(Integer.parseInt(arg));
		System.out.println("numbers:         " + numbers);
		System.out.println("odd, in order:   " + numbers.where((n) -> n % 2 != 0).orderBy((n) -> n));
		System.out.println("first 2 squared: " + numbers.select((n) -> n * n).take(2));
		System.out.println("count:           " + numbers.count());
		System.out.println("sum:             " + numbers.sum((n) -> (double) n));
		System.out.println("mean:            " + numbers.mean((n) -> (double) n));
		System.out.println("min, max:        " + numbers.min((n) -> (double) n) + ", " + numbers.max((n) -> (double) n));
		System.out.println("first above 4:   " + numbers.firstOrDefault((n) -> n > 4, null));
	}
}

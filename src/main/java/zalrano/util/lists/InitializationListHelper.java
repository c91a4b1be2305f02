package zalrano.util.lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the items it is built from, to hand them on as an array when a constant is initialized.
 */
public class InitializationListHelper<T> {
	private final List<T> list;
	public InitializationListHelper(T[] items){
		// The items are copied, so later writes to the given array don't show here.
		this.list = new ArrayList<T>(Arrays.asList(items));
	}
	/**
	 * The items, in an array of the type of the one given.
	 */
	public T[] getList(T[] array){
		return this.list.toArray(array);
	}
}

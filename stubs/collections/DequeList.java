// Stand-in for Kotlin's ArrayDeque: a list with a public size field.
package collections;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * set(index, value) throws UnsupportedOperationException here; Kotlin's ArrayDeque replaces the
 * element.
 */
public class DequeList extends AbstractList<Object> {
    public int size;
    public final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        size++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        Object removed = items.remove(index);
        size--;
        modCount++;
        return removed;
    }
}

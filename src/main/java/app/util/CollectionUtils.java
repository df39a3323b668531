package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.util.b_2;
import p8.f_2;
import x8.e_2;

/**
 * Các hàm tiện ích liên quan đến {@link java.util.Collection}.
 */
public final class CollectionUtils extends BaseCollectionUtils {

    /**
     * Copies every element the receiver's iterator yields into a new list, then picks a compact
     * result by size: zero elements, exactly one, or more.
     */
    public static final List toList(final b_2 $receiver) {
        ArrayList list = new ArrayList<>();
        List result = list;
        for (Iterator iterator = $receiver.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            list.add(element);
        }
        int size = result.size();
        if (size != 0) {
            if (size == 1) {
                // A single element is wrapped with Collections.singletonList, which returns an
                // immutable list of size one.
                result = Collections.singletonList(result.get(0));
                e_2.d(result, "singletonList(element)");
            }
        } else {
            // An empty input yields the shared f_2.o instance in place of a fresh list.
            result = f_2.o;
        }
        return result;
    }
}

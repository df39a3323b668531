package app.util;

import java.util.Iterator;

/** A sequence of elements, read through its iterator. */
public interface b_2 {
    Iterator iterator();
}

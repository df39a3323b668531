package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

/**
 * Các hàm tiện ích liên quan đến {@link java.util.Collection}.
 */
public final class CollectionUtils extends BaseCollectionUtils {

    /**
     * Copies every element the receiver's iterator yields into a new list, then picks a compact
     * result by size: zero elements, exactly one, or more.
     */
    public static final List toList(final Sequence sequence) {
        List result = new ArrayList<>();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            result.add(iterator.next());
        }
        int size = result.size();
        if (size != 0) {
            if (size == 1) {
                // A single element is wrapped with Collections.singletonList, which returns an
                // immutable list of size one.
                result = Collections.singletonList(result.get(0));
                Intrinsics.checkNotNullExpressionValue(result, "singletonList(element)");
            }
        } else {
            // An empty input yields Kotlin's shared empty list in place of a fresh list.
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}

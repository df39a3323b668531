package p8;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Kotlin library's empty list (outside code, not served): {@code o} the shared instance. */
public final class f_2 {
    public static final List o = Collections.emptyList();
}

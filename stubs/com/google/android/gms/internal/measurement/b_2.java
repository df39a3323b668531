package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the analytics SDK's event (outside code, not served): name {@code a}, timestamp {@code b}, params {@code c}. */
public final class b_2 {
    public final String a;
    public final long b;
    public final Map<String, Object> c;

    public b_2(String name, long timestamp, Map<String, Object> params) {
        this.a = name;
        this.b = timestamp;
        this.c = params == null ? new HashMap<>() : params;
    }

    /** A copy with its own params, so changing the copy leaves this event. */
    @Override
    public b_2 clone() {
        return new b_2(a, b, new HashMap<>(c));
    }
}

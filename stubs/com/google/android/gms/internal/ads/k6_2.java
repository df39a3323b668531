package com.google.android.gms.internal.ads;

/** Stand-in for the media library's section payload reader (outside code, not served): {@code a} creates its track, {@code d} takes data. */
public interface k6_2 {
    void a(jg1 adjuster, t_2 output, v6_2 idGenerator);

    void d(pc1 data);
}

package com.google.android.gms.internal.ads;

/** Stand-in for the media library's extractor output (outside code, not served): {@code A} gives the track of an id and type. */
public interface t_2 {
    l0_2 A(int id, int type);
}

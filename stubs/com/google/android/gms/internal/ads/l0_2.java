package com.google.android.gms.internal.ads;

/** Stand-in for the media library's track output (outside code, not served): takes a format, sample data and sample metadata. */
public interface l0_2 {
    void a(m8_2 format);

    void e(int length, pc1 data);

    void b(long timeUs, int flags, int size, int offset, Object cryptoData);
}

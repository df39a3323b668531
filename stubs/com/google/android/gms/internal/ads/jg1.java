package com.google.android.gms.internal.ads;

/** Stand-in for the media library's timestamp adjuster (outside code, not served): offset {@code b}, last time {@code c}, unknown until set. */
public final class jg1 {
    public final long firstSampleTimestampUs;
    public long b = -9223372036854775807L;
    public long c = -9223372036854775807L;

    public jg1(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** The first sample's timestamp. */
    public synchronized long c() {
        return firstSampleTimestampUs;
    }

    /** The offset added to timestamps. */
    public synchronized long d() {
        return b;
    }
}

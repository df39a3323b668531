package com.bumptech.glide.load.engine;

/** Stand-in for the image loader's resource wrapper (outside code, not served): holds a loaded value. */
public final class Resource {
    private final Object value;

    public Resource(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}

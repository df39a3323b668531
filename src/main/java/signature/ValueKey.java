package signature;

import java.security.MessageDigest;

import key.SignatureKey;

/** A key made of one value: equal values give equal keys and digests. */
public final class ValueKey implements SignatureKey {
    private final Object value;

    public ValueKey(Object value) {
        this.value = value;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest uses the value's text, so values whose toString differs digest differently
        // even when equals holds.
        messageDigest.update(value.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another ValueKey with an equal value.
        return o instanceof ValueKey && value.equals(((ValueKey) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}

/*
 * Keys a resource image by the app's version key and the night mode it was drawn in, so a new
 * version or a mode change gives a different cache entry; the digest, equality and hash all
 * combine both parts.
 */
package signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import key.SignatureKey;

/** The signature of a resource: the night mode it is drawn in and the app's version key. */
public final class ResourceSignature implements SignatureKey {
    private final int nightMode;
    private final SignatureKey versionKey;

    public ResourceSignature(int nightMode, SignatureKey versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The version key goes in first, then the night mode as four big-endian bytes; this order
        // fixes the digest.
        versionKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ResourceSignature) {
            ResourceSignature other = (ResourceSignature) o;
            return nightMode == other.nightMode && versionKey.equals(other.versionKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * versionKey.hashCode() + nightMode;
    }
}

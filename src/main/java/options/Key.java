package options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A cache key: it adds its identifying bytes to a {@link MessageDigest}. */
public interface Key {
    /** The charset that key strings are encoded in before they are digested. */
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Equal keys must add equal bytes, because the digest names the disk cache entry.
     */
    void updateDiskCacheKey(MessageDigest messageDigest);
}

package signature;

import java.util.concurrent.ConcurrentHashMap;

import key.SignatureKey;

/** The version key of each package, made once and reused by every later request. */
public final class AppVersionKeys {
    /**
     * A concurrent map lets several loading threads look up and add keys without a lock.
     */
    public static final ConcurrentHashMap<String, SignatureKey> keysByPackage = new ConcurrentHashMap<>();

    private AppVersionKeys() {
    }
}

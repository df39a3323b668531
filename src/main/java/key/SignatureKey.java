package key;

import options.Key;

/** A cache key that signs an image request, so that a changed signature loads the image again. */
public interface SignatureKey extends Key {
}

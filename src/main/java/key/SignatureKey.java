package key;

import options.f_2;

/** A cache key that signs an image request, so that a changed signature loads the image again. */
public interface SignatureKey extends f_2 {
}

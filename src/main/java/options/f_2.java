package options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A cache key: it adds its identifying bytes to a {@link MessageDigest}. */
public interface f_2 {
    /** The charset that key strings are encoded in before they are digested. */
    Charset a_5 = Charset.forName("UTF-8");

    void b(MessageDigest messageDigest);
}

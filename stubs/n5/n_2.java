package n5;

/** Stand-in for the consent SDK's form loader (outside code, not served). */
public final class n_2 {
}

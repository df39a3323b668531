package a5;

/** Stand-in for the SDK's connection listener type (outside code, not served). */
public interface i0_2 {
}

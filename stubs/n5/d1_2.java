package n5;

/** Stand-in for the consent SDK's component provider (outside code, not served). */
public interface d1_2 extends b1_2 {
}

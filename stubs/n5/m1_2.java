package n5;

/** Stand-in for the consent SDK's provider of its update handler (outside code, not served). */
public interface m1_2 extends d1_2 {
    @Override
    l1_2 b_4();
}

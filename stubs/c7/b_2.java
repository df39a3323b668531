package c7;

/** Stand-in for the consent SDK's form-dismissed listener (outside code, not served). */
public interface b_2 {
    void a(f_2 formError);
}

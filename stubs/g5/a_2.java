package g5;

/** Stand-in for a library base class (outside code, not served): empty. */
public class a_2 {
}

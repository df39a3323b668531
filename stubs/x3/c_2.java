package x3;

/** Stand-in for the SDK's provider (outside code, not served): {@code a} gives the value. */
public interface c_2 {
    Object a();
}

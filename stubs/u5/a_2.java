package u5;

/** Stand-in for the SDK's task continuation (outside code, not served): {@code i} runs after a task ends. */
public interface a_2 {
    Object i(i_2 task);
}

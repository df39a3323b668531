package u5;

/** Stand-in for the SDK's task (outside code, not served): an ended task with its result or exception. */
public final class i_2 {
    public final Object result;
    public final Exception exception;

    public i_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Whether the task succeeded. */
    public boolean m() {
        return exception == null;
    }

    public Object j() {
        return result;
    }

    public Exception i() {
        return exception;
    }
}

package com.google.android.gms.tasks;

/** Stand-in for the SDK's task (outside code, not served): an ended task with its result or exception. */
public final class Task {
    public final Object result;
    public final Exception exception;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Whether the task succeeded. */
    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * Gives null on failure; Task throws.
     */
    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}

package com.google.android.gms.tasks;

/** Stand-in for the SDK's task continuation (outside code, not served): {@code then} runs after a task ends. */
public interface Continuation {
    Object then(Task task);
}

package util;

/** A callback that receives the result of a load, null when it failed. */
public interface ResultCallback {
    /**
     * Null stands for failure, so a load cannot report a null success.
     */
    void onResult(Object result);
}

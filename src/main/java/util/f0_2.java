package util;

/** A callback that receives the result of a load, null when it failed. */
public interface f0_2 {
    void a(Object result);
}

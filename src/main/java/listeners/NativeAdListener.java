package listeners;

/**
 * Ad listener for Main's native ad loader; it reacts to no event.
 */
public final class NativeAdListener extends b4.c_2 {
}

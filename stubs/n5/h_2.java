package n5;

/** Stand-in for the consent SDK's consent store (outside code, not served): remembers whether ads may be requested. */
public final class h_2 {
    public volatile boolean canRequestAds;
}

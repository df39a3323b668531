package app.util;

/**
 * Empty subclass that places CollectionUtils beneath g5.a_2 and adds no members.
 */
public class BaseCollectionUtils extends g5.a_2 {
}

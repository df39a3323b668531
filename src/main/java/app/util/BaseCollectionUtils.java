package app.util;

/**
 * Empty base class of CollectionUtils; it adds no members.
 */
public class BaseCollectionUtils {
}

package app.linkmap;

/**
 * Factory for keys, stores and the elements that link two stores.
 */
public interface Mapper {
    public Key toKey(Object key);
    public Store toValue(Key key, Object value);
    /**
     * Builds the element that links keyStore to valueStore under store.
     */
    Element createNode(Key store, Store keyStore, Store valueStore, Object element);
}

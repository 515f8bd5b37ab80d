/*
 * Pairs a string name with the class of the value it names, typed by V. toString renders both, and
 * equality falls back to object identity.
 */
package eu.mirivo.verification.sdk.internal;

public class Key<V> {
    private final String key;
    private final Class<V> valueClass;

    public Key(final String key, final Class<V> valueClass) {
        this.key = key;
        this.valueClass = valueClass;
    }

    /**
     * For example, name "id" with String.class renders as Key{keyName='id', typeOfV=class
     * java.lang.String}.
     */
    @Override
    public String toString() {
        return "Key{" +
                "keyName='" + key + '\'' +
                ", typeOfV=" + valueClass +
                '}';
    }

}

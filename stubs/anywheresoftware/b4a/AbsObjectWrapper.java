// Stand-in for the B4A core library's AbsObjectWrapper (written from this app's calls): the base of
// every wrapper, holding the Android or Java object it wraps.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    /**
     * Returns null when no object has been set, whereas the B4A library's getObject throws an
     * "Object should first be initialized" error.
     */
    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}

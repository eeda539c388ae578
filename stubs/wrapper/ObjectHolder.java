// Stand-in for the Play-services ObjectWrapper: holds an object to pass to the ads service.
package wrapper;

public class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}

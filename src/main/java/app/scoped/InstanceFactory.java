/*
 * Provider that always returns the single object it was given. The of method rejects null with a
 * NullPointerException, while the constructor stores its argument as given.
 */
package app.scoped;

public final class InstanceFactory implements InstanceProvider {

    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object obj) {
        if (obj == null) 
            throw new NullPointerException("instance cannot be null");
        return new InstanceFactory(obj);
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}

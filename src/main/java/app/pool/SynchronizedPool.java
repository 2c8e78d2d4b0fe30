/*
 * Runs FixedPool's acquire and release inside blocks on one shared lock, so threads using the same
 * pool take turns; the lock field is public, so outside code can hold it too.
 */
package app.pool;

public final class SynchronizedPool extends FixedPool {
    public final Object lock = new Object();
    
    public SynchronizedPool(int size) {
        super(size);
    }
    
    @Override public final boolean release(Object instance) {
        boolean success;
        synchronized (lock) {
            success = super.release(instance);
        }
        return success;
    }
    
    @Override public final Object acquire() {
        Object instance = null;
        synchronized (lock) {
            instance = super.acquire();
        }
        return instance;
    }
}

/*
 * Object pool contract: acquire hands out an instance and release takes one back, returning a
 * success flag.
 */
package app.pool;

public interface Pool {
    Object acquire();
    
    boolean release(Object instance);
}

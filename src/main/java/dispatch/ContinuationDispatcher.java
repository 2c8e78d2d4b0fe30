package dispatch;

import app.click.ViewBindingLambda;

/**
 * Base for dispatchers, always constructed with the key nd.g_2.p. contextKey pairs that same key
 * with a ViewBindingLambda lookup.
 */
public abstract class ContinuationDispatcher extends nd.a_2 implements nd.h_2 {

    public static final InterceptorKeyHolder contextKey;

    static {
        ViewBindingLambda lambda = new ViewBindingLambda(17);
        nd.g_2 key = nd.g_2.p;
        contextKey = new InterceptorKeyHolder(key, lambda);
    }

    public ContinuationDispatcher() {
        super(nd.g_2.p);
    }

    /**
     * Returns false only for ExclusiveDispatcher instances, so every other subclass is always
     * dispatched.
     */
    public boolean isDispatchNeeded(nd.k context) {
        return !(this instanceof ExclusiveDispatcher);
    }

    public abstract void dispatch(nd.k context, Runnable block);

    public ContinuationDispatcher limitedParallelism(int parallelism) {
        ne.a_2.a(parallelism);
        return new ne.f_2(this, parallelism);
    }

    /**
     * An InterceptorKeyHolder matches only if it is this dispatcher's key or wraps it, and then
     * its lookup decides. The plain key nd.g_2.p yields this. Any other key yields null.
     */
    @Override
    public final nd.i_2 k(nd.j_2 key) {
        xd.j_2.f("key", key);
        if (key instanceof InterceptorKeyHolder) {
            InterceptorKeyHolder holder = (InterceptorKeyHolder) key;
            nd.j_2 ownKey = this.p;
            if (ownKey != holder && holder.elementKey != ownKey) {
                return null;
            }
            nd.i_2 element = (nd.i_2) holder.lookup.j(this);
            if (element != null) {
                return element;
            }
        } else if (nd.g_2.p == key) {
            return this;
        }
        return null;
    }

    /**
     * Mirror of k: gives nd.l.p wherever k would find an element, otherwise this unchanged.
     */
    @Override
    public final nd.k o(nd.j_2 key) {
        xd.j_2.f("key", key);
        if (key instanceof InterceptorKeyHolder) {
            InterceptorKeyHolder holder = (InterceptorKeyHolder) key;
            nd.j_2 ownKey = this.p;
            if (ownKey != holder && holder.elementKey != ownKey) {
                return this;
            }
            return ((nd.i_2) holder.lookup.j(this)) == null ? this : nd.l.p;
        }
        return nd.g_2.p == key ? nd.l.p : this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + CoroutineLauncher.hexAddress(this);
    }
}

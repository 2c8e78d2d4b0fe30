/*
 * Lets a component hand out its ResultRegistry through a single getter.
 */
package app.activityresult;

import app.analytics.ResultRegistry;

public interface RegistryOwner {
    ResultRegistry getRegistry();
}

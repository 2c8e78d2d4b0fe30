/*
 * Holds one process-wide, insertion-ordered set, shared through the static visited field.
 */
package app.actions;

import java.util.LinkedHashSet;

public abstract class VisitedSet {

    public static final LinkedHashSet visited = new LinkedHashSet();
}

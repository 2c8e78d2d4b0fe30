// Stand-in for androidx.transition's TransitionValuesMaps (package-private there): the captured values of
// a scene, by view, that transition.Transition.createAnimators is handed.
package transition;

import android.view.View;

import java.util.HashMap;

public class TransitionValuesMaps {
    public final HashMap<View, TransitionValues> viewValues = new HashMap<>();
}

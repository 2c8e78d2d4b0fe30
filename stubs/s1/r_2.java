// Stand-in for the compiled name of the launcher that Fragment.registerForActivityResult returns;
// the same wrapper as g.h_2 (ActivityResultLauncher, a = launch).
package s1;

import androidx.activity.result.ActivityResultLauncher;

public class r_2<I> extends g.h_2<I> {

    public r_2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}

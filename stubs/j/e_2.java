// Stand-in for the compiled name of androidx.appcompat.app.AlertDialog: the app's dialogs extend it
// with the (context, theme) constructor and call g = setView under its compiled name.
package j;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class e_2 extends AlertDialog {

    public e_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** setView */
    public void g(View view) {
        setView(view);
    }
}

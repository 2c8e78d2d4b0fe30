// Stand-in for the compiled name of androidx.appcompat.app.AppCompatActivity: the app's activities
// extend it and call u() = registerForActivityResult under its compiled name.
package j;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {

    public h_2() {
        super();
    }

    /** registerForActivityResult(contract, callback) */
    public g.h_2 u(ActivityResultCallback callback, ActivityResultContract contract) {
        return new g.h_2(registerForActivityResult(contract, g.h_2.callback(callback)));
    }
}

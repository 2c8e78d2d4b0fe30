// Stand-in for androidx.activity.result.ActivityResultLauncher under its compiled name
// app.activityresult.c_2: a = launch(input), b = unregister().
package app.activityresult;

public abstract class c_2 {
    public abstract void a(Object input);

    public abstract void b();
}

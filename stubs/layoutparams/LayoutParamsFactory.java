// Stand-in for com.google.android.flexbox.FlexboxLayout.LayoutParams under its compiled name
// layoutparams.LayoutParamsFactory: the no-argument form the code calls is a flex item that wraps
// its content both ways (the real LayoutParams(WRAP_CONTENT, WRAP_CONTENT)).
package layoutparams;

import com.google.android.flexbox.FlexboxLayout;

public class LayoutParamsFactory extends FlexboxLayout.LayoutParams {
    public LayoutParamsFactory() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }
}

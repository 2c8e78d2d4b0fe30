// Stand-in for Material's package-private DropdownMenuEndIconDelegate (renamed
// textfield.DropdownIconController): the dropdown's text view and the end icon view that
// accessibility changes are applied to.
package textfield;

import android.view.View;
import android.widget.TextView;

public final class DropdownIconController {
    public TextView textView;
    public final View iconView;

    public DropdownIconController(TextView textView, View iconView) {
        this.textView = textView;
        this.iconView = iconView;
    }
}

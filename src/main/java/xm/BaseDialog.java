package xm;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.viewbinding.BadgeRowBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import tw.com.norsatix.norsatix.R;

/**
 * The app's bottom sheet: a title and a close button above the content (norsatix_bottom_sheet_container).
 * setContentView puts the view into the sheet's container, and setBehaviorState expands or collapses it.
 */
public class BaseDialog extends BottomSheetDialog {

    private final FrameLayout container;

    private final TextView titleText;

    /**
     * The sheet's own views as one binding: close button, content container, footer row
     * (negativeButtonContainer) and title. Subclasses put extra actions into its footerLayout.
     */
    public final Lazy<BadgeRowBinding> baseBinding;

    public BaseDialog(Context context) {
        super(context);
        View sheet = getLayoutInflater().inflate(R.layout.norsatix_bottom_sheet_container, null, false);
        container = sheet.findViewById(R.id.container);
        titleText = sheet.findViewById(R.id.titleText);
        sheet.findViewById(R.id.closeButton).setOnClickListener(view -> dismiss());
        baseBinding = LazyKt.lazyOf(new BadgeRowBinding((ConstraintLayout) sheet, sheet.findViewById(R.id.closeButton), container, sheet.findViewById(R.id.negativeButtonContainer), titleText));
        super.setContentView(sheet);
    }

    @Override
    public void setContentView(View view) {
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void setTitle(int titleId) {
        titleText.setText(titleId);
    }

    public void setBehaviorState(int state) {
        getBehavior().setState(state);
    }
}

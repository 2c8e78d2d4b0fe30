/*
 * Handles two kinds of click in the group-buy type B list, both using state from the owning
 * GroupBuyTypeBAdapter. Kind 0 builds a guarantee dialog: it inflates select_guarantee_view, finds
 * thirteen child views, gives the three numbered labels a shared shape background and numbered
 * text, and wires the confirm button to dismiss. It then hands the dialog to
 * RequestUtils.showLoading together with the activity's lifecycle scope. Every other kind follows
 * the adapter's heartbeat header down to its attached link and passes that link's url to
 * heartbeatSeeMoreClickListener. Nothing is kept between clicks.
 */
package app.groupbuy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.z3_2;

import com.google.android.material.shape.CornerTreatment;

import app.kotlin.Intrinsics;
import app.search2.RequestUtils;

import viewbinding.ViewFinder;
import app.layout.ColorStateUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.market.HeartbeatButtonData;
import tw.com.norsatix.norsatix.data.market.HeartbeatHeadData;
import tw.com.norsatix.norsatix.data.market.HeartbeatInfo;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import dialogs.BaseDialog;

public final class GroupbuyClickListener2 implements View.OnClickListener {

    /**
     * 0 opens the guarantee dialog. Any other value takes the heartbeat link branch.
     */
    public final int kind;

    /**
     * Adapter that supplies the activity, the heartbeat data and the see-more callback that
     * onClick reads.
     */
    public final GroupBuyTypeBAdapter owner;

    public GroupbuyClickListener2(GroupBuyTypeBAdapter groupBuyTypeBAdapter, int i) {
        this.kind = i;
        this.owner = groupBuyTypeBAdapter;
    }

    @Override
    public final void onClick(View view) {
        // kind and owner are final, so a given listener instance always runs the same branch
        // against the same adapter.
        int i = this.kind;
        GroupBuyTypeBAdapter groupBuyTypeBAdapter = this.owner;
        switch (i) {
            case 0:
                // A new dialog is created for each click, on the adapter's activity, and is styled
                // before its title and content are set.
                BaseDialog baseDialog = new BaseDialog(groupBuyTypeBAdapter.activity);
                baseDialog.setStyle(3);
                // Passes null as the parent. The root view is attached later as the dialog's
                // content.
                View guaranteeView = ColorStateUtil.inflate(groupBuyTypeBAdapter.activity, R.layout.select_guarantee_view, null, 6);
                // missingId always names the view currently being looked up. When a lookup returns
                // null, control falls out of the nested ifs with that id still set, and the
                // exception below reports exactly which view is absent. For example, if
                // guarantee2Text is missing, every lookup up to guarantee2Image succeeds,
                // missingId is then R.id.guarantee2Text, and that id's resource name goes into the
                // message.
                int missingId = R.id.confirmButton;
                // Lookups run in a fixed order: the confirm button first, then for each of
                // guarantees 1 to 3 its description, image, label and title.
                RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) ViewFinder.find(guaranteeView, R.id.confirmButton);
                // Each null check wraps the next lookup, so one missing view stops the chain at
                // its own id.
                if (radiusCornerTextView != null) {
                    missingId = R.id.guarantee1DescriptionText;
                    TextView textView = (TextView) ViewFinder.find(guaranteeView, R.id.guarantee1DescriptionText);
                    if (textView != null) {
                        missingId = R.id.guarantee1Image;
                        ImageView imageView = (ImageView) ViewFinder.find(guaranteeView, R.id.guarantee1Image);
                        if (imageView != null) {
                            missingId = R.id.guarantee1Text;
                            TextView textView2 = (TextView) ViewFinder.find(guaranteeView, R.id.guarantee1Text);
                            if (textView2 != null) {
                                missingId = R.id.guarantee1TitleText;
                                TextView textView3 = (TextView) ViewFinder.find(guaranteeView, R.id.guarantee1TitleText);
                                if (textView3 != null) {
                                    missingId = R.id.guarantee2DescriptionText;
                                    TextView textView4 = (TextView) ViewFinder.find(guaranteeView, R.id.guarantee2DescriptionText);
                                    if (textView4 != null) {
                                        missingId = R.id.guarantee2Image;
                                        ImageView imageView2 = (ImageView) ViewFinder.find(guaranteeView, R.id.guarantee2Image);
                                        if (imageView2 != null) {
                                            missingId = R.id.guarantee2Text;
                                            TextView textView5 = (TextView) ViewFinder.find(guaranteeView, R.id.guarantee2Text);
                                            if (textView5 != null) {
                                                missingId = R.id.guarantee2TitleText;
                                                TextView textView6 = (TextView) ViewFinder.find(guaranteeView, R.id.guarantee2TitleText);
                                                if (textView6 != null) {
                                                    missingId = R.id.guarantee3DescriptionText;
                                                    TextView textView7 = (TextView) ViewFinder.find(guaranteeView, R.id.guarantee3DescriptionText);
                                                    if (textView7 != null) {
                                                        missingId = R.id.guarantee3Image;
                                                        ImageView imageView3 = (ImageView) ViewFinder.find(guaranteeView, R.id.guarantee3Image);
                                                        if (imageView3 != null) {
                                                            missingId = R.id.guarantee3Text;
                                                            TextView textView8 = (TextView) ViewFinder.find(guaranteeView, R.id.guarantee3Text);
                                                            if (textView8 != null) {
                                                                missingId = R.id.guarantee3TitleText;
                                                                TextView textView9 = (TextView) ViewFinder.find(guaranteeView, R.id.guarantee3TitleText);
                                                                if (textView9 != null) {
                                                                    // The root must be a LinearLayout, otherwise this
                                                                    // cast throws ClassCastException.
                                                                    LinearLayout linearLayout = (LinearLayout) guaranteeView;
                                                                    // Background shared by the three guarantee labels
                                                                    CornerTreatment cornerTreatment = new CornerTreatment();
                                                                    CornerTreatment cornerTreatment2 = new CornerTreatment();
                                                                    // Zero absolute sizes keep the top-left and
                                                                    // bottom-right corners sharp.
                                                                    AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(0.0f);
                                                                    AbsoluteCornerSize absoluteCornerSize2 = new AbsoluteCornerSize(0.0f);
                                                                    // Default edge treatments keep all four sides
                                                                    // straight.
                                                                    EdgeTreatment edge = new EdgeTreatment();
                                                                    EdgeTreatment edge2 = new EdgeTreatment();
                                                                    EdgeTreatment edge3 = new EdgeTreatment();
                                                                    EdgeTreatment edge4 = new EdgeTreatment();
                                                                    // Material computes a RelativeCornerSize from the
                                                                    // shape's shorter side. So 0.5 gives a corner as
                                                                    // large as half the height of a label that is wider
                                                                    // than tall; for example, a 30px tall label gets
                                                                    // 15px corners at top-right and bottom-left.
                                                                    RelativeCornerSize relativeCornerSize = new RelativeCornerSize(0.5f);
                                                                    // These corner treatments come from z3_2.h with 0
                                                                    // and are used for the top-right and bottom-left
                                                                    // corners.
                                                                    CornerTreatment edge_new = z3_2.h(0);
                                                                    RelativeCornerSize relativeCornerSize_2 = new RelativeCornerSize(0.5f);
                                                                    CornerTreatment edge_new_2 = z3_2.h(0);
                                                                    // The builder pairs each corner with its treatment
                                                                    // and its size, and each side with an edge, before
                                                                    // build() is called.
                                                                    ShapeAppearanceModel.Builder shapeBuilder = ShapeAppearanceModel.builder();
                                                                    shapeBuilder.setTopLeftCorner(cornerTreatment);
                                                                    shapeBuilder.setTopRightCorner(edge_new);
                                                                    shapeBuilder.setBottomRightCorner(cornerTreatment2);
                                                                    shapeBuilder.setBottomLeftCorner(edge_new_2);
                                                                    shapeBuilder.setTopLeftCornerSize(absoluteCornerSize);
                                                                    shapeBuilder.setTopRightCornerSize(relativeCornerSize);
                                                                    shapeBuilder.setBottomRightCornerSize(absoluteCornerSize2);
                                                                    shapeBuilder.setBottomLeftCornerSize(relativeCornerSize_2);
                                                                    shapeBuilder.setTopEdge(edge);
                                                                    shapeBuilder.setRightEdge(edge2);
                                                                    shapeBuilder.setBottomEdge(edge3);
                                                                    shapeBuilder.setLeftEdge(edge4);
                                                                    MaterialShapeDrawable shapeModel = new MaterialShapeDrawable(shapeBuilder.build());
                                                                    textView2.setBackground(shapeModel);
                                                                    Context context = textView2.getContext();
                                                                    // Each label's number is formatted into
                                                                    // guarantee_sequence as a one-element argument
                                                                    // array, 1, 2 and 3 in turn, using that label's own
                                                                    // context.
                                                                    Object[] objArr = new Object[1];
                                                                    objArr[0] = 1;
                                                                    textView2.setText(context.getString(R.string.guarantee_sequence, objArr));
                                                                    textView5.setBackground(shapeModel);
                                                                    Context context2 = textView5.getContext();
                                                                    Object[] objArr2 = new Object[1];
                                                                    objArr2[0] = 2;
                                                                    textView5.setText(context2.getString(R.string.guarantee_sequence, objArr2));
                                                                    textView8.setBackground(shapeModel);
                                                                    Context context3 = textView8.getContext();
                                                                    Object[] objArr3 = new Object[1];
                                                                    objArr3[0] = 3;
                                                                    textView8.setText(context3.getString(R.string.guarantee_sequence, objArr3));
                                                                    // The confirm button only dismisses, because
                                                                    // DialogDismissListener kind 0 calls dismiss and
                                                                    // nothing else.
                                                                    radiusCornerTextView.setOnClickListener(new DialogDismissListener(baseDialog, 0));
                                                                    baseDialog.setTitle(R.string.select_guarantee);
                                                                    // The inflated root becomes the dialog content after
                                                                    // the title is set.
                                                                    baseDialog.setContentView(linearLayout);
                                                                    // The scope is the adapter's activity
                                                                    // lifecycleOwner. It is checked non-null before the
                                                                    // dialog is passed with it to
                                                                    // RequestUtils.showLoading.
                                                                    androidx.lifecycle.t_2 scope = groupBuyTypeBAdapter.activity.lifecycleOwner;
                                                                    Intrinsics.checkNotNullParameter("scope", scope);
                                                                    RequestUtils.showLoading(scope, baseDialog);
                                                                    // Returning here skips the exception below, which is
                                                                    // reached only when some lookup came back null.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the package:type/entry form, ending for example in
                // id/guarantee3Image, which names the missing view in the crash message.
                String resourceName = guaranteeView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Any kind other than 0 lands here.
                Intrinsics.checkNotNullParameter("this$0", groupBuyTypeBAdapter);
                HeartbeatInfo heartbeatInfo = groupBuyTypeBAdapter.heartbeatInfo;
                // Each level is null-checked, from heartbeatInfo through header and attach to
                // link. If any of them is null the click does nothing, so a header without an
                // attached link does not respond.
                if (heartbeatInfo != null) {
                    HeartbeatHeadData heartbeatHeadData = heartbeatInfo.header;
                    if (heartbeatHeadData != null) {
                        HeartbeatButtonData heartbeatButtonData = heartbeatHeadData.attach;
                        if (heartbeatButtonData != null) {
                            LinkV2 v2 = heartbeatButtonData.link;
                            if (v2 != null) {
                                // Only the link's url string is passed to the callback, not the
                                // LinkV2 itself.
                                groupBuyTypeBAdapter.heartbeatSeeMoreClickListener.invoke(v2.url);
                            }
                        }
                    }
                }
                return;
        }
    }
}

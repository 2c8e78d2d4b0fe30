/*
 * Builds a bottom-sheet dialog where a shopper picks an option of a group-buy product, sets a
 * quantity and confirms, or sees a notify-me state when the product cannot be bought. The
 * constructor picks a starting option, decides the `soldOut` flag from the product's amount and
 * the clock, and inflates and checks the layout. It then calls `bindProductState`, which fills the
 * price, purchase limit, buttons and hint for the option at `selectedIndex`. Purchase count and
 * limit live in two `PeriodChangeListener` delegates, keyed by the two entries of
 * `$$delegatedProperties`. Later refreshes go through `refreshOptionView`, `refreshCountButtons`
 * and `updateMaxCountWarning`, which read the shared `binding` and `selectedIndex`.
 */
package app.groupbuy5;

import android.content.Context;
import android.support.v4.media.session.ProductHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.ChipGroup;

import app.databinding.GroupBuyActionTypeBBinding;

import app.actions2.SuspendTaskRunner;
import app.dimen.DimensionUtils;
import app.groupbuy.ClickDispatcher;
import app.image.ImageLoader;
import app.link.CategoryItem;
import app.link.ProdImage;
import app.text.TextUtil;
import app.ui2.UiUtils;
import app.user.WishlistManager;
import app.util2.ViewUtils;

import g7.f_2;
import androidx.core.content.ContextCompat;
import dispatch.b0_2;
import kotlinx.coroutines.CoroutineScope;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.product.ProductDeliveryInfo;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;

/**
 * Holds one product's view state for as long as the dialog is open: the chosen option index, the
 * sold-out flag and the two delegated integers for count and limit. Listeners built with `this`
 * read and change that state from outside.
 */
public final class GroupBuyActionSheet extends com.google.android.material.bottomsheet.BottomSheetDialog {
    /**
     * Filled once in the static initializer. Element 0 is always paired with
     * `purchaseCountDelegate` and element 1 with `purchaseMaxCountDelegate`, in both `getValue`
     * and `setValue` calls, so their order must not change.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    /**
     * Assigned only after every required view lookup in the constructor has succeeded, so any
     * method that runs after construction can rely on all its views being non-null.
     */
    public final GroupBuyActionTypeBBinding binding;
    /**
     * Created in the constructor from `b0_2.b()`. It is passed to `b0_2.q` when a task is started
     * and to `b0_2.f` in `dismiss`.
     */
    public final CoroutineScope scope;
    public final PaymentCallback listener;
    /**
     * The product whose items (`CategoryItem` entries) supply the option chips, price texts and
     * purchase limit shown in the sheet.
     */
    public final PaymentOption product;
    /**
     * Index into `product.getItems()` of the option currently shown. `styleOptionView` and
     * `bindProductState` both read it, so it must stay within the item list's range.
     */
    public int selectedIndex = 0;
    /**
     * Backs the `purchaseCount` property, read through `getPurchaseCount()` and written in
     * `bindProductState` when the count has to be clamped down.
     */
    public final PeriodChangeListener purchaseCountDelegate;
    /**
     * Backs the `purchaseLimit` property. `bindProductState` sets it to the selected option's
     * level each time it runs, so the limit always follows the current option.
     */
    public final PeriodChangeListener purchaseMaxCountDelegate;
    /**
     * True when the product's amount, read as a time in milliseconds, is positive and already
     * earlier than the current time. It decides the confirm button and chip colours ahead of any
     * per-option stock.
     */
    public boolean soldOut;

    /**
     * Sets up state before the view exists, then requires every listed view ID to be present. If
     * one lookup returns null, no UI is wired and the constructor throws instead of returning. The
     * `items` list is expected to hold at least one entry, because `bindProductState` reads the
     * item at `selectedIndex`, and that index is 0 when nothing else is chosen.
     */
    public GroupBuyActionSheet(Context context, PaymentOption product, PaymentCallback listener) {
        super(context, R.style.RadiusBottomSheetDialog);
        int bindingId;
        this.product = product;
        this.listener = listener;
        this.scope = b0_2.b();

        Iterable categoryList = product.getItems();
        int count = 0;
        int index = -1;
        // Preselect the first option whose level is positive
        for (Object item: categoryList) {
            if (((CategoryItem) item).getLevel() > 0) {
                index = count;
                break;
            }
            count++;
        }
        // Example: item levels [0, 0, 3, 5] stop the loop at index 2, so option 2 starts selected.
        // If every level is 0, or the list is empty, `index` stays -1 and option 0 is used
        // instead.
        selectedIndex = index >= 0 ? index : 0;

        // The second argument picks which property each delegate serves: 0 for the count and 1 for
        // the limit. This matches the element order in `$$delegatedProperties`.
        purchaseCountDelegate = new PeriodChangeListener(this, 0);
        purchaseMaxCountDelegate = new PeriodChangeListener(this, 1);

        // Example: an amount of 1000 with a clock of 5000 gives `soldOut` true. An amount of 0, or
        // an amount later than now, gives false. So a non-positive amount never marks the product
        // sold out.
        soldOut = (Long.compare(product.getAmount(), System.currentTimeMillis()) < 0 &&
          Long.compare(product.getAmount(), 0L) > 0);

        // Runs only when the amount is positive and not yet in the past, which is the case where
        // `soldOut` is false but a time is still set. A `SuspendTaskRunner` bound to this sheet is
        // handed to `b0_2.q` together with `scope`.
        if (!soldOut && Long.compare(product.getAmount(), 0L) > 0) {
            b0_2.q(
                    scope,
                    null,
                    null,
                    new SuspendTaskRunner(this, null, 1),
                    3
            );
        }
        // Initialize view binding
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.group_buy_action_type_b_bottom_sheet, null, false);
        // Each view is looked up in turn, and the next lookup is reached only when the previous
        // one is non-null. When a lookup fails, the matching `else` at the bottom stores that
        // view's ID in `bindingId`, and the throw after the chain reports it. Every ID in the
        // chain must exist in the layout, including those that are not passed to the binding.
        View campaignDividerView = f_2.f(rootView, R.id.campaignDivider);
        if (campaignDividerView != null) {
            Group campaignGroupView = (Group) f_2.f(rootView, R.id.campaignGroup);
            if (campaignGroupView != null) {
                TextView campaignTextView = (TextView) f_2.f(rootView, R.id.campaignText);
                if (campaignTextView != null) {
                    TextView campaignTitleTextView = (TextView) f_2.f(rootView, R.id.campaignTitleText);
                    if (campaignTitleTextView != null) {
                        ImageView closeButtonView = (ImageView) f_2.f(rootView, R.id.closeButton);
                        if (closeButtonView != null) {
                            TextView confirmButtonView = (TextView) f_2.f(rootView, R.id.confirmButton);
                            if (confirmButtonView != null) {
                                ConstraintLayout contentContainerView = (ConstraintLayout) f_2.f(rootView, R.id.contentContainer);
                                if (contentContainerView != null) {
                                    View countDividerView = f_2.f(rootView, R.id.countDivider);
                                    if (countDividerView != null) {
                                        Group countGroupView = (Group) f_2.f(rootView, R.id.countGroup);
                                        if (countGroupView != null) {
                                            CardView countPickerLayoutView = (CardView) f_2.f(rootView, R.id.countPickerLayout);
                                            if (countPickerLayoutView != null) {
                                                TextView countTextView = (TextView) f_2.f(rootView, R.id.countText);
                                                if (countTextView != null) {
                                                    TextView countTitleTextView = (TextView) f_2.f(rootView, R.id.countTitleText);
                                                    if (countTitleTextView != null) {
                                                        TextView deliveryTextView = (TextView) f_2.f(rootView, R.id.deliveryText);
                                                        if (deliveryTextView != null) {
                                                            View divider1View = f_2.f(rootView, R.id.divider1);
                                                            if (divider1View != null) {
                                                                View divider2View = f_2.f(rootView, R.id.divider2);
                                                                if (divider2View != null) {
                                                                    CardView imageContainerView = (CardView) f_2.f(rootView, R.id.imageContainer);
                                                                    if (imageContainerView != null) {
                                                                        TextView maxCountWarningTextView = (TextView) f_2.f(rootView, R.id.maxCountWarningText);
                                                                        if (maxCountWarningTextView != null) {
                                                                            ImageView minusButtonView = (ImageView) f_2.f(rootView, R.id.minusButton);
                                                                            if (minusButtonView != null) {
                                                                                TextView nameTextView = (TextView) f_2.f(rootView, R.id.nameText);
                                                                                if (nameTextView != null) {
                                                                                    ChipGroup optionContainerView = (ChipGroup) f_2.f(rootView, R.id.optionContainer);
                                                                                    if (optionContainerView != null) {
                                                                                        Group optionGroupView = (Group) f_2.f(rootView, R.id.optionGroup);
                                                                                        if (optionGroupView != null) {
                                                                                            TextView optionTextView = (TextView) f_2.f(rootView, R.id.optionText);
                                                                                            if (optionTextView != null) {
                                                                                                TextView originPriceTextView = (TextView) f_2.f(rootView, R.id.originPriceText);
                                                                                                if (originPriceTextView != null) {
                                                                                                    ImageView plusButtonView = (ImageView) f_2.f(rootView, R.id.plusButton);
                                                                                                    if (plusButtonView != null) {
                                                                                                        Group priceGroupView = (Group) f_2.f(rootView, R.id.priceGroup);
                                                                                                        if (priceGroupView != null) {
                                                                                                            TextView priceTextView = (TextView) f_2.f(rootView, R.id.priceText);
                                                                                                            if (priceTextView != null) {
                                                                                                                ImageView productImageView = (ImageView) f_2.f(rootView, R.id.productImage);
                                                                                                                if (productImageView != null) {
                                                                                                                    Group subscribeHintGroupView = (Group) f_2.f(rootView, R.id.subscribeHintGroup);
                                                                                                                    if (subscribeHintGroupView != null) {
                                                                                                                        ImageView subscribeHintImageView = (ImageView) f_2.f(rootView, R.id.subscribeHintImage);
                                                                                                                        if (subscribeHintImageView != null) {
                                                                                                                            TextView subscribeHintTextView = (TextView) f_2.f(rootView, R.id.subscribeHintText);
                                                                                                                            if (subscribeHintTextView != null) {
                                                                                                                                // The root of the inflated layout is used both as
                                                                                                                                // the binding root and as the dialog content, so the
                                                                                                                                // layout's top element must be a `ConstraintLayout`.
                                                                                                                                ConstraintLayout layout = (ConstraintLayout) rootView;
                                                                                                                                GroupBuyActionTypeBBinding binding = new GroupBuyActionTypeBBinding(
                                                                                                                                        layout,
                                                                                                                                        campaignDividerView,
                                                                                                                                        campaignGroupView,
                                                                                                                                        campaignTextView,
                                                                                                                                        closeButtonView,
                                                                                                                                        confirmButtonView,
                                                                                                                                        countDividerView,
                                                                                                                                        countGroupView,
                                                                                                                                        countTextView,
                                                                                                                                        deliveryTextView,
                                                                                                                                        maxCountWarningTextView,
                                                                                                                                        minusButtonView,
                                                                                                                                        nameTextView,
                                                                                                                                        optionContainerView,
                                                                                                                                        optionGroupView,
                                                                                                                                        originPriceTextView,
                                                                                                                                        plusButtonView,
                                                                                                                                        priceGroupView,
                                                                                                                                        priceTextView,
                                                                                                                                        productImageView,
                                                                                                                                        subscribeHintGroupView,
                                                                                                                                        subscribeHintImageView,
                                                                                                                                        subscribeHintTextView
                                                                                                                                );
                                                                                                                                // `setFlags` replaces the paint's whole flag set
                                                                                                                                // with the single value 16, which drops
                                                                                                                                // anti-aliasing. The next line turns anti-aliasing
                                                                                                                                // back on, so the two calls must stay in this order.
                                                                                                                                originPriceTextView.getPaint().setFlags(16);
                                                                                                                                originPriceTextView.getPaint().setAntiAlias(true);
                                                                                                                                // The field is set before `bindProductState` and the
                                                                                                                                // listeners run, because they all reach views
                                                                                                                                // through `this.binding`.
                                                                                                                                this.binding = binding;
                                                                                                                                setContentView(layout);

                                                                                                                                // `setContentView` has to run first, because the
                                                                                                                                // bottom-sheet container with this ID is looked up
                                                                                                                                // inside the dialog's own view tree.
                                                                                                                                View bottomSheet = findViewById(R.id.design_bottom_sheet);
                                                                                                                                BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) bottomSheet);
                                                                                                                                // With collapsing skipped, hiding the sheet does not
                                                                                                                                // stop at the peek height, and the state set on the
                                                                                                                                // next line opens it directly.
                                                                                                                                behavior.setSkipCollapsed(true);
                                                                                                                                behavior.setState(3);
                                                                                                                                int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
                                                                                                                                // The peek height is 80% of the screen height,
                                                                                                                                // truncated to an int. Example: a screen 2000 px
                                                                                                                                // tall gives 1600 px.
                                                                                                                                behavior.setPeekHeight((int) (screenHeight * 0.8));

                                                                                                                                // Runs before the option chips are added. Its
                                                                                                                                // `refreshOptionView` call finds no child at
                                                                                                                                // `selectedIndex` and does nothing here, so each
                                                                                                                                // chip gets its first styling from `styleOptionView`
                                                                                                                                // in the loop below.
                                                                                                                                bindProductState();
                                                                                                                                ImageLoader.load(binding.productImage, (ProdImage) kd.j_2.y(product.getChildren()), 6);
                                                                                                                                binding.nameText.setText(product.getTitle());
                                                                                                                                binding.closeButton.setOnClickListener(new ButtonClickListener(this, 0));
                                                                                                                                // Option chips are built only when the product
                                                                                                                                // reports `isSelected()`. Otherwise the option group
                                                                                                                                // stays hidden and no chip exists, so
                                                                                                                                // `refreshOptionView` later finds nothing to
                                                                                                                                // restyle.
                                                                                                                                if (product.isSelected()) {
                                                                                                                                    ViewGroup container = binding.optionContainer;
                                                                                                                                    int index2 = 0;
                                                                                                                                    for (Object item: product.getItems()) {
                                                                                                                                        // `index2` starts at 0 and only counts up, so this
                                                                                                                                        // branch can run only after an int overflow. It
                                                                                                                                        // calls `kd.k.q()` and then throws.
                                                                                                                                        if (index2 < 0) {
                                                                                                                                            kd.k.q();
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        CategoryItem category = (CategoryItem) item;
                                                                                                                                        TextView optionTextTextView = new TextView(context);
                                                                                                                                        optionTextTextView.setText(category.getName());
                                                                                                                                        optionTextTextView.setTextSize(15.0f);
                                                                                                                                        // Styling by index lets the chip at `selectedIndex`
                                                                                                                                        // get its selected colours right away, since
                                                                                                                                        // `bindProductState` ran earlier, before any chip
                                                                                                                                        // existed.
                                                                                                                                        styleOptionView(optionTextTextView, index2);
                                                                                                                                        optionTextTextView.setPadding(DimensionUtils.dp(12), DimensionUtils.dp(5), DimensionUtils.dp(12), DimensionUtils.dp(5));
                                                                                                                                        // Each chip gets its own listener that carries its
                                                                                                                                        // position in the item list. The chip's index in
                                                                                                                                        // `optionContainer` equals its item index, which
                                                                                                                                        // `refreshOptionView` depends on.
                                                                                                                                        optionTextTextView.setOnClickListener(new ClickDispatcher(index2, 3, this));
                                                                                                                                        container.addView(optionTextTextView);
                                                                                                                                        index2++;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // Hiding the option group changes what the count
                                                                                                                                    // divider should show. `bindProductState` has
                                                                                                                                    // already set the divider from the option or
                                                                                                                                    // campaign visibility, so it is set again here from
                                                                                                                                    // the campaign group alone (0 is visible, 8 is
                                                                                                                                    // gone).
                                                                                                                                    ViewUtils.makeGone(binding.optionGroup);
                                                                                                                                    binding.countDivider.setVisibility(binding.campaignGroup.getVisibility() == 0 ? 0 : 8);
                                                                                                                                }

                                                                                                                                // The confirm listener is given both this sheet and
                                                                                                                                // the constructor's context.
                                                                                                                                binding.confirmButton.setOnClickListener(new app.dialog.ClickDispatcher(this, 12, context));
                                                                                                                                ImageView minusButton = binding.minusButton;
                                                                                                                                // The minus button always starts disabled, whatever
                                                                                                                                // the starting count. Only `refreshCountButtons`
                                                                                                                                // enables it later, once the count is above 1.
                                                                                                                                minusButton.setEnabled(false);
                                                                                                                                minusButton.setOnClickListener(new ButtonClickListener(this, 1));
                                                                                                                                ImageView plusButton = binding.plusButton;
                                                                                                                                // The plus button starts disabled only when the
                                                                                                                                // count already equals the limit. Example: count 1
                                                                                                                                // and limit 1 give disabled, while count 1 and limit
                                                                                                                                // 4 give enabled.
                                                                                                                                plusButton.setEnabled(getPurchaseCount() == getPurchaseLimit() ? false : true);
                                                                                                                                plusButton.setOnClickListener(new ButtonClickListener(this, 2));
                                                                                                                                // Shows the count after `bindProductState` may have
                                                                                                                                // clamped it down to the selected option's limit.
                                                                                                                                binding.countText.setText(String.valueOf(getPurchaseCount()));
                                                                                                                                View campaignDivider = binding.campaignDivider;
                                                                                                                                // The campaign divider shows only when both the
                                                                                                                                // option group and the campaign group are visible.
                                                                                                                                // If either one is hidden, the divider is hidden
                                                                                                                                // too.
                                                                                                                                campaignDivider.setVisibility(binding.optionGroup.getVisibility() == 0 && binding.campaignGroup.getVisibility() == 0 ? 0 : 8);
                                                                                                                                // This return is the only normal way out of the
                                                                                                                                // constructor. Every other path ends at the throw
                                                                                                                                // below.
                                                                                                                                return;
                                                                                                                            }
                                                                                                                            // The first failed lookup, working from the top of
                                                                                                                            // the chain, decides the reported ID. Example: if
                                                                                                                            // `priceText` is missing, every earlier lookup has
                                                                                                                            // passed and this chain stores `R.id.priceText`.
                                                                                                                            bindingId = R.id.subscribeHintText;
                                                                                                                        } else {
                                                                                                                            bindingId = R.id.subscribeHintImage;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        bindingId = R.id.subscribeHintGroup;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    bindingId = R.id.productImage;
                                                                                                                }
                                                                                                            } else {
                                                                                                                bindingId = R.id.priceText;
                                                                                                            }
                                                                                                        } else {
                                                                                                            bindingId = R.id.priceGroup;
                                                                                                        }
                                                                                                    } else {
                                                                                                        bindingId = R.id.plusButton;
                                                                                                    }
                                                                                                } else {
                                                                                                    bindingId = R.id.originPriceText;
                                                                                                }
                                                                                            } else {
                                                                                                bindingId = R.id.optionText;
                                                                                            }
                                                                                        } else {
                                                                                            bindingId = R.id.optionGroup;
                                                                                        }
                                                                                    } else {
                                                                                        bindingId = R.id.optionContainer;
                                                                                    }
                                                                                } else {
                                                                                    bindingId = R.id.nameText;
                                                                                }
                                                                            } else {
                                                                                bindingId = R.id.minusButton;
                                                                            }
                                                                        } else {
                                                                            bindingId = R.id.maxCountWarningText;
                                                                        }
                                                                    } else {
                                                                        bindingId = R.id.imageContainer;
                                                                    }
                                                                } else {
                                                                    bindingId = R.id.divider2;
                                                                }
                                                            } else {
                                                                bindingId = R.id.divider1;
                                                            }
                                                        } else {
                                                            bindingId = R.id.deliveryText;
                                                        }
                                                    } else {
                                                        bindingId = R.id.countTitleText;
                                                    }
                                                } else {
                                                    bindingId = R.id.countText;
                                                }
                                            } else {
                                                bindingId = R.id.countPickerLayout;
                                            }
                                        } else {
                                            bindingId = R.id.countGroup;
                                        }
                                    } else {
                                        bindingId = R.id.countDivider;
                                    }
                                } else {
                                    bindingId = R.id.contentContainer;
                                }
                            } else {
                                bindingId = R.id.confirmButton;
                            }
                        } else {
                            bindingId = R.id.closeButton;
                        }
                    } else {
                        bindingId = R.id.campaignTitleText;
                    }
                } else {
                    bindingId = R.id.campaignText;
                }
            } else {
                bindingId = R.id.campaignGroup;
            }
        } else {
            bindingId = R.id.campaignDivider;
        }
        // The resource name of the missing ID is attached to the exception message, so the failure
        // shows which view the layout lacks.
        String resourceName = rootView.getResources().getResourceName(bindingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Method to handle the cancellation of the scope
    @Override
    public final void dismiss() {
        // `super.dismiss()` runs first, and only then is `scope` passed to `b0_2.f`.
        super.dismiss();
        b0_2.f(scope);
    }

    // Property getters for purchaseCount and purchaseLimit
    public final int getPurchaseCount() {
        // Reads through the delegate that uses property entry 0 and unboxes the value to an int.
        // Its starting value is set inside `PeriodChangeListener`.
        return ((Number) purchaseCountDelegate.getValue($$delegatedProperties[0], this)).intValue();
    }

    // Method to refresh the count buttons
    public static final void refreshCountButtons(GroupBuyActionSheet sheet) {
        // Plus stays enabled while the count is below the limit, and minus while the count is
        // above 1. Example: with limit 3, a count of 1 gives plus on and minus off, and a count of
        // 3 gives plus off and minus on.
        sheet.binding.plusButton.setEnabled(sheet.getPurchaseCount() < sheet.getPurchaseLimit());
        sheet.binding.minusButton.setEnabled(sheet.getPurchaseCount() > 1);
    }

    public final int getPurchaseLimit() {
        // Follows the selected option's level, which `bindProductState` stores in entry 1. A limit
        // of 0 means the option cannot be bought, and `bindProductState` then shows the subscribed
        // state or the notify-me state.
        return ((Number) purchaseMaxCountDelegate.getValue($$delegatedProperties[1], this)).intValue();
    }

    // Method to update max count warning visibility
    public final void updateMaxCountWarning() {
        TextView maxCountWarningText = binding.maxCountWarningText;
        View countGroup = binding.countGroup;
        // The warning needs the count group to be visible, so in the sold-out and subscribed
        // states it is always hidden. This method must run after the count group's visibility has
        // been set, which is what both state paths do.
        if (countGroup.getVisibility() == View.VISIBLE) {
            if (getPurchaseCount() == getPurchaseLimit()) {
                ViewUtils.makeVisible(maxCountWarningText);
            } else {
                ViewUtils.makeGone(maxCountWarningText);
            }
        } else {
            ViewUtils.makeGone(maxCountWarningText);
        }
    }

    // Method to style the option view based on selection
    public final void styleOptionView(TextView optionTextView, int index) {
        // Reads the item at `index`, so `index` must be a valid item position. The chip's look
        // depends on whether it is selected, on its level and, when selected, on the `soldOut`
        // flag and the wishlist.
        CategoryItem category = (CategoryItem) product.getItems().get(index);
        if (index == selectedIndex) {
            optionTextView.setTextColor(ContextCompat.getColor(optionTextView.getContext(), R.color.white));
            // The checks for the selected chip go in order: `soldOut` wins even when stock exists,
            // then a positive level gives pink, then a wishlisted option gives the darker blue,
            // and anything else gives the light blue.
            if (soldOut) {
                optionTextView.setBackgroundResource(R.drawable.blue_6ab6f7_radius_bg);
                return;
            } else if (category.getLevel() > 0) {
                optionTextView.setBackgroundResource(R.drawable.pink_f6798d_radius_bg);
                return;
            } else if (WishlistManager.hasOption(category.getId())) {
                optionTextView.setBackgroundResource(R.drawable.blue_2192f3_radius_bg);
                return;
            } else {
                optionTextView.setBackgroundResource(R.drawable.blue_6ab6f7_radius_bg);
                return;
            }
        } else if (category.getLevel() > 0) {
            optionTextView.setBackgroundResource(R.drawable.dedede_boarder_radius_bg);
            optionTextView.setTextColor(ContextCompat.getColor(optionTextView.getContext(), R.color.grey_4a4a4a));
        } else {
            optionTextView.setBackgroundResource(R.drawable.bg_radius_5dp_solid_f5f4f9);
            optionTextView.setTextColor(ContextCompat.getColor(optionTextView.getContext(), R.color.grey_929292));
        }
    }

    // Method to refresh the option view
    public final void refreshOptionView(int index) {
        // `getChildAt` returns null for an index out of range, which is the case when no chips
        // were built. The `instanceof` check turns that into no work.
        View childAt = binding.optionContainer.getChildAt(index);
        TextView optionTextView = childAt instanceof TextView ? (TextView) childAt : null;
        if (optionTextView != null) {
            styleOptionView(optionTextView, index);
        }
    }

    // Method to show sold-out state UI
    public final void showSoldOutState() {
        // Switches the sheet into the notify-me state: price, count and delivery rows are hidden,
        // and the subscribe hint is shown. It is used both when `soldOut` is true and when the
        // option has no stock and is not wishlisted.
        TextView confirmButton = binding.confirmButton;
        confirmButton.setBackgroundResource(R.drawable.blue_6ab6f7_radius_bg);
        confirmButton.setText(confirmButton.getContext().getString(R.string.subscribe_prod_notifyme));
        Group priceGroup = binding.priceGroup;
        ViewUtils.makeGone(priceGroup);
        Group countGroup = binding.countGroup;
        ViewUtils.makeGone(countGroup);
        Group subscribeHintGroup = binding.subscribeHintGroup;
        ViewUtils.makeVisible(subscribeHintGroup);
        binding.subscribeHintText.setText(getContext().getString(R.string.group_buy_sold_out_hint));
        binding.subscribeHintImage.setImageResource(2131231145);
        TextView deliveryText = binding.deliveryText;
        ViewUtils.makeGone(deliveryText);
        // Called after `countGroup` has been hidden, so the max-count warning always ends up
        // hidden in this state.
        updateMaxCountWarning();
    }

    // Method to bind product state to UI
    public final void bindProductState() {
        // Brings every view that depends on the current option up to date. A caller that changes
        // `selectedIndex` is expected to run this afterwards. It also rewrites the stored limit
        // and may lower the stored count.
        CharSequence campaignText = product.getLabel();
        CharSequence charSequence = campaignText;
        // The campaign group is hidden when the text is empty or the ProductHelpers.isSoldOut check on the product is
        // true. Otherwise the text is shown.
        if (charSequence.length() == 0 || ProductHelpers.isSoldOut(product)) {
            ViewUtils.makeGone(binding.campaignGroup);
        } else {
            // This branch only sets the text and never makes the campaign group visible. A group
            // hidden by an earlier call stays hidden.
            binding.campaignText.setText(product.getLabel());
        }
        // Restyles the chip at `selectedIndex` on its own. Another chip whose selection has
        // changed needs its own `refreshOptionView` call.
        refreshOptionView(selectedIndex);
        CategoryItem category = (CategoryItem) product.getItems().get(selectedIndex);
        TextView priceText = binding.priceText;
        // The shown price comes from the link info's scheme, and the path is used when the scheme
        // is null.
        String price = category.getLinkInfo().getScheme();
        if (price == null) {
            price = category.getLinkInfo().getPath();
        }
        priceText.setText(UiUtils.sizedText(DimensionUtils.sp(13), price));
        // The crossed-out original price is filled from the link info's query only when
        // `hasOriginalPrice` holds. Otherwise the view keeps whatever text it had before.
        if (ProductHelpers.hasOriginalPrice(category.getLinkInfo())) {
            binding.originPriceText.setText(UiUtils.sizedText(DimensionUtils.sp(10), category.getLinkInfo().getQuery()));
        }
        // The limit is set before the state branches below, because the second branch tests it and
        // the clamp reads it.
        purchaseMaxCountDelegate.setValue($$delegatedProperties[1], Integer.valueOf(category.getLevel()));
        // One of four states is chosen in order: `soldOut`, then a positive limit (buyable), then
        // an option already on the wishlist (subscribed), and otherwise notify-me.
        if (soldOut) {
            showSoldOutState();
        } else if (getPurchaseLimit() > 0) {
            TextView confirmButton = binding.confirmButton;
            confirmButton.setBackgroundResource(R.drawable.pink_f6798d_radius_bg);
            confirmButton.setText(confirmButton.getContext().getString(R.string.group_buy_button_confirm));
            ViewUtils.makeVisible(binding.priceGroup);
            ViewUtils.makeVisible(binding.countGroup);
            // Clamps the count when switching to an option with less stock. Example: a count of 5
            // on an option with level 2 is set to 2. The count is never raised here.
            if (getPurchaseCount() > getPurchaseLimit()) {
                purchaseCountDelegate.setValue($$delegatedProperties[0], Integer.valueOf(getPurchaseLimit()));
            }
            ViewUtils.makeGone(binding.subscribeHintGroup);
            TextView deliveryText = binding.deliveryText;
            // Only `ProductOptionV3` items carry delivery info. With no info or a null
            // description, `TextUtil.setTextOrHide` is given null.
            if (category instanceof ProductOptionV3) {
                ProductDeliveryInfo deliveryInfo = ((ProductOptionV3) category).deliveryInfo;
                String deliveryDescription = deliveryInfo != null ? deliveryInfo.description : null;
                TextUtil.setTextOrHide(deliveryText, deliveryDescription);
            } else {
                ViewUtils.makeGone(deliveryText);
            }
            updateMaxCountWarning();
        } else if (WishlistManager.hasOption(category.getId())) {
            TextView confirmButton2 = binding.confirmButton;
            confirmButton2.setBackgroundResource(R.drawable.blue_2192f3_radius_bg);
            confirmButton2.setText(confirmButton2.getContext().getString(R.string.unsubscribe_prod_notify_me_done_v2));
            ViewUtils.makeGone(binding.priceGroup);
            ViewUtils.makeGone(binding.countGroup);
            ViewUtils.makeVisible(binding.subscribeHintGroup);
            binding.subscribeHintText.setText(getContext().getString(R.string.group_buy_sold_out_already_subscribe_hint));
            binding.subscribeHintImage.setImageResource(2131231146);
            ViewUtils.makeGone(binding.deliveryText);
            updateMaxCountWarning();
        } else {
            showSoldOutState();
        }
        View countDivider = binding.countDivider;
        // The count divider is visible when either the option group or the campaign group is
        // visible. The constructor sets it again afterwards in the branch where it hides the
        // option group.
        countDivider.setVisibility(binding.optionGroup.getVisibility() == 0 || binding.campaignGroup.getVisibility() == 0 ? 0 : 8);
    }

    static {
        // Runs once, when the class is loaded and before any instance exists, so the array is
        // ready before the constructor reaches `bindProductState`. Entry 0 names `purchaseCount`,
        // and the next line adds `purchaseLimit` as entry 1.
        xd.l purchaseCountProperty = new xd.l(GroupBuyActionSheet.class, "purchaseCount", "getPurchaseCount()I");
        $$delegatedProperties = new kotlin.reflect.KProperty[]{purchaseCountProperty, new xd.l(GroupBuyActionSheet.class, "purchaseLimit", "getPurchaseLimit()I")};
    }

}

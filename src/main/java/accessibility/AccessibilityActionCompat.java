/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an action id, an
 * optional AccessibilityViewCommand and the class of the arguments the action takes. The static
 * initializer builds the standard actions once, at class load, and keeps some of them in public
 * constants. Actions that a release may lack get the platform constant only when SDK_INT is high
 * enough, and null otherwise. The main constructor turns a null platform action into a new
 * AccessibilityAction built from the id and label, so platformAction is non-null after every
 * constructor path. equals and hashCode depend on platformAction alone, and toString names the
 * action through AccessibilityActionHost.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat CLICK_ACTION;
    public static final AccessibilityActionCompat COLLAPSE_ACTION;
    public static final AccessibilityActionCompat DISMISS_ACTION;
    public static final AccessibilityActionCompat EXPAND_ACTION;
    public static final AccessibilityActionCompat FOCUS_ACTION = new AccessibilityActionCompat(1);
    public static final AccessibilityActionCompat CLEAR_FOCUS_ACTION = new AccessibilityActionCompat(2);
    public static final AccessibilityActionCompat SCROLL_FORWARD_ACTION;
    public static final AccessibilityActionCompat SCROLL_BACKWARD_ACTION;
    public static final AccessibilityActionCompat SCROLL_UP_ACTION;
    public static final AccessibilityActionCompat SCROLL_DOWN_ACTION;
    /**
     * The id given to the constructor. For the later entries of the static block this is an
     * android.R.id resource value, while getId reads the id from platformAction instead.
     */
    public final int actionId;
    /**
     * Optional command; every instance built in this class passes null here.
     */
    public final AccessibilityViewCommand transformer;
    /**
     * Declared as Object and cast to AccessibilityAction by getId and toString, which throw
     * ClassCastException if the main constructor was given another type.
     */
    public final Object platformAction;
    /**
     * Class describing the arguments the action expects, such as MoveAtGranularityArguments for
     * ids 256 and 512; null where the action takes none.
     */
    public final Class argumentsClass;

    static {
        // The legacy ids are single bits that double from 1 up to 2097152. FOCUS_ACTION and
        // CLEAR_FOCUS_ACTION already took 1 and 2 in their field initializers, which run before
        // this block.
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        CLICK_ACTION = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        new AccessibilityActionCompat(256, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(512, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(1024, AccessibilityViewCommand.MoveHtmlArguments.class);
        new AccessibilityActionCompat(2048, AccessibilityViewCommand.MoveHtmlArguments.class);
        SCROLL_FORWARD_ACTION = new AccessibilityActionCompat(4096);
        SCROLL_BACKWARD_ACTION = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, AccessibilityViewCommand.SetSelectionArguments.class);
        EXPAND_ACTION = new AccessibilityActionCompat(262144);
        COLLAPSE_ACTION = new AccessibilityActionCompat(524288);
        DISMISS_ACTION = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, AccessibilityViewCommand.SetTextArguments.class);
        // Read once and reused by every version check below.
        int sdkInt = Build.VERSION.SDK_INT;
        // From here the entries use android.R.id values as ids and supply a platform action object
        // where one is available; the constructor keeps that object instead of building a new one.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, AccessibilityViewCommand.ScrollToPositionArguments.class);
        SCROLL_UP_ACTION = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        SCROLL_DOWN_ACTION = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Stays null and serves as the fallback for the scroll-in-direction entry, where a release
        // below 34 then gets an action built from the id.
        AccessibilityNodeInfo.AccessibilityAction action = null;
        // Newer platform actions are only referenced on releases that define them.
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, AccessibilityViewCommand.SetProgressArguments.class);
        new AccessibilityActionCompat(sdkInt >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, null, null, AccessibilityViewCommand.MoveWindowArguments.class);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // On API 34 and later the constant is read through AccessibilityNodeInfoHelper. With
        // sdkInt 33, for example, the null fallback makes the constructor create new
        // AccessibilityAction(android.R.id.accessibilityActionScrollInDirection, null).
        new AccessibilityActionCompat(sdkInt >= 34 ? AccessibilityNodeInfoHelper.getScrollInDirectionAction() : action, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    /**
     * Shorthand for an action with no platform object, label, command or argument class; new
     * AccessibilityActionCompat(16) ends up wrapping new AccessibilityAction(16, null).
     */
    public AccessibilityActionCompat(int i) {
        this(null, i, null, null, null);
    }

    public AccessibilityActionCompat(int i, Class cls) {
        this(null, i, null, null, cls);
    }

    /**
     * obj is a prebuilt platform action or null, i is the id, str is the label (used only when obj
     * is null), and cls records the arguments type.
     */
    public AccessibilityActionCompat(Object obj, int i, String str, AccessibilityViewCommand actionTransformer, Class cls) {
        this.actionId = i;
        this.transformer = actionTransformer;
        if (obj == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(i, str);
        } else {
            this.platformAction = obj;
        }
        this.argumentsClass = cls;
    }

    /**
     * Reads the id back from the platform action rather than from actionId.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    /**
     * Two wrappers are equal when their platform actions are equal, regardless of transformer or
     * argumentsClass; a null platformAction matches only another null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) obj).platformAction;
        Object action = this.platformAction;
        if (action == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!action.equals(otherAction)) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals: returns the platform action's hash, or 0 when it is null.
     */
    @Override
    public final int hashCode() {
        Object obj = this.platformAction;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    /**
     * Prints the symbolic name for actionId. When that lookup gives ACTION_UNKNOWN and the
     * platform action has a label, the label replaces it, so an unknown id labelled Archive prints
     * AccessibilityActionCompat: Archive.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String name = AccessibilityActionHost.actionSymbolicName(this.actionId);
        if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
        }
        sb.append(name);
        return sb.toString();
    }
}

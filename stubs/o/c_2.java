// Stand-in for appcompat's ActionMenuItemView.PopupCallback as the app's copy of the action menu types it
// (o.ActionMenuForwardingListener reads it from o.ActionMenuItemView and casts it to p.f_2, the presenter's callback).
package o;

public abstract class c_2 {
}

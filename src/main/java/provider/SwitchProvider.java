/*
 * Provider whose kind picks a field of its ViewBindingProperty. Kind 0 returns the binding holder
 * and any other kind returns the binding target. Each value is cast to its type and passed to
 * AnimationStepCallback.b before being returned.
 */
package provider;

import com.bumptech.glide.AnimationStepCallback;

import db.ImageTarget;

import id.a_2;

import jb.ViewBindingProperty;

import w9.ViewBindingHolder;

public final class SwitchProvider implements a_2 {
    public final int kind;
    public final ViewBindingProperty owner;

    public SwitchProvider(ViewBindingProperty owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if bindingHolder holds another type.
                // bindingTarget in the default branch behaves the same way.
                ViewBindingHolder holder = (ViewBindingHolder) this.owner.bindingHolder;
                AnimationStepCallback.b(holder);
                return holder;
            }
            default: {
                ImageTarget target = (ImageTarget) this.owner.bindingTarget;
                AnimationStepCallback.b(target);
                return target;
            }
        }
    }
}

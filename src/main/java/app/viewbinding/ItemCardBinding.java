/*
 * Stores the views of an item card whose root is a MainTabView, along with a content view, an oval
 * action button, an image and a text view. Nothing is looked up or checked: the constructor keeps
 * whatever references it receives, and getRoot returns the MainTabView.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.search2.MainTabView;

import tw.com.norsatix.norsatix.ui.OvalTextView;

public final class ItemCardBinding
implements ViewBinding {
    public final MainTabView root;
    public final View contentView;
    public final OvalTextView actionButton;
    public final ImageView imageView;
    public final TextView textView;

    public ItemCardBinding(MainTabView root, View contentView, OvalTextView actionButton, ImageView imageView, TextView textView) {
        this.root = root;
        this.contentView = contentView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

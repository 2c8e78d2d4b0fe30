// Stand-in for androidx.core.view.WindowInsetsCompat under a renamed name (view.WindowInsetsRoot):
// wraps the real insets; impl answers inset lookups by type mask, handed on to
// WindowInsetsCompat.getInsets.
package view;

import androidx.core.view.WindowInsetsCompat;

import graphics.EdgeInsets;

public final class WindowInsetsRoot {
    public final WindowInsetsCompat compat;
    public final Impl impl;

    public WindowInsetsRoot(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new Impl();
    }

    public final class Impl {
        public EdgeInsets getInsets(int typeMask) {
            return new EdgeInsets(compat.getInsets(typeMask));
        }
    }
}

// Stand-in for the compiled name of androidx.core.view.OnApplyWindowInsetsListener.
package v0;

import androidx.core.view.OnApplyWindowInsetsListener;

public interface s_2 extends OnApplyWindowInsetsListener {
}

/*
 * Delivers dropped drag-and-drop content to a view. Each method requests the drag's permissions
 * and reads the event's ClipData. It wraps the clip with the value 3 in one of two types chosen by
 * SDK level: v0.d_2 from API 31, v0.f_2 below. It passes the built result to
 * ViewCompat.performReceiveContent and returns true.
 */
package app.core;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

/** Version-aware drop helper. */
public abstract class DragDropHelper {

    public static boolean dropIntoTextView(DragEvent event, TextView view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        // Character offset under the drop point; putting the selection there makes the received
        // content land where the user dropped it.
        int position = view.getOffsetForPosition(event.getX(), event.getY());
        view.beginBatchEdit();
        try {
            Spannable spannable = (Spannable) view.getText();
            Selection.setSelection(spannable, position);
            ClipData clip = event.getClipData();
            v0.e_2 builder;
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new v0.d_2(clip, 3);
            } else {
                v0.f_2 legacyBuilder = new v0.f_2();
                builder = legacyBuilder;
                legacyBuilder.b = clip;
                legacyBuilder.c = 3;
            }
            androidx.core.view.ViewCompat.performReceiveContent(view, builder.build());
            return true;
        } finally {
            // Runs even if the Spannable cast or the receive throws, so the batch edit opened
            // above is closed on every path.
            view.endBatchEdit();
        }
    }

    public static boolean dropIntoView(DragEvent event, View view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData clip = event.getClipData();
        v0.e_2 builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new v0.d_2(clip, 3);
        } else {
            v0.f_2 legacyBuilder = new v0.f_2();
            builder = legacyBuilder;
            legacyBuilder.b = clip;
            legacyBuilder.c = 3;
        }
        androidx.core.view.ViewCompat.performReceiveContent(view, builder.build());
        return true;
    }
}

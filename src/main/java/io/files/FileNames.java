/*
 * Returns a file's name with its last extension removed.
 */
package io.files;

import base.ActivityBinder;
import app.kotlin.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

public abstract class FileNames extends ActivityBinder {
    public static String getNameBeforeDot(File file) {
        Intrinsics.checkParameter("<this>", file);
        String name = file.getName();
        Intrinsics.checkExpression("getName(...)", name);
        // Searches backward from the last character, so only the final dot counts; e.g.
        // archive.tar.gz gives archive.tar, .profile gives an empty string, and a name with no dot
        // is returned whole.
        int dotIndex = StringsKt.lastIndexOf(name, ".", StringsKt.getLastIndex(name), false);
        if (dotIndex == -1) {
            return name;
        }
        String strSubstring = name.substring(0, dotIndex);
        Intrinsics.checkExpression("substring(...)", strSubstring);
        return strSubstring;
    }
}

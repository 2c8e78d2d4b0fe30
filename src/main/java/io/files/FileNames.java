package io.files;

import base.ActivityBinder;
import app.kotlin.Intrinsics;
import text.StringSearch;

import java.io.File;

public abstract class FileNames extends ActivityBinder {
    public static String getNameBeforeDot(File file) {
        Intrinsics.checkParameter("<this>", file);
        String name = file.getName();
        Intrinsics.checkExpression("getName(...)", name);
        // Only the final dot splits the name. A name without a dot is returned whole, not cut to
        // an empty string.
        int dotIndex = StringSearch.lastIndexOf(6, name, ".");
        if (dotIndex == -1) {
            return name;
        }
        String strSubstring = name.substring(0, dotIndex);
        Intrinsics.checkExpression("substring(...)", strSubstring);
        return strSubstring;
    }
}

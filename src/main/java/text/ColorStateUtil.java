package text;

import android.text.SpannableString;

import java.util.List;

import tw.com.norsatix.norsatix.search.QuerySuggestionAdapter;

/** Another name of the search suggestions' keyword highlighting ({@link QuerySuggestionAdapter.HighlightHelper}). */
public final class ColorStateUtil {

    private ColorStateUtil() {
    }

    public static SpannableString highlightKeywords(String text, List<String> highlightKeywordList) {
        return QuerySuggestionAdapter.HighlightHelper.highlight(text, highlightKeywordList);
    }
}

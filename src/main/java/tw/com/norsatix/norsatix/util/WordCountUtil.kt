package tw.com.norsatix.norsatix.util

object WordCountUtil {

    /**
     * Counts the characters of a comment, leaving out white space: each Chinese character counts
     * as one. Null counts as zero.
     */
    @JvmStatic
    fun countWords(text: String?): Int {
        if (text == null) {
            return 0
        }
        var count = 0
        var i = 0
        while (i < text.length) {
            val codePoint = text.codePointAt(i)
            if (!Character.isWhitespace(codePoint)) {
                count++
            }
            i += Character.charCount(codePoint)
        }
        return count
    }
}

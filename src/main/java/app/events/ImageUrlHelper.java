package app.events;

import app.link.ProdImage;

import tw.com.norsatix.norsatix.data.image.Image;

/** The address to load for an image: its default size, or "" when there is no image. */
public final class ImageUrlHelper {

    private ImageUrlHelper() {
    }

    public static String getUrl(ProdImage image) {
        return image instanceof Image ? ((Image) image).defaultUrl : "";
    }

    public static String resolve(ProdImage image) {
        return getUrl(image);
    }

    public static String resolveUrl(ProdImage image) {
        return getUrl(image);
    }

    public static String toUrl(ProdImage image) {
        return getUrl(image);
    }

    public static String getImageUrl(ProdImage image) {
        return getUrl(image);
    }

    public static String pickUrl(ProdImage image) {
        return getUrl(image);
    }

    /** A Google Drive file link (.../file/d/ID/...) becomes the address of the file itself; any other address stays. */
    public static String googleDriveImageUrl(ProdImage image) {
        String url = getUrl(image);
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("drive\\.google\\.com/file/d/([^/?#]+)").matcher(url);
        return matcher.find() ? "https://drive.google.com/uc?export=view&id=" + matcher.group(1) : url;
    }
}

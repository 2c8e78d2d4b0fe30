package tw.com.norsatix.norsatix.data.post;

import java.io.Serializable;

/**
 * The "size" object of a column post's image. Nothing reads its fields, so it keeps none; Gson
 * skips the object's keys.
 */
public class ImageSize implements Serializable {
}

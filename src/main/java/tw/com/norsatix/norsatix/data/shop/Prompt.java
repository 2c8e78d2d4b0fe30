package tw.com.norsatix.norsatix.data.shop;

import java.io.Serializable;

/**
 * One notice of a payment answer ("prompt"): a title shown in bold and its message below.
 */
public class Prompt implements Serializable {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}

package app.feature;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the verify-email screen confirms: an account's email, or the merge of two accounts. The
 * screen reads it by index ("key_type"), so the order stays VERIFY_EMAIL, MERGE_ACCOUNT.
 */
public enum PayloadType {
    VERIFY_EMAIL,
    MERGE_ACCOUNT;

    public static final List<PayloadType> entries = Collections.unmodifiableList(Arrays.asList(values()));
}

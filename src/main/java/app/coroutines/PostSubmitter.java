package app.coroutines;

import kotlin.coroutines.Continuation;

/**
 * Submits a post in a suspending call; SuspendSubmitA and SuspendSubmitB are its resume frames and re-enter
 * submit with null and themselves.
 */
public interface PostSubmitter {

    Object submit(Object value, Continuation continuation);
}

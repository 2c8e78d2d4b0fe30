package app.fetch;

/**
 * Adds nothing to androidx.lifecycle.f1. View models extend this type instead.
 */
public class BaseViewModel extends androidx.lifecycle.f1 {
}

package app.fetch;

/**
 * Adds nothing to androidx.lifecycle.ViewModel. View models extend this type instead.
 */
public class BaseViewModel extends androidx.lifecycle.ViewModel {
}

// Stand-in for the base class of Kotlin's kotlin.io.FilesKt file-helper facade under a renamed name
// (base.ActivityBinder): io.files.FileNames extends it; none of its members are called, so it holds none.
package base;

public abstract class ActivityBinder {
}

package app.callback;

/**
 * Holds an int tag with an arbitrary value. Both fields are final and set only in the constructor.
 */
public final class TaggedValue {
  public final int tag;
  public final Object value;

  public TaggedValue(int i, Object obj) {
    this.tag = i;
    this.value = obj;
  }
}

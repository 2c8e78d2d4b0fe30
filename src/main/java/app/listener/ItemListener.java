/*
 * Receives two kinds of action on a list item, each reported with the item's adapter position.
 */
package app.listener;

public interface ItemListener {
    void onPrimaryAction(int adapterPosition);

    void onSecondaryAction(int adapterPosition);
}

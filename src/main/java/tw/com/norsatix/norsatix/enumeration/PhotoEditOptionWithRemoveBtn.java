/*
 * Ties each choice of the photo edit dialog that has a remove button (camera, gallery or removing
 * the photo) to the view id of its button.
 */
package tw.com.norsatix.norsatix.enumeration;

import tw.com.norsatix.norsatix.R;

public enum PhotoEditOptionWithRemoveBtn {
    SOURCE_CAMERA(R.id.btn_take_photo_of_photo_edit_with_remove_btn_dialog),
    SOURCE_PHOTO_GALLERY(R.id.btn_select_photo_of_photo_edit_with_remove_btn_dialog),
    REMOVE_PHOTO(R.id.btn_remove_photo_of_photo_edit_with_remove_btn_dialog);

    private int btnID;

    PhotoEditOptionWithRemoveBtn(int btnID) {
        this.btnID = btnID;
    }

    public int getBtnID() {
        return btnID;
    }
}

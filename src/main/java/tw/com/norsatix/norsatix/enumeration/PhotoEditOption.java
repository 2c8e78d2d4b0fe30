/*
 * Ties the two photo source choices, camera and gallery, to the ids of their buttons in the photo
 * edit dialog.
 */
package tw.com.norsatix.norsatix.enumeration;

import tw.com.norsatix.norsatix.R;

public enum  PhotoEditOption {
    SOURCE_CAMERA(R.id.btn_take_photo_of_photo_edit_dialog),
    SOURCE_PHOTO_GALLERY(R.id.btn_select_photo_of_photo_edit_dialog);

    private int btnID;

    PhotoEditOption(int btnID) {
        this.btnID = btnID;
    }

    public int getBtnID() {
        return btnID;
    }
}

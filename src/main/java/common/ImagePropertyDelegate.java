package common;

import kotlin.reflect.KProperty;

import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView;

/**
 * Observable property of a view, chosen by kind. Kind 4, the only one created, holds the bitmap
 * attached to the answer input and redraws its image views on every change.
 */
public final class ImagePropertyDelegate extends ae.a_2 {
    public final Object owner;
    public final int kind;

    public ImagePropertyDelegate(Object owner, int kind) {
        super(1, null);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void d(KProperty property, Object newValue) {
        ((QAAnswerInputView) this.owner).updateImageViews();
    }
}

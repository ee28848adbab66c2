/*
 * Abstract base that holds four small action-card child bindings as public final fields, each set
 * once by the constructor. The concrete ActionCardsBinding fills them from its mapped slots and
 * drives their rebinds.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import items.ActionCardSmallBinding;

public abstract class ActionCardsBaseBinding extends ViewDataBinding {
    public static final int ZERO;

    public final ActionCardSmallBinding firstCard;

    public final ActionCardSmallBinding fourthCard;

    public final ActionCardSmallBinding secondCard;

    public final ActionCardSmallBinding thirdCard;

    static {
        ZERO = 0;
    }

    public ActionCardsBaseBinding(Object _bindingComponent, View _root,
            ActionCardSmallBinding firstCard, ActionCardSmallBinding secondCard,
            ActionCardSmallBinding thirdCard, ActionCardSmallBinding fourthCard) {
        // The 4 passed here is ViewDataBinding's local field count.
        super(_bindingComponent, _root, 4);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
    }
}

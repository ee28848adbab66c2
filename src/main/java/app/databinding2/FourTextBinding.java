package app.databinding2;

import android.view.View;

import androidx.databinding.e_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class FourTextBinding extends e_2 {
    public static final int noFlags = 0;
    public final MaterialTextView firstText;
    public final MaterialTextView fourthText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;

    /**
     * Fields follow argument order; CardTextBinding passes slot 4 as thirdText and slot 3 as
     * fourthText.
     */
    public FourTextBinding(Object bindingComponent, View root, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText) {
        super(bindingComponent,root,0);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;

    }
}

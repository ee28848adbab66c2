/*
 * Binds one RecyclerView row to its data-binding views, taking the item from the list in data at
 * the given position. caseIndex chooses the row kind, and owner is the fragment that supplies
 * strings and click handling. Cases 2 and 3 fill a language row with the heading and its first
 * character and attach a ClickActionListener. Every other index fills a settings action card with
 * title, icon and an optional subtitle. invoke unpacks the holder and position, delegates to bind
 * for all indexes, and returns Unit.
 */
package app.paging;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.databinding.BaseTextPairBinding;
import app.databinding2.ImageCardBaseBinding;
import app.databinding2.LinearTextsBinding;
import app.state2.ClickActionListener;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;
import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment;
import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment;
import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.remote.model.language.LanguageModel;

public final class ItemBinder extends Lambda implements Function2 {
    /**
     * Must match the runtime types of data and owner. Index 2 expects LanguageModel items and a
     * LanguageSelectFragment, index 3 expects LanguageModel items and a SelectLanguageFragment,
     * and any other index expects ActionModel items and a SettingsFragment.
     */
    public final int caseIndex;
    /**
     * A List read directly by position, so a position outside its size throws
     * IndexOutOfBoundsException.
     */
    public final Object data;
    public final Object owner;

    public ItemBinder(Object data, int caseIndex, Object owner) {
        super(2);
        this.caseIndex = caseIndex;
        this.data = data;
        this.owner = owner;
    }

    /**
     * When getBinding returns null for the row's view, that row is left untouched in every branch.
     */
    public final void bind(RecyclerView.ViewHolder holder, int position) {
        int i = this.caseIndex;
        Object owner = this.owner;
        Object data = this.data;
        switch (i) {
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
                LanguageModel languageModel = (LanguageModel) ((List) data).get(position);
                BaseTextPairBinding baseTextPairBinding = (BaseTextPairBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
                if (baseTextPairBinding != null) {
                    LanguageSelectFragment languageSelectFragment = (LanguageSelectFragment) owner;
                    String s = languageSelectFragment.getString(languageModel.getHeading());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "getString(languageModel.heading)");
                    // StringsKt.first throws NoSuchElementException on an empty string, so every
                    // heading resource must be non-empty. For example, a heading of "Hindi" puts
                    // "H" in the subtitle.
                    String valueOf = String.valueOf(kotlin.text.StringsKt.first(s));
                    MaterialTextView materialTextView = baseTextPairBinding.subtitleText;
                    materialTextView.setText(valueOf);
                    String s2 = languageSelectFragment.getString(languageModel.getHeading());
                    MaterialTextView materialTextView2 = baseTextPairBinding.titleText;
                    materialTextView2.setText(s2);
                    // Only selected languages get the tint, and unselected rows have it cleared.
                    if (languageModel.getSelected()) {
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached when the row binds.
                        materialTextView.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(languageSelectFragment.requireContext(), 2131034241)));
                    } else {
                        // The tint is cleared explicitly because a recycled view may still carry
                        // the tint from an earlier selected row.
                        materialTextView.setBackgroundTintList(null);
                    }
                    // The listener receives the fragment, index 3 and this row's model.
                    // setOnClickListener replaces any listener left from the row that used this
                    // view before.
                    ClickActionListener clickActionListener = new ClickActionListener(languageSelectFragment, 3, languageModel);
                    baseTextPairBinding.getRoot().setOnClickListener(clickActionListener);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(holder, "holder");
                LanguageModel languageModel2 = (LanguageModel) ((List) data).get(position);
                LinearTextsBinding linearTextsBinding = (LinearTextsBinding) DataBindingUtil.getBinding(holder.itemView);
                if (linearTextsBinding != null) {
                    SelectLanguageFragment selectLanguageFragment = (SelectLanguageFragment) owner;
                    String s3 = selectLanguageFragment.getString(languageModel2.getHeading());
                    Intrinsics.checkNotNullExpressionValue(s3, "getString(languageModel.heading)");
                    String valueOf2 = String.valueOf(StringsKt.first(s3));
                    // In case 3, secondText holds the initial and firstText the full heading.
                    // Unlike case 2, no selection tint is set.
                    MaterialTextView materialTextView3 = linearTextsBinding.secondText;
                    materialTextView3.setText(valueOf2);
                    String s4 = selectLanguageFragment.getString(languageModel2.getHeading());
                    MaterialTextView materialTextView4 = linearTextsBinding.firstText;
                    materialTextView4.setText(s4);
                    // This branch passes listener index 6 instead of 3, with the same
                    // fragment-and-model arguments.
                    ClickActionListener clickActionListener2 = new ClickActionListener(selectLanguageFragment, 6, languageModel2);
                    linearTextsBinding.getRoot().setOnClickListener(clickActionListener2);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                ActionModel actionModel = (ActionModel) ((List) data).get(position);
                // Blank actions bind nothing at all, so their views keep whatever an earlier row
                // put there.
                if (!actionModel.isBlank()) {
                    ImageCardBaseBinding imageCardBaseBinding = (ImageCardBaseBinding) DataBindingUtil.getBinding(holder.itemView);
                    if (imageCardBaseBinding != null) {
                        SettingsFragment settingsFragment = (SettingsFragment) owner;
                        String s5 = settingsFragment.getString(actionModel.getHeading());
                        MaterialTextView materialTextView5 = imageCardBaseBinding.titleView;
                        materialTextView5.setText(s5);
                        imageCardBaseBinding.imageView.setImageResource(actionModel.getIcon());
                        Number supportingText = actionModel.getSupportingText();
                        MaterialTextView materialTextView6 = imageCardBaseBinding.subtitleView;
                        // A null supportingText leaves the subtitle text unchanged. The visibility
                        // line below then hides the view.
                        if (supportingText != null) {
                            String subtitle;
                            // -1 stands for the app version entry
                            if (supportingText.intValue() != -1) {
                                Integer supportingTextId = actionModel.getSupportingText();
                                // supportingText is read a second time here, and checkNotNull
                                // throws if that second read returns null.
                                Intrinsics.checkNotNull(supportingTextId);
                                subtitle = settingsFragment.getString(supportingTextId);
                            } else {
                                // appVersion must be initialised before an entry with
                                // supportingText -1 is bound; otherwise
                                // throwUninitializedPropertyAccessException is raised.
                                subtitle = settingsFragment.appVersion;
                                if (subtitle == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appVersion");
                                    throw null;
                                }
                            }
                            materialTextView6.setText(subtitle);
                        }
                        Intrinsics.checkNotNullExpressionValue(materialTextView6, "subHeadingView.apply {\n \u2026                        }");
                        // 8 and 0 are View.GONE and View.VISIBLE. A null supportingText hides the
                        // subtitle, and any non-null value, including -1, shows it.
                        materialTextView6.setVisibility(actionModel.getSupportingText() == null ? 8 : 0);
                        // The settings click listener is built with index 8 and the action model
                        // for this row.
                        ClickActionListener clickActionListener3 = new ClickActionListener(settingsFragment, 8, actionModel);
                        imageCardBaseBinding.getRoot().setOnClickListener(clickActionListener3);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * All branches make the same call, because bind does the per-index split. Unit is returned
     * since the row is updated in place.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Object owner = this.owner;
        Object data = this.data;
        switch (i) {
            case 2:
                bind((RecyclerView.ViewHolder) arg1, ((Number) arg2).intValue());
                return unit;
            case 3:
                bind((RecyclerView.ViewHolder) arg1, ((Number) arg2).intValue());
                return unit;
            default:
                bind((RecyclerView.ViewHolder) arg1, ((Number) arg2).intValue());
                return unit;
        }
    }
}

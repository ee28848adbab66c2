package app.paging;

import android.content.res.ColorStateList;

import app.ui.databinding.BaseTextPairBinding;
import app.databinding2.ImageCardBaseBinding;
import app.databinding2.LinearTextsBinding;
import app.state2.ClickActionListener;

import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;
import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment;
import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment;
import tech.jalviro.app.datamodel.local.model.action.ActionModel;
import tech.jalviro.app.datamodel.remote.model.language.LanguageModel;

/**
 * One function object for several jobs, chosen by caseIndex. data and owner are cast differently
 * in each case, so they must match the index: 0 and 1 are two-argument functions, and every other
 * index binds a list row.
 */
public final class ItemBinder extends y7.k_2 implements x7.c_2 {
    public final int caseIndex;
    public final Object data;
    public final Object owner;

    public ItemBinder(Object data, int caseIndex, Object owner) {
        super(2);
        this.caseIndex = caseIndex;
        this.data = data;
        this.owner = owner;
    }

    /**
     * Binds the row at position from data, which must be a List. Case 2 binds language rows for
     * LanguageSelectFragment, case 3 for SelectLanguageFragment, and any other index binds
     * settings actions for SettingsFragment. A view without a binding is left untouched.
     */
    public final void bind(s0.v0_2 holder, int position) {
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
                    // The subtitle is a value derived from the localised heading, while the title
                    // below shows the full heading.
                    String valueOf = String.valueOf(kotlin.text.StringsKt.first(s));
                    MaterialTextView materialTextView = baseTextPairBinding.subtitleText;
                    materialTextView.setText(valueOf);
                    String s2 = languageSelectFragment.getString(languageModel.getHeading());
                    MaterialTextView materialTextView2 = baseTextPairBinding.titleText;
                    materialTextView2.setText(s2);
                    // Only selected languages get the tint, and nothing here resets it for
                    // unselected rows.
                    if (languageModel.getSelected()) {
                        materialTextView.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(languageSelectFragment.requireContext(), 2131034241)));
                    }
                    // The integer passed to ClickActionListener selects which action it runs, so
                    // each case uses its own value.
                    ClickActionListener clickActionListener = new ClickActionListener(languageSelectFragment, 3, languageModel);
                    baseTextPairBinding.getRoot().setOnClickListener(clickActionListener);
                    return;
                }
                return;
            case 3:
                k2_2.g("holder", holder);
                LanguageModel languageModel2 = (LanguageModel) ((List) data).get(position);
                LinearTextsBinding linearTextsBinding = (LinearTextsBinding) androidx.databinding.b_2.a(holder.a);
                if (linearTextsBinding != null) {
                    SelectLanguageFragment selectLanguageFragment = (SelectLanguageFragment) owner;
                    String s3 = selectLanguageFragment.s(languageModel2.getHeading());
                    k2_2.f("getString(languageModel.heading)", s3);
                    String valueOf2 = String.valueOf(M8.m_2.V0(s3));
                    MaterialTextView materialTextView3 = linearTextsBinding.secondText;
                    materialTextView3.setText(valueOf2);
                    String s4 = selectLanguageFragment.s(languageModel2.getHeading());
                    MaterialTextView materialTextView4 = linearTextsBinding.firstText;
                    materialTextView4.setText(s4);
                    ClickActionListener clickActionListener2 = new ClickActionListener(selectLanguageFragment, 6, languageModel2);
                    linearTextsBinding.i.setOnClickListener(clickActionListener2);
                    return;
                }
                return;
            default:
                k2_2.g("holder", holder);
                ActionModel actionModel = (ActionModel) ((List) data).get(position);
                // Blank actions get no text, icon or click listener.
                if (!actionModel.isBlank()) {
                    ImageCardBaseBinding imageCardBaseBinding = (ImageCardBaseBinding) androidx.databinding.b_2.a(holder.a);
                    if (imageCardBaseBinding != null) {
                        SettingsFragment settingsFragment = (SettingsFragment) owner;
                        String s5 = settingsFragment.s(actionModel.getHeading());
                        MaterialTextView materialTextView5 = imageCardBaseBinding.titleView;
                        materialTextView5.setText(s5);
                        imageCardBaseBinding.imageView.setImageResource(actionModel.getIcon());
                        Number supportingText = actionModel.getSupportingText();
                        MaterialTextView materialTextView6 = imageCardBaseBinding.subtitleView;
                        // With no supporting text the subtitle text is not set, and the view is
                        // hidden further down.
                        if (supportingText != null) {
                            String subtitle;
                            // -1 stands for the app version entry
                            if (supportingText.intValue() != -1) {
                                Integer supportingTextId = actionModel.getSupportingText();
                                k2_2.d(supportingTextId);
                                subtitle = settingsFragment.s(supportingTextId);
                            } else {
                                // appVersion must be initialised before binding, or k2_2.T is
                                // called and the method throws.
                                subtitle = settingsFragment.appVersion;
                                if (subtitle == null) {
                                    k2_2.T("appVersion");
                                    throw null;
                                }
                            }
                            materialTextView6.setText(subtitle);
                        }
                        k2_2.f("subHeadingView.apply {\n \u2026                        }", materialTextView6);
                        // 8 and 0 are View.GONE and View.VISIBLE, so only actions with supporting
                        // text show the subtitle.
                        materialTextView6.setVisibility(actionModel.getSupportingText() == null ? 8 : 0);
                        ClickActionListener clickActionListener3 = new ClickActionListener(settingsFragment, 8, actionModel);
                        imageCardBaseBinding.i.setOnClickListener(clickActionListener3);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Case 0 stores a paging event in the hint holder for its load type. Case 1 checks two nodes
     * against data and owner. Every other index forwards to bind.
     */
    @Override
    public final Object l(Object arg1, Object arg2) {
        l7.p_2 unit = l7.p_2.a;
        int i = this.caseIndex;
        Object owner = this.owner;
        Object data = this.data;
        switch (i) {
            case 0:
                StateHolder stateHolder = (StateHolder) arg1;
                StateHolder stateHolder2 = (StateHolder) arg2;
                k2_2.g("prependHint", stateHolder);
                k2_2.g("appendHint", stateHolder2);
                kotlinx.coroutines.flow.Q_2 y;
                // Only PREPEND goes to the prepend holder; every other load type updates the
                // append holder.
                if (((LoadType) data) == LoadType.PREPEND) {
                    PagingEvent pagingEvent = (PagingEvent) owner;
                    stateHolder.value = pagingEvent;
                    // A null event clears the stored value but emits nothing to the flow.
                    if (pagingEvent == null) {
                        return unit;
                    }
                    y = stateHolder.flow;
                } else {
                    PagingEvent pagingEvent2 = (PagingEvent) owner;
                    stateHolder2.value = pagingEvent2;
                    if (pagingEvent2 == null) {
                        return unit;
                    }
                    y = stateHolder2.flow;
                }
                y.g(owner);
                return unit;
            case 1:
                O7.k_2 itemNode = (O7.k_2) arg1;
                O7.k_2 itemNode2 = (O7.k_2) arg2;
                // True only when arg1 matches data and arg2 matches owner.
                return Boolean.valueOf(k2_2.a(itemNode, (O7.b_2) data) && k2_2.a(itemNode2, (O7.b_2) owner));
            case 2:
                bind((s0.v0_2) arg1, ((Number) arg2).intValue());
                return unit;
            case 3:
                bind((s0.v0_2) arg1, ((Number) arg2).intValue());
                return unit;
            default:
                bind((s0.v0_2) arg1, ((Number) arg2).intValue());
                return unit;
        }
    }
}

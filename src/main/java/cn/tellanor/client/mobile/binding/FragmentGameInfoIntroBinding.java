/*
 * Declares the typed view holder for the fragment_game_info_intro layout: one collapsible text
 * view and three nested bindings, all of the include_game_info_section type. The concrete subclass
 * fills the final fields through the protected constructor. Every static inflate and bind call
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The short
 * overloads only add DataBindingUtil's default component, so the deprecated overloads are the
 * single path that does the work.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.CollapsTextView;

/**
 * Binding for fragment_game_info_intro.
 * Game detail intro: the description and three sections (pictures, extends with a more button,
 * recommended games).
 */
public abstract class FragmentGameInfoIntroBinding extends ViewDataBinding {
    @NonNull
    public final CollapsTextView introText;
    @NonNull
    public final IncludeGameInfoSectionBinding contentBinding;
    @NonNull
    public final IncludeGameInfoSectionBinding headerBinding;
    @NonNull
    public final IncludeGameInfoSectionBinding footerBinding;

    /**
     * Each nested binding is passed to setContainedBinding right after it is stored, which makes
     * this binding its container; every included field needs this paired call.
     */
    protected FragmentGameInfoIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsTextView introText, IncludeGameInfoSectionBinding contentBinding, IncludeGameInfoSectionBinding headerBinding, IncludeGameInfoSectionBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introText = introText;
        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
    }

    @NonNull
    public static FragmentGameInfoIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGameInfoIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentGameInfoIntroBinding>inflateInternal(inflater, R.layout.fragment_game_info_intro, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameInfoIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGameInfoIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back detached, and the
        // caller must add it to a view tree.
        return ViewDataBinding.<FragmentGameInfoIntroBinding>inflateInternal(inflater, R.layout.fragment_game_info_intro, null, false, component);
    }

    public static FragmentGameInfoIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameInfoIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_game_info_intro, because that
        // layout id is passed along with it.
        return (FragmentGameInfoIntroBinding) bind(component, view, R.layout.fragment_game_info_intro);
    }
}

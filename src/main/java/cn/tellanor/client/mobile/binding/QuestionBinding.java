/*
 * Typed holder for the fragment_question layout: two TellanorEditText inputs and a submit Button,
 * set once by the protected constructor. No variables are declared, so whoever holds the binding
 * reads the inputs and handles the button. The overloads without a component hand
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * inflateInternal or bind with R.layout.fragment_question.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.TellanorEditText;

/**
 * Binding for fragment_question.
 * The security question and its answer (QuestionFragment).
 */
public abstract class QuestionBinding extends ViewDataBinding {
    @NonNull
    public final TellanorEditText questionInput;
    @NonNull
    public final TellanorEditText answerInput;
    @NonNull
    public final Button submitButton;

    /**
     * Views arrive in slot order: question input, answer input, submit button; swapping the two
     * inputs would compile and silently exchange them.
     */
    protected QuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TellanorEditText questionInput, TellanorEditText answerInput, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionInput = questionInput;
        this.answerInput = answerInput;
        this.submitButton = submitButton;
    }

    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<QuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
    }

    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates through the deprecated overload with no parent and leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
    }

    public static QuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_question layout.
        return (QuestionBinding) bind(component, view, R.layout.fragment_question);
    }
}

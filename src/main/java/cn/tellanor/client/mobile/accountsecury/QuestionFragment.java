/*
 * Sends a security question and its answer in one set_safe_question request. On success it writes
 * the question into the stored user info so the account-security menu shows it. The question is
 * kept in a field between submit and onSaved because QuestionCallback only forwards the response.
 */
package cn.tellanor.client.mobile.accountsecury;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.QuestionBinding;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppSettings;
import app.data.AppState;
import app.data.HttpExecutor;
import app.data.ViewClickTracker;
import app.net.ApiClient;
import app.net.BaseResponse;
import app.net.NetCallback;

import java.util.HashMap;

/**
 * Sets the security question and its answer (m=User a=set_safe_question).
 */
public class QuestionFragment extends BaseBindingFragment<QuestionBinding> {
    /**
     * The question last submitted. onSaved stores this value, so submit must set it before the
     * request goes out.
     */
    private String question;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.VISIBLE);
        setTitle2(getString(R.string.account_secury_question_title));
        getBinding().questionInput.getEdittext().setHint(R.string.account_secury_question_hint);
        getBinding().answerInput.getEdittext().setHint(R.string.account_secury_answer_hint);
        getBinding().submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    void submit(View v) {
        ViewClickTracker.trackClick(v);
        question = getBinding().questionInput.getText();
        String answer = getBinding().answerInput.getText();
        // Both the question and the answer must be non-empty; otherwise an error shows and nothing
        // is sent.
        if (TextUtils.isEmpty(question) || TextUtils.isEmpty(answer)) {
            TSnackbar.make(getActivity(), getString(R.string.input_empty_tips), 0).setStyle(SnackbarStyle.ERROR).show();
            return;
        }
        HashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", "User");
        params.put("a", "set_safe_question");
        // The answer is only sent to the server; only the question is kept locally.
        params.put("question", question);
        params.put("answer", answer);
        HttpExecutor.execute(ApiClient.getInstance().getService().commonRequest(params), getActivity(), new QuestionCallback(this));
    }

    void onSaved(BaseResponse response) {
        // A response after detach is dropped, so the local copy is not updated.
        if (getActivity() == null) {
            return;
        }
        if (response.isOk()) {
            // The stored user is read, changed and saved back, so the new question appears without
            // a refetch. The answer is never stored here.
            UserInfoBean user = AppState.getInstance(getActivity()).getUserInfo();
            user.setSafe_question(question);
            AppState.getInstance(getActivity()).saveUserInfo(user);
            Toast.makeText(getActivity(), R.string.account_secury_question_success, Toast.LENGTH_LONG).show();
            getActivity().finish();
        } else {
            // On failure the stored user is left unchanged and the screen stays open for another
            // try.
            TSnackbar.make(getActivity(), response.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
        }
    }

    /**
     * Passes the clicked view to submit, which tracks it.
     */
    static class SubmitClickListener implements View.OnClickListener {
        final QuestionFragment fragment;

        SubmitClickListener(QuestionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.submit(v);
        }
    }

    /**
     * Forwards the parsed response to onSaved.
     */
    static class QuestionCallback extends NetCallback<BaseResponse> {
        final QuestionFragment fragment;

        QuestionCallback(QuestionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onData(BaseResponse data) {
            fragment.onSaved(data);
        }
    }
}

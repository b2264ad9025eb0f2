/*
 * Dialog that shows the latest client version's name and HTML description with cancel and update
 * buttons. Its package-private fields are read by the three listeners it installs: two close or
 * finish on click, and one limits the message height after layout. The views exist only after
 * onCreate has run.
 */
package cn.tellanor.client.mobile.init;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.init.ClientVersionBean;

public class UpdateDialog extends Dialog {

    /**
     * True unless the three-argument constructor passes false, so the two-argument form always
     * builds a forced update.
     */
    boolean mandatory = true;
    Activity activity;
    ScrollView scrollView;
    private TextView titleView;
    private TextView messageView;
    private Button cancelButton;
    private Button okButton;
    ClientVersionBean.VerBean versionInfo;

    public UpdateDialog(@NonNull Activity context, ClientVersionBean.VerBean versionInfo) {
        super(context, R.style.CostomStyle);
        this.activity = context;
        this.versionInfo = versionInfo;
    }


    public UpdateDialog(@NonNull Activity context, ClientVersionBean.VerBean versionInfo, boolean mandatory) {
        super(context, R.style.CostomStyle);
        this.activity = context;
        this.versionInfo = versionInfo;
        this.mandatory = mandatory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure during setup, such as a missing view or a null version field, is caught and
        // ignored, which can leave the dialog partly built.
        try {
            setContentView(R.layout.layout_update_dialog);

            titleView = findViewById(R.id.update_version_name_tv);
            messageView = findViewById(R.id.dilaog_msg_tv);
            cancelButton = findViewById(R.id.cancel_btn);
            okButton = findViewById(R.id.ok_btn);
            scrollView = findViewById(R.id.dialog_text_scroll);


            titleView.setText(versionInfo.getLatest().getName());
            // Html.fromHtml turns the description's markup into styled text, for example bold tags
            // into bold spans.
            messageView.setText(Html.fromHtml(versionInfo.getLatest().getDesc()));

            // A mandatory dialog ignores outside touches and the back key, so only its buttons can
            // close it.
            setCanceledOnTouchOutside(!mandatory);
            setCancelable(!mandatory);

            cancelButton.setOnClickListener(new DialogCloseListener(this));
            okButton.setOnClickListener(new UpdateClickListener(this));

            // Registered after the text is set, so the first layout pass measures the scroll view
            // with its real content.
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this));

        } catch (Throwable e) {
        }
    }

    @Override
    public void show() {
        try {
            // Any exception from showing is discarded, so the call can return without the dialog
            // appearing.
            super.show();
        } catch (Throwable e) {
        }
    }
}

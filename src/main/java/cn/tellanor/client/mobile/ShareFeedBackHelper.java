/*
 * Routes feedback and share requests from whichever activity AppContext reports as current.
 * openFeedBack starts FeedBackActivity directly, but from a GameActivity it first asks the user to
 * confirm leaving and defers the launch to a FeedBackRunnable run by the confirm button.
 * showShareFeedBack picks a follow-up runnable by activity type and a dialog layout by requested
 * orientation. Both share dialogs are ShareListPopDialog instances set up as image shares, and
 * each gets an intercept runnable only when shown over a GameActivity.
 */
package cn.tellanor.client.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.feedback.FeedBackActivity;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.client.mobile.widget.ShareListPopDialog;
import cn.tellanor.models.common.service.FeedBackService;

import app.data.AppContext;
import app.data.DialogBuilder;
import app.data.ShareUtils;

public class ShareFeedBackHelper implements FeedBackService {

    @Override
    public void openFeedBack(String aClientName, long aNos) {

        Activity fragmentActivity = AppContext.getCurrentActivity();

        // With no current activity there is nothing to show a dialog on or start an activity from,
        // so the request is dropped without notice.
        if (null == fragmentActivity) {
            return;
        }

        if(fragmentActivity instanceof GameActivity){
            showExitDialog(fragmentActivity, new FeedBackRunnable(this, fragmentActivity, aClientName, aNos));
        }else{
            FeedBackActivity.start(fragmentActivity, aClientName, aNos);
        }
    }

    @Override
    public void showShareFeedBack(String aClientName, long aNos) {

        Activity fragmentActivity = AppContext.getCurrentActivity();

        if (null == fragmentActivity) {
            return;
        }
        Runnable runnable;
        // Inside a game the share-feedback runnable also receives the activity; elsewhere the
        // default runnable gets only the client name and number.
        if(fragmentActivity instanceof GameActivity){
            runnable = new ShareFeedBackRunnable(this, fragmentActivity, aClientName, aNos);
        }else{
            runnable = new FeedBackDefaultRunnable(this, aClientName, aNos);
        }

        // Only an exact SCREEN_ORIENTATION_PORTRAIT request selects the portrait dialog;
        // landscape, sensor or unspecified orientations all fall through to the landscape layout.
        if(fragmentActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            showFeedBackDialog(fragmentActivity, aClientName, runnable);
        }else{
            //横屏
            showShareDialog(fragmentActivity, aClientName, runnable);
        }
    }

     /**
      * Landscape variant: a centered, wrap-content dialog with a separate title view and two wired
      * buttons. Cancel closes it through ShareListCancelClickListener, and feedback closes it and
      * runs aRunnable through ShareDialogClickListener.
      */
     void showShareDialog( Context activity , String aClientName, Runnable aRunnable){
        View shareViewLandScope = LayoutInflater.from(activity).inflate(R.layout.view_share_continus_feed_back_hor, null);
        View destView = LayoutInflater.from(activity).inflate(R.layout.view_share_continus_feed_back_hor_title, null);
        final ShareListPopDialog dialog = new ShareListPopDialog(activity, shareViewLandScope, Gravity.CENTER, destView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only the third argument carries data here, and the share type is passed as the ordinal
        // of ShareUtils.ShareType.IMG, not as the enum itself.
        dialog.setParams("","",aClientName,"","","", ShareUtils.ShareType.IMG.ordinal());

         if(activity instanceof GameActivity) {
             dialog.setInterceptRunnable(new ShareListRetryRunnableAlt(this, activity, dialog));
         }
        // The click listeners are attached after show(), on views looked up in the layout that was
        // handed to the dialog.
        dialog.show();

         shareViewLandScope.findViewById(R.id.tv_cancel).setOnClickListener(new ShareListCancelClickListener(this, dialog));

         shareViewLandScope.findViewById(R.id.tv_feedback).setOnClickListener(new ShareDialogClickListener(this, dialog, aRunnable));
    }

    /**
     * Portrait variant: a single inflated layout in which only the tv_feed button is wired, and it
     * dismisses the dialog and runs aRunnable through ShareListDismissClickListener.
     */
    public void showFeedBackDialog(Context activity, String aDesktopName, Runnable aRunnable) {
        //竖屏
        View shareView = LayoutInflater.from(activity).inflate(R.layout.view_share_continus_feed_back, null);
        final ShareListPopDialog dialog = new ShareListPopDialog(activity, shareView);
        dialog.setParams("","",aDesktopName,"","","", ShareUtils.ShareType.IMG.ordinal());
        if(activity instanceof GameActivity) {
            dialog.setInterceptRunnable(new ShareListPopRunnable(this, activity, dialog));
        }

        dialog.show();

        shareView.findViewById(R.id.tv_feed).setOnClickListener(new ShareListDismissClickListener(this, dialog, aRunnable));
    }

    /**
     * Two-button confirmation. The cancel button only dismisses, through ExitDialogListener, and
     * the sure button hands aRunnable to RunnableDialogListener, so the deferred action runs only
     * after the user confirms.
     */
    public void showExitDialog(@NonNull Context aActivity, @NonNull Runnable aRunnable) {

        DialogBuilder.show(
                aActivity,
                aActivity.getString(R.string.screen_shot_game_out_dialog_title),
                aActivity.getString(R.string.cancel),
                new ExitDialogListener(this),
                aActivity.getString(R.string.sure),
                new RunnableDialogListener(this, aRunnable));
    }
}

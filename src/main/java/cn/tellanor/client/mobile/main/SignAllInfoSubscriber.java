/*
 * Decides the sign-in step at startup from the wallet info in the response. When is_continue is
 * positive, it shows the resign dialog at most once per day per user, tracked through a preference
 * keyed by user id. When the user has not signed in today, it signs in. Otherwise it continues the
 * chain, which means the tourist tip when needYouthCheck is false and the start check when it is
 * true. A non-zero ret does nothing.
 */
package cn.tellanor.client.mobile.main;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import cn.tellanor.client.mobile.home.WholeUserState;
import cn.tellanor.client.mobile.my.ResignDialog;
import cn.tellanor.models.common.bean.my.SignAllInfoBean;

import app.data.ImageUtils;
import app.data.AppState;
import app.data.Logger;

import app.net.NetCallback;

class SignAllInfoSubscriber extends NetCallback<SignAllInfoBean>{

    final MainPresenter host;
    final FragmentActivity activity;
    SignAllInfoSubscriber(MainPresenter host,FragmentActivity activity){
        this.host=host;
        this.activity=activity;
    }
    @Override
    public void onData(SignAllInfoBean body) {
        if (body.getRet() == 0) {
            if(body.getMy_wallet_info().getIs_continue() >0){
                // The stored time is in seconds, matching now_time, and is 0 when the dialog has
                // never been shown to this user.
                long time = ImageUtils.getLong(activity,String.format("CONFIG_RESIGN_DIALOG_SHOW_TIME_%d",AppState.getInstance(activity).getUserInfo().getId()),0L);
                long now_time = System.currentTimeMillis()/1000;

                Logger.print(ImageUtils.formatDate(time)+"  "+ImageUtils.formatDate(now_time));

                // The resign dialog is shown at most once per day
                if(ImageUtils.formatDate(time).equals(ImageUtils.formatDate(now_time))){
                    // The dialog was already shown today, so it is skipped and the startup chain
                    // continues directly.
                    if(!host.needYouthCheck){

                        host.checkTouristTip(activity);
                    }else{
                        host.onStartCheck((Activity) activity);
                    }
                }else{
                    // The time is saved before the dialog is shown, so a later response on the
                    // same day will not show it again, even if this one is closed at once.
                    ImageUtils.putLong(activity,String.format("CONFIG_RESIGN_DIALOG_SHOW_TIME_%d", AppState.getInstance(activity).getUserInfo().getId()),now_time);
                    int resign_day = body.getMy_wallet_info().getInterrupt_day();
                    int resign_coin = body.getMy_wallet_info().getRenew_gold();
                    int resign_guowallet = body.getMy_wallet_info().getGift_coin();
                    int resign_gexp = body.getMy_wallet_info().getGift_exp();
                    // The continue button calls checkIn, and dismissing the dialog continues the
                    // startup chain through SignDialogDismissListener.
                    ResignDialog dialog = new ResignDialog(activity,resign_day,resign_coin,resign_guowallet,resign_gexp,new ContinueSignClickListener(this));
                    dialog.setOnDismissListener(new SignDialogDismissListener(this));
                    dialog.show();
                }
                // In the is_continue branch the user is marked not signed in, whether or not the
                // dialog was shown.
                WholeUserState.getInstance().setSignedIn(false);
            }else {
                if(body.getMy_wallet_info().getIs_sign_today()==0){
                    host.checkIn(activity);
                    WholeUserState.getInstance().setSignedIn(false);
                }else{
                    if(!host.needYouthCheck){
                        host.checkTouristTip(activity);
                    }else{
                        host.onStartCheck((Activity) activity);
                    }
                    WholeUserState.getInstance().setSignedIn(true);
                }
            }


        }
    }

    @Override
    public void onNetError() {

    }


}

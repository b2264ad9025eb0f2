/*
 * When the resign dialog closes, this continues the startup chain: the tourist tip when
 * needYouthCheck is false, otherwise the start check with the stored activity cast to Activity.
 */
package cn.tellanor.client.mobile.main;

import android.app.Activity;
import android.content.DialogInterface;

class SignDialogDismissListener implements DialogInterface.OnDismissListener{
    final SignAllInfoSubscriber source;

    SignDialogDismissListener(SignAllInfoSubscriber source){
        this.source=source;
    }
    @Override
    public void onDismiss(DialogInterface dialog1) {
        if(!source.host.needYouthCheck){

            source.host.checkTouristTip(source.activity);
        }else{
            source.host.onStartCheck((Activity) source.activity);
        }
    }
}

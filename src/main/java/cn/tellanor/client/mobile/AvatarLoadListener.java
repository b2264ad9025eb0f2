/*
 * Puts a successfully loaded avatar drawable into the tab layout as the icon of tab index 4; a
 * failed load is only logged.
 */
package cn.tellanor.client.mobile;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import app.data.Logger;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class  AvatarLoadListener implements  RequestListener<Drawable>{
        final MainActivity activity;
        AvatarLoadListener(MainActivity activity){
                this.activity = activity;
                }

@Override
public boolean onResourceReady(Drawable resource,Object model,Target<Drawable> target,DataSource dataSource,boolean isFirstResource){
        Logger.d("Main", "显示我的头像  成功");
        activity.getBind().tabLayout.updateTabIcon(4, resource);
        // Returning false from either callback lets the request's target handle the resource or
        // the error in its normal way.
        return false;
        }

@Override
public boolean onLoadFailed(@Nullable GlideException e,Object model,Target<Drawable> target,boolean isFirstResource){
        Logger.d("Main", "显示我的头像  失败");
        return false;
        }
        }

/*
 * Listens for the avatar's Glide load and, when it succeeds, copies the picture into the header's
 * blur source view and redraws the blur view. Both methods return false, so Glide still does its
 * normal work on the target.
 */
package cn.tellanor.client.mobile.my;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The avatar's load on the "my" tab: once it is there, the header's blurred background is drawn
 * from it. Glide still puts the picture into the avatar view.
 */
class AvatarRequestListener implements RequestListener<Object> {
    final UserInfoFragment owner;

    AvatarRequestListener(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        // False lets Glide go on to its own error handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        // A detached fragment or an unbound layout means there is nothing to draw into.
        if (owner.getContext() == null || !owner.isBindingReady()) {
            return false;
        }
        // Glide may hand over either a Bitmap or a Drawable. For any other type only the redraw
        // below happens.
        if (resource instanceof Bitmap) {
            owner.getBinding().nickInclude.blurSourceView.setImageBitmap((Bitmap) resource);
        } else if (resource instanceof Drawable) {
            owner.getBinding().nickInclude.blurSourceView.setImageDrawable((Drawable) resource);
        }
        // Invalidating makes the blur view redraw from the new source image.
        owner.getBinding().nickInclude.blurView.invalidate();
        // Returning false lets Glide still set the picture on the avatar target.
        return false;
    }
}

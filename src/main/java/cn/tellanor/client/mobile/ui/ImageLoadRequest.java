/*
 * Image options that load themselves: load sends the url, placeholder, corners, useFilter and
 * circle values inherited from ImageLoader.ImageOptions to the target view. An OosImageView gets
 * them through its own setters, with setUrl last. Any other target, null included, goes through a
 * newly built ImageLoader.ImageRequest.
 */
package cn.tellanor.client.mobile.ui;

import android.widget.ImageView;

import cn.tellanor.client.mobile.widget.OosImageView;

import app.imageload.ImageLoader;

public class ImageLoadRequest extends ImageLoader.ImageOptions implements ImageLoader.ImageLoadable {

    public ImageLoadRequest() {
        super();
    }

    public static ImageLoadRequest create() {
        return new ImageLoadRequest();
    }

    @Override
    public void load() {
        ImageView target = this.target;
        if (target instanceof OosImageView) {
            ((OosImageView) target).setPlaceDrawable(placeholder);
            ((OosImageView) this.target).setRoundPx(corners);
            ((OosImageView) this.target).setTransEnable(useFilter);
            ((OosImageView) this.target).setCircleDrawable(circle);
            ((OosImageView) this.target).setUrl(url);
        } else {
            // The same options are passed to the shared loader, with the url going through
            // setUrl2.
            ImageLoader.ImageRequest.create()
                    .setTarget(this.target)//图片加载图片控件
                    .setUrl2(url)//资源文件
                    .setPlaceholder(placeholder)//占位图片
                    .setCircle(circle)
                    .setCorners(corners)//图片圆角
                    .setUseFilter(useFilter).build().load();//图片过渡效果
        }
    }
}

/*
 * Wraps Glide in a small builder. ImageRequest.create() gives an ImageRequest, the ImageOptions
 * setters fill in target, URL, placeholder and shape, and build() returns it as an ImageLoadable
 * whose load() starts the request. The static load helpers are shortcuts over that chain. load
 * picks a Glide context, sends URLs containing ".gif" down a GIF path that honours only the
 * listener, and sends the rest down a bitmap path with placeholder, caching, shape and filter.
 * Every failure inside load is caught and printed.
 */
package app.imageload;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import app.data.AppContext;
import app.data.ImageUtils;
import app.data.FilterTransformation;

import java.util.ArrayList;
import java.util.List;

public class ImageLoader {

    /**
     * Loads url into view, with placeholder as placeholder and error image.
     */
    public static void load(ImageView view, String url, Drawable placeholder) {
        ImageRequest.create().setTarget(view).setUrl2(url).setPlaceholder(placeholder).build().load();
    }

    /**
     * Loads url sized to width (ImageUtils.resizeUrl), blurred by the image service when blurRadius
     * or blurSigma is set ("/blur,r_R,s_S"), with corners of the given radius when it is above 0.
     */
    public static void load(ImageView view, String url, Drawable placeholder, int width, float radius,
                            int blurRadius, int blurSigma) {
        // Example: blurRadius 5 with blurSigma 0 gives the style "/blur,r_5,s_0"; with both at 0
        // the plain resized URL is used.
        String sized = blurRadius > 0 || blurSigma > 0
                ? ImageUtils.resizeUrlWithStyle(url, width, String.format("/blur,r_%d,s_%d", blurRadius, blurSigma))
                : ImageUtils.resizeUrl(url, width);
        ImageOptions options = ImageRequest.create().setTarget(view).setUrl2(sized).setPlaceholder(placeholder);
        // A radius of 8.7 becomes 8 after the int cast; a radius of 0 or less leaves corners null,
        // so there is no rounding.
        if (radius > 0) {
            options.setRadius((int) radius);
        }
        options.build().load();
    }

    public interface ImageLoadable{
        void load();
    }

    public static class ImageOptions {

        /**
         * Defaults to empty so load's contains check works when no URL was set. A null passed to
         * setUrl2 makes that check throw, which load catches.
         */
        protected String url="";
        protected ImageView target;
        /**
         * Eight radii, x then y for each corner; null means square corners. The array is stored by
         * reference.
         */
        protected float[] corners;
        protected boolean circle=false;
        protected boolean useFilter;
        protected Drawable placeholder;

        public ImageOptions setCircle(boolean circle) {
            this.circle = circle;
            return this;
        }

        public ImageOptions setUseFilter(boolean useFilter){
            this.useFilter=useFilter;
            return this;
        }

        public ImageOptions setPlaceholder(Drawable placeholder){
            this.placeholder=placeholder;
            return this;
        }

        public boolean isUseFilter(){
            return this.useFilter;
        }
        public ImageOptions setCorners(float[] corners) {
            this.corners = corners;
            return this;
        }

        public ImageOptions setTarget(ImageView imageView) {
            this.target = imageView;
            return this;
        }

        /**
         * Fills all eight x/y slots with the same value, so every corner gets the same circular
         * radius.
         */
        public ImageOptions setRadius(int radius) {
            float[] corners=new float[8];
            corners[0]=radius;
            corners[1]=radius;
            corners[2]=radius;
            corners[3]=radius;
            corners[4]=radius;
            corners[5]=radius;
            corners[6]=radius;
            corners[7]=radius;
            return setCorners(corners);
        }
        public ImageOptions setUrl2(String imageLink) {
            this.url=imageLink;
            return this;
        }


        /**
         * Casts this, so it only works on an ImageRequest; a plain ImageOptions instance would
         * throw ClassCastException.
         */
        public ImageLoadable build() {
            return (ImageLoadable)this;
        }
    }

    public static class ImageRequest extends ImageOptions implements ImageLoadable {


        /**
         * Optional; attached on both the GIF and the bitmap path when set.
         */
        private RequestListener listener;

        public ImageRequest(RequestListener listener) {
            this.listener = listener;
        }

        public static ImageRequest of(RequestListener listener) {
            return new ImageRequest(listener);
        }

        public static ImageRequest create() {
            return new ImageRequest();
        }


        public ImageRequest() {
        }

        @Override
        public void load() {
            try {
                if (target == null) {
                    return;
                }
                Context context = target.getContext();
                // A finishing activity is replaced by the context from AppContext before
                // Glide.with is called.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing()) {
                        context = AppContext.getContext();
                    }
                }
                RequestManager glideReq = Glide.with(context);
                // This is a substring test, so ".gif" anywhere in the URL, including its query,
                // picks this path. Placeholder, corners, circle and filter are not applied here.
                if (url.contains(".gif")) {
                    RequestBuilder<GifDrawable> builder = glideReq.asGif();
                    builder.load(url);
                    if (listener != null) {
                        builder.listener(listener);
                    }
                    builder.into(target);
                }else {
                    RequestBuilder<Bitmap> builder = glideReq.asBitmap();
                    if (listener != null) {
                        builder.listener(listener);
                    }
                    // The placeholder doubles as the error image. RESOURCE caches the transformed
                    // result on disk, and the memory cache stays on.
                    RequestOptions options = RequestOptions.placeholderOf(placeholder)
                            .error(placeholder)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .encodeQuality(90)
                            .skipMemoryCache(false);
                    List<Transformation> transformations = new ArrayList<>();
                    // A circle crop wins over corners; the filter, when on, runs after the shape.
                    if (circle) {
                        transformations.add(new CircleCrop());
                    } else if (corners != null) {
                        transformations.add(new RoundedBitmapTransformation(corners));
                    }
                    if(useFilter){
                        transformations.add(new FilterTransformation());
                    }
                    Transformation[] trans = new Transformation[transformations.size()];
                    transformations.toArray(trans);
                    // Glide's transform is applied only when at least one transformation was
                    // collected.
                    if (trans.length > 0) {
                        options = options.transform(trans);
                    }
                    builder.load(url).apply(options).into(target);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}

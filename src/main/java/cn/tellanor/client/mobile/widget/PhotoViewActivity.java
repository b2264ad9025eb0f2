/*
 * Opens a paged picture viewer. navigator packs the caller's extras and a start position into an
 * intent. onCreate reads back the URL list, builds one pager page per URL and keeps the counter
 * text in step with the selected page. Each page is an image view that PhotoAdapter creates on
 * demand and loads through ImageLoader; the pager removes it again when it leaves range. A missing
 * URL list gives an empty pager and a blank counter.
 */
package cn.tellanor.client.mobile.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.tellanor.client.mobile.R;

import app.imageload.ImageLoader;

/**
 * Full-screen picture viewer: swipes through the pictures at the URLs in the extra "urls"
 * (ArrayList of String), starting at the one given to navigator, with "n/total" on top. A tap
 * closes it.
 */
public class PhotoViewActivity extends AppCompatActivity {
    /**
     * Keys under which the URL list and the start position travel in the intent.
     */
    static final String EXTRA_URLS = "urls";
    static final String EXTRA_POSITION = "position";

    private ArrayList<String> urls;
    private TextView indexText;

    /** @param extras a bundle holding "urls"; position is the picture shown first */
    public static void navigator(Context context, Bundle extras, int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Put after the extras, so it overrides any position the bundle already holds.
        intent.putExtra(EXTRA_POSITION, position);
        // Starting an activity from a non-activity context, such as the application, needs a new
        // task, or the start fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        indexText = findViewById(R.id.photo_index);
        ViewPager pager = findViewById(R.id.photo_pager);
        pager.setAdapter(new PhotoAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Out-of-range positions, including negatives, fall back to the first page; 0 needs no
        // call because the pager already starts there.
        if (position > 0 && position < urls.size()) {
            // false jumps straight to the page without the swipe animation.
            pager.setCurrentItem(position, false);
        }
        // Sets the counter for whichever page is current now, including page 0, where no selection
        // change occurs.
        showIndex(pager.getCurrentItem());
    }

    private void showIndex(int position) {
        if (urls.isEmpty()) {
            indexText.setText("");
        } else {
            // Positions are 0-based, so page 0 of 5 passes 1 and 5 to the format string.
            indexText.setText(getString(R.string.widget_photo_index, position + 1, urls.size()));
        }
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its image view itself, so an identity check matches them.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new AppCompatImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap on any picture closes the viewer.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Loads afresh each time the pager instantiates the page; the view is already added
            // before the load starts.
            ImageLoader.ImageRequest.create().setTarget(imageView).setUrl2(urls.get(position)).build().load();
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

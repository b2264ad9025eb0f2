/*
 * Keeps a SeekBar in step with how far a RecyclerView has scrolled horizontally, and hides it when
 * the content fits.
 */
package cn.tellanor.client.mobile.home.banner;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

public class SeekBarScrollListener extends RecyclerView.OnScrollListener{
    SeekBar seekBar;

    public SeekBarScrollListener(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        try{
            // offset holds the total horizontal scroll range and extent the current scroll offset.
            // The maximum is the range minus the list width: a range of 2000 and a width of 1080
            // give 920, so an offset of 460 sets progress halfway.
            int offset = recyclerView.computeHorizontalScrollRange();
            int extent = recyclerView.computeHorizontalScrollOffset();
            int offsetRange = offset - recyclerView.getMeasuredWidth();


            seekBar.setMax(offsetRange);
            seekBar.setProgress(extent);

            // A range no wider than the list means there is nothing to scroll.
            if (offset <= recyclerView.getMeasuredWidth()){
                seekBar.setVisibility(View.GONE);
            }else {
                seekBar.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}

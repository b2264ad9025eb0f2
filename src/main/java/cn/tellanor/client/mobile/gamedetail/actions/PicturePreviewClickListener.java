/*
 * Click handler that opens PhotoViewActivity on the full list of game pictures, starting at the
 * picture this listener was built for. It notifies the owning GameInfoIntroFragment first. It then
 * turns every pic_file into a URL through ImageUtils with the context's ImageUrls and passes the
 * list under the "urls" bundle key.
 */
package cn.tellanor.client.mobile.gamedetail.actions;

import android.content.Context;
import android.view.View;

import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.gamedetail.GameInfoIntroFragment;
import cn.tellanor.client.mobile.widget.PhotoViewActivity;
import cn.tellanor.models.common.bean.home.GameBean;

import app.data.ImageUtils;
import app.data.ImageUrls;
import app.data.ViewClickTracker;
import app.data.lifecycle.Recyclable;

import java.util.ArrayList;
import java.util.List;

public class PicturePreviewClickListener implements View.OnClickListener, Recyclable {
    Context context;
    List<GameBean.PicsBean> pics;
    GameBean.PicsBean currentPic;
    GameInfoIntroFragment dialog;

    boolean finished;

    public PicturePreviewClickListener(GameInfoIntroFragment dialog, List<GameBean.PicsBean> pics, GameBean.PicsBean pic) {
        // The context is read once here, so it comes from the fragment as it is at construction
        // time.
        this.context = dialog.getContext();
        this.pics = pics;
        this.currentPic = pic;
        this.dialog = dialog;
    }

    @Override
    public void recycle() {
        finished = true;
        context = null;
        pics = null;
        currentPic = null;
        dialog = null;
    }

    @Override
    public void onClick(View v) {
        if (finished) {
            return;
        }
        ViewClickTracker.trackClick(v);
        dialog.notifyCallback();
        int selectItem = 0;
        ArrayList<String> array = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            String pic_file = pics.get(i).getPic_file();
            array.add(ImageUtils.buildUrl(pic_file,ImageUrls.forContext(context)));
            // With no break the last match wins: for files a, b, a with current a, selectItem ends
            // at 2, and with no match it stays 0. Each pic_file must be non-null for equals.
            if (pic_file.equals(currentPic.getPic_file())) {
                selectItem = i;
            }
        }

        PhotoViewActivity.navigator(context, BundleBuilder.create().put("urls", array).build(),selectItem);
    }
}

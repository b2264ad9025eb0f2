/*
 * Fills one row of the save list with play time, size, status badge, thumbnail and upload state,
 * and makes the row clickable. Size is shown in KB, or in whole MB from 1024 KB, and turns the
 * error color at 150 MB or more. The badge is shown only for compatible, initial or auto-backup
 * saves, with priority in that order. Save type 11 shows upload failure; otherwise a positive
 * upload time shows the time and duration, and anything else shows uploading.
 */
package cn.tellanor.client.mobile.gamesave;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemSavelistBinding;
import cn.tellanor.models.common.bean.save.SaveinfoBean;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

import app.data.ImageUtils;

//控制显示具体的条目状态
class SaveItemBinder implements SimpleAdapterHelper.ISimpleCallNew<SaveinfoBean, ItemSavelistBinding> {
    final GameSaveFragment fragment;

    SaveItemBinder(GameSaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindData(ItemSavelistBinding b, SaveinfoBean saveinfoBean, int i) {
        b.tvPlayTime.setText(ImageUtils.formatDuration(fragment.getActivity(), saveinfoBean.getTotal_play_time()));
        // Integer division truncates: for example, 1,572,864 bytes gives 1536 KB.
        int totalSize = (int) (saveinfoBean.getCompressed_size() / 1024);
        // The normal color is set first, so only saves of 150 MB or more get the error color
        // below.
        int color = fragment.getResources().getColor(R.color.colorAppSubTitle);
        String sizeStr = String.format("%d%s", totalSize, "KB");
        b.tvSize.setTextColor(color);
        if (totalSize >= 1024) {
            //大于1M 显示为M
            totalSize = totalSize / 1024;
            // Truncation again: 1536 KB becomes 1 MB, not 1.5 MB.
            sizeStr = String.format("%d%s", totalSize, "MB");
            if (totalSize >= 150) {//大于150M 字体颜色改为错误色
                b.tvSize.setTextColor(fragment.getResources().getColor(R.color.colorAppError));
            }

        }
        b.tvSize.setText(sizeStr);
        b.ivStatus.setVisibility(View.GONE);//默认是隐藏的
        // Visibility is decided here and the icon below; when several flags are 1, the if-else
        // chain shows only one icon.
        if (saveinfoBean.getIs_init() == 1 || saveinfoBean.getIsautobkup() == 1 || saveinfoBean.getCompatible() == 1)
        {
            b.ivStatus.setVisibility(View.VISIBLE);
        }

        if (saveinfoBean.getCompatible() == 1)//存档兼容
        {
            b.ivStatus.setBackgroundResource(R.drawable.game_save_status_copy_icon);
        } else if (saveinfoBean.getIs_init() == 1)//初始化
        {
            b.ivStatus.setBackgroundResource(R.drawable.game_save_status_init_icon);

        } else if (saveinfoBean.getIsautobkup() == 1)//自动备份
        {
            b.ivStatus.setBackgroundResource(R.drawable.game_save_status_backup_icon);

        }

        ImageUtils.loadImage(fragment.getActivity(), saveinfoBean.getThumb_pic(), b.ivThumb);
        if (saveinfoBean.getSave_type() == 11 ) {//显示上传失败
            b.layoutUploadState.setVisibility(View.VISIBLE);
            b.tvUploadState.setText(R.string.save_upload_fail);
            b.tvUploadState.setTextColor(fragment.getResources().getColor(R.color.colorAppError));

            b.layoutUploadTime.setVisibility(View.GONE);

        }else {

            // The upload time decides whether the row shows the finished state or the uploading
            // label.
            if (saveinfoBean.getUpload_time()>0) {//表示上传时间大于0 那么显示时间
                b.layoutUploadState.setVisibility(View.GONE);
                b.layoutUploadTime.setVisibility(View.VISIBLE);
                b.tvUploadTime.setText(saveinfoBean.getUploadTimeStr());

                // The duration shown is upload time minus create time, formatted the same way as
                // the play time.
                String tmpStr = ImageUtils.formatDuration(fragment.getActivity(), saveinfoBean.getUpload_time()-saveinfoBean.getCreate_time());

                b.tvUploadDuration.setText(tmpStr);
            } else {//上传中界面

                b.layoutUploadState.setVisibility(View.VISIBLE);
                b.tvUploadState.setText(R.string.save_uploading);
                b.tvUploadState.setTextColor(fragment.getResources().getColor(R.color.colorAppSubTitle));

                b.layoutUploadTime.setVisibility(View.GONE);
            }
        }
        // A new listener is attached on each bind, so a click always refers to the save bound
        // last.
        b.getRoot().setOnClickListener(new SaveItemClickListener(this, saveinfoBean));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_savelist;
    }
}

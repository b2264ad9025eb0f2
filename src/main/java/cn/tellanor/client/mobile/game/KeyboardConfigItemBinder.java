/*
 * Binds one keyboard config bean to a list row: it marks the row when the name equals the default
 * control name, switches between an empty placeholder and a named entry, wires click listeners
 * that hold this binder, the bean and its position, and adds a fresh preview drawn at the list
 * width.
 */
package cn.tellanor.client.mobile.game;

import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemGameingVirtualListBinding;
import cn.tellanor.gamecontrol.bean.KeyboardConfigBean;
import cn.tellanor.gamecontrol.view.KeyboardConfigView;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

class KeyboardConfigItemBinder implements SimpleAdapterHelper.ISimpleCallNew<KeyboardConfigBean, ItemGameingVirtualListBinding> {

    final GameSettingsLayout owner;

    KeyboardConfigItemBinder( GameSettingsLayout owner ) {

        this.owner = owner;
    }

    @Override
    public void onBindData( ItemGameingVirtualListBinding binding, KeyboardConfigBean data, int position ) {
        // Rows are recycled, so the previous preview is removed before a new one is added further
        // down.
        binding.previewContainer.removeAllViews();

        app.data.Logger.d( "ZQ" ,"mDefaultSelectConfigName--"+owner.controlConfig.getmDefaultControlName());
        // The null check keeps a nameless bean from ever getting the mark, even if the default
        // control name is also absent.
        if(data.getName() != null && data.getName().equals(owner.controlConfig.getmDefaultControlName())){
            binding.selectedMark.setVisibility(View.VISIBLE);
        }else{
            binding.selectedMark.setVisibility(View.GONE);
        }
        // A null or empty name marks an empty slot, and only the placeholder layout is shown.
        if( TextUtils.isEmpty( data.getName() ) ){
            binding.nameText.setVisibility( View.GONE );
            binding.editButton.setVisibility( View.GONE );
            binding.previewContainer.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.optionLayout.setVisibility(View.GONE);
        }else{
            binding.emptyLayout.setVisibility(View.GONE);
            binding.nameText.setVisibility( View.VISIBLE );
            binding.editButton.setVisibility( View.VISIBLE );
            binding.previewContainer.setVisibility(View.VISIBLE);
            binding.optionLayout.setVisibility(View.VISIBLE);
            // The edit button, just made visible, is hidden again for official configs, so only
            // non-official ones offer editing.
            binding.editButton.setVisibility( data.isOfficial() ? View.GONE : View.VISIBLE );
        }

        // The official tag follows the bean in both branches, empty slots included.
        binding.officialTag.setVisibility( data.isOfficial() ? View.VISIBLE : View.GONE );

        binding.getRoot().setOnClickListener( new ConfigItemClickListener( this, data, position ) );


        binding.actionButton.setOnClickListener( new ConfigActionClickListener( this, data, position ) );
        binding.editButton.setOnClickListener( new ConfigEditClickListener( this, data, position ) );

        // The option layout ends hidden on every row, whichever branch ran above.
        binding.optionLayout.setVisibility( View.GONE );

        KeyboardConfigView keyboardConfigView = new KeyboardConfigView(owner.context);
        binding.previewContainer.addView(keyboardConfigView);
        // The preview container is made non-focusable so focus does not land on the drawn preview.
        binding.previewContainer.setFocusable(false);

        // 宽度未知时等布局完成后再按宽度绘制预览
        if(owner.listWidth <= 0){
            binding.previewContainer.addOnLayoutChangeListener(new ConfigPreviewLayoutListener( this, binding, keyboardConfigView, data ));
        }else {
            // Preview height is 0.5772 of the list width, truncated to int: a width of 1000 gives
            // a height of 577.
            keyboardConfigView.CustomVirtualKey(owner.listWidth,(int)((owner.listWidth*0.5772)),data);
        }

        System.out.println("列表的宽度 "+owner.listWidth);

        binding.nameText.setText( data.getName() );
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_gameing_virtual_list;
    }
}

package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemGameingVirtualListBinding;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.view.GamePadEditView;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

/**
 * Binds one virtual config row. An entry with a null name is shown as the empty placeholder, with
 * no pad preview, name, delete or share.
 */
class VirtualListBinder implements SimpleAdapterHelper.ISimpleCallNew<CustomVirtualConfig, ItemGameingVirtualListBinding> {
    final VirtualConfigPanel.VirtualListPage outer;

    VirtualListBinder(VirtualConfigPanel.VirtualListPage page) {
        this.outer = page;
    }

    @Override
    public void onBindData(ItemGameingVirtualListBinding bind, CustomVirtualConfig data, int position) {

        // A new pad view is added on every bind, so the previous one is removed first.
        bind.virtualContainer.removeAllViews();
        String default_name = outer.panel.game.getmDefaultControlName();
        // A null name never gets the default tag, even if the default name is also absent.
        if( data.getName() != null && default_name.equals( data.getName() ) ) {
            bind.defaultTag.setVisibility( View.VISIBLE );
        }else{
            bind.defaultTag.setVisibility( View.GONE );
        }

        bind.officialTag.setVisibility( data.isOfficial() ?  View.VISIBLE : View.GONE );
        if( data.getName() == null ) {
            bind.nameTv.setVisibility( View.GONE );
            bind.deleteBtn.setVisibility( View.GONE );
            bind.virtualContainer.setVisibility( View.GONE );
            bind.emptyLayout.setVisibility( View.VISIBLE );
            bind.shareBtn.setVisibility( View.GONE );
        } else {
            bind.emptyLayout.setVisibility( View.GONE );
            bind.nameTv.setVisibility( View.VISIBLE );
            bind.deleteBtn.setVisibility( View.VISIBLE );
            bind.virtualContainer.setVisibility( View.VISIBLE );
            bind.shareBtn.setVisibility( View.VISIBLE );
            // Official configs hide delete and share even when they have a name.
            bind.deleteBtn.setVisibility(data.isOfficial()?View.GONE:View.VISIBLE);
            bind.shareBtn.setVisibility( data.isOfficial()?View.GONE:View.VISIBLE );
        }
        // Listeners are set again on every bind, so they always carry this row's data and
        // position.
        bind.getRoot().setOnClickListener( new VirtualItemClickListener(this, data, default_name, position));
        bind.useBtn.setOnClickListener( new VirtualUseClickListener(this, data, default_name, position));
        bind.deleteBtn.setOnClickListener( new VirtualDeleteClickListener(this, data, position));
        bind.shareBtn.setOnClickListener( new VirtualShareClickListener(this, data));
        final GamePadEditView view = new GamePadEditView( outer.panel.activity, false );


        bind.virtualContainer.addView(view);
        bind.virtualContainer.setFocusable(false);
        // Until a width is known, the first laid-out pad measures it. Later binds reuse itemWidth
        // and size the pad at width × 0.5772.
        if( outer.itemWidth <= 0 ) {
            view.addOnLayoutChangeListener( new VirtualKeyLayoutListener(this, view, data) );
        } else {
            view.CustomVirtualKey( outer.itemWidth , (int) ( outer.itemWidth  * 0.5772) , data );
        }
        bind.nameTv.setText(data.getName());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_gameing_virtual_list;
    }
}

/*
 * Binds one saved virtual pad layout to a list row. A row is marked in use when its name equals
 * the game's default control name; unnamed entries show an empty placeholder; official layouts
 * hide edit and share. It wires the row, use, edit and share listeners and draws a fresh
 * GamePadEditView preview. The preview size comes from the page's itemWidth, which the first
 * laid-out preview measures.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemGameingVirtualListBinding;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.view.GamePadEditView;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

class VirtualListBinder implements SimpleAdapterHelper.ISimpleCallNew<CustomVirtualConfig, ItemGameingVirtualListBinding> {
    final VirtualConfigPanel.VirtualListPage outer;

    VirtualListBinder(VirtualConfigPanel.VirtualListPage page) {
        this.outer = page;
    }

    @Override
    public void onBindData(ItemGameingVirtualListBinding bind, CustomVirtualConfig data, int position) {

        // Clears any preview from an earlier bind of this row; otherwise a rebound row would hold
        // two previews.
        bind.previewContainer.removeAllViews();
        String default_name = outer.panel.game.getmDefaultControlName();
        // Null names are checked first, so an unnamed entry is never marked, even when the default
        // name is null.
        if( data.getName() != null && data.getName().equals( default_name ) ) {
            bind.selectedMark.setVisibility( View.VISIBLE );
        }else{
            bind.selectedMark.setVisibility( View.GONE );
        }

        bind.officialTag.setVisibility( data.isOfficial() ?  View.VISIBLE : View.GONE );
        // A null name marks an empty slot, and only the placeholder is shown.
        if( data.getName() == null ) {
            bind.nameText.setVisibility( View.GONE );
            bind.editButton.setVisibility( View.GONE );
            bind.previewContainer.setVisibility( View.GONE );
            bind.emptyLayout.setVisibility( View.VISIBLE );
            bind.shareBtn.setVisibility( View.GONE );
        } else {
            bind.emptyLayout.setVisibility( View.GONE );
            bind.nameText.setVisibility( View.VISIBLE );
            bind.editButton.setVisibility( View.VISIBLE );
            bind.previewContainer.setVisibility( View.VISIBLE );
            bind.shareBtn.setVisibility( View.VISIBLE );
            // These two lines decide the final state: official layouts lose edit and share after
            // the general VISIBLE above.
            bind.editButton.setVisibility(data.isOfficial()?View.GONE:View.VISIBLE);
            bind.shareBtn.setVisibility( data.isOfficial()?View.GONE:View.VISIBLE );
        }
        // Listeners are attached for every row, including empty slots, and get the position and
        // default name as read during this bind.
        bind.getRoot().setOnClickListener( new VirtualItemClickListener(this, data, default_name, position));
        bind.actionButton.setOnClickListener( new VirtualUseClickListener(this, data, default_name, position));
        bind.editButton.setOnClickListener( new VirtualDeleteClickListener(this, data, position));
        bind.shareBtn.setOnClickListener( new VirtualShareClickListener(this, data));
        final GamePadEditView view = new GamePadEditView( outer.panel.activity, false );


        bind.previewContainer.addView(view);
        bind.previewContainer.setFocusable(false);
        // An itemWidth of 0 or less means no preview has been measured yet, so drawing waits for
        // layout. Otherwise it draws now; for example, 400 px gives a height of 230.
        if( outer.itemWidth <= 0 ) {
            view.addOnLayoutChangeListener( new VirtualKeyLayoutListener(this, view, data) );
        } else {
            view.CustomVirtualKey( outer.itemWidth , (int) ( outer.itemWidth  * 0.5772) , data );
        }
        bind.nameText.setText(data.getName());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_gameing_virtual_list;
    }
}

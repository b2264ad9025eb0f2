/*
 * A pop-up dialog for one game that offers three buttons: buy time, open the game's details, or
 * cancel. The constructors only store the context, the game id and the svip flag. initData then
 * fills the bound layout's title and button labels, and attaches one click listener to each
 * button, passing this dialog to each listener.
 */
package cn.tellanor.client.mobile.roomlist;

import android.content.Context;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.SaveManagerDialogBindingBase;
import cn.tellanor.models.common.widget.PopDialog;

public class BuyGameTimeDialog extends PopDialog<SaveManagerDialogBindingBase>
{

    Context mContext;
    int gameId = 0;
    /**
     * The two-argument constructor leaves this false. The flag is read only in initData, where it
     * picks the buy button's label.
     */
    boolean svip = false;



    public BuyGameTimeDialog(Context context, int gameId )
    {
        super(context);
        this.mContext = context;
        this.gameId = gameId;
        svip = false;
    }
    public BuyGameTimeDialog(Context context, int gameId, boolean svip )
    {
        super(context);
        this.mContext = context;
        this.gameId = gameId;
        this.svip = svip;
    }

    @Override
    public int getLayoutID()
    {
        return R.layout.dialog_roomlist_buygame;
    }

    @Override
    protected void initData()
    {

        // Only the buy button's label depends on svip; both branches set the title from the same
        // string.
        if( svip )
        {
            getBind().titleText.setText( mContext.getString( R.string.room_list_buy_svip_title ) );
            getBind().buyButton.SetTitle( mContext.getString( R.string.room_list_buy_svip_time ) );
        }
        else
        {
            getBind().titleText.setText( mContext.getString( R.string.room_list_buy_svip_title ) );
            getBind().buyButton.SetTitle( mContext.getString( R.string.room_list_buy_game_time ) );
        }


        getBind().buyButton.setOnClickListener( new BuyGameClickListener( this ) );
        getBind().gameDetailButton.SetTitle(  mContext.getString( R.string.room_list_gamedetail ) );
        getBind().gameDetailButton.setOnClickListener( new GameInfoClickListener( this ) );
        getBind().cancelButton.SetTitle(  mContext.getString( R.string.cancel ) );
        getBind().cancelButton.setOnClickListener( new CancelClickListener( this ) );
    }

}

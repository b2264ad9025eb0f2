/*
 * A click listener that dismisses the CreateRoomDialog it holds, whichever view was tapped.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
    final CreateRoomDialog dialog;

    DismissClickListener( CreateRoomDialog dialog )
    {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}

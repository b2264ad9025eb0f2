/*
 * Lists the serials a save can be copied into and sends the copy request after the user confirms.
 * newInstance stores the serials, the game id, the save and the source serial id in the arguments,
 * and initViews reads them back with the same keys. A row tap leads to confirmCopy, then to
 * copyTo. copyTo sends GameSave/copy_save with SaveOperationCallback holding the GameSaveFragment
 * to refresh, and then leaves this screen.
 */
package cn.tellanor.client.mobile.gamesave;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.ScreenBinding;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.save.SaveinfoBean;
import cn.tellanor.models.common.bean.save.SerialBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.data.AppSettings;
import app.data.HttpExecutor;
import app.net.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Copies a save into another serial the user owns (GameSave/copy_save): the serials to choose
 * from, a confirmation, then the save list is loaded again.
 */
public class CopySaveFragment extends BaseBindingFragment<ScreenBinding> implements AdapterItemBinder<SerialBean> {

    /**
     * The list starts empty and is replaced from the arguments in initViews.
     */
    List<SerialBean> serials = new ArrayList<>();
    int gameId;
    int fromSerialId;
    SaveinfoBean save;

    public static CopySaveFragment newInstance(List<SerialBean> serials, int gameId, SaveinfoBean save, int fromSerialId) {
        CopySaveFragment fragment = new CopySaveFragment();
        Bundle args = new Bundle();
        // The cast needs a List that is Serializable, such as ArrayList. Any other List fails here
        // with a ClassCastException.
        args.putSerializable("serials", (Serializable) serials);
        args.putInt("gameid", gameId);
        args.putSerializable("save", save);
        args.putInt("serial_id", fromSerialId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_copy_save;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These keys must match newInstance's. A missing int argument reads as 0.
        serials = (List<SerialBean>) getArguments().getSerializable("serials");
        gameId = getArguments().getInt("gameid");
        save = (SaveinfoBean) getArguments().getSerializable("save");
        fromSerialId = getArguments().getInt("serial_id");
        setTitleBarVisibility(View.VISIBLE);
        setTitle2(getString(R.string.save_copy_to_serial));
        // This fragment binds each row itself through onBindItem, using the item_copy_save_serial
        // layout.
        AdapterBinderContext<SerialBean> adapter = new AdapterBinderContext<SerialBean>().setLayout(R.layout.item_copy_save_serial).setItemBinder(this);
        adapter.addAll(serials);
        // ScreenBinding.view casts to the type of the variable, so this id must belong to a
        // RecyclerView in fragment_copy_save.
        RecyclerView list = getBinding().view(R.id.copy_serial_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int viewType,
                           final SerialBean serial, LinkedHashMap<Integer, Object> extras) {
        ((TextView) holder.itemView.findViewById(R.id.copy_serial_name)).setText(serial.getShort_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only asks for confirmation. Nothing is sent until the user confirms.
                confirmCopy(serial);
            }
        });
    }

    void confirmCopy(final SerialBean target) {
        TellanorDialog dialog = new TellanorDialog(getActivity());
        // The target serial's short name is formatted into the R.string.save_copy_confirm text.
        dialog.BuildTwoBtnView(String.format(getString(R.string.save_copy_confirm), target.getShort_name()), new TellanorDialog.DialogListener() {
            @Override
            protected void onClick(View v, Dialog d) {
                d.dismiss();
                copyTo(target);
            }
        }, getString(R.string.sure), new TellanorDialog.DialogListener() {
            @Override
            protected void onClick(View v, Dialog d) {
                d.dismiss();
            }
        }, getString(R.string.cancel));
        dialog.show();
    }

    void copyTo(SerialBean target) {
        HashMap<String, String> params = AppSettings.buildCommonParams(getContext());
        params.put("m", "GameSave");
        params.put("a", "copy_save");
        // The ids are sent as decimal strings. serialid is the serial the save comes from, and
        // to_serialid is the one chosen.
        params.put("gameid", gameId + "");
        params.put("saveid", save.getId() + "");
        params.put("serialid", fromSerialId + "");
        params.put("to_serialid", target.getId() + "");
        // The save list is looked up before the request so SaveOperationCallback can reload it
        // when the reply arrives. The host must be a GameSaveActivity, or the cast throws.
        GameSaveFragment list = ((GameSaveActivity) getActivity()).findFragment(GameSaveFragment.class);
        HttpExecutor.execute(ApiClient.getInstance().getApi().commonRequest(params), getContext(), new SaveOperationCallback(list, getContext()));
        // The screen is popped as soon as the request is sent, without waiting for the reply. The
        // list then refreshes through the callback.
        pop();
    }
}

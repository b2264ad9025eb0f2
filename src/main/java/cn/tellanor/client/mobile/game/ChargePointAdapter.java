/*
 * Builds one centred TextView per ChargePointBean, showing its name and price through a format
 * string, and tracks a single selected position. A tap moves the selection, redraws every row so
 * that only one is highlighted, and reports the tapped bean to the SelectListener.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.ChargePointBean;

/**
 * The charge points of the buy page in a row: name and price (in gold or in coin); the one tapped
 * is marked and handed to the page.
 */
public class ChargePointAdapter extends RecyclerView.Adapter<ChargePointAdapter.Holder> {

    public interface SelectListener {
        void onChargePointSelected(ChargePointBean chargePoint);
    }

    final Context context;
    final List<ChargePointBean> chargePoints;
    final boolean useGold;
    final SelectListener listener;
    /**
     * Starts at 0, so the first charge point shows as selected before any tap. With an empty list,
     * no row is marked.
     */
    int selected = 0;

    public ChargePointAdapter(Context context, List<ChargePointBean> chargePoints, boolean useGold, SelectListener listener) {
        this.context = context;
        this.chargePoints = chargePoints;
        this.useGold = useGold;
        this.listener = listener;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // Every row is a fixed px_360 wide and as tall as its text.
        text.setLayoutParams(new RecyclerView.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.px_360),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        ChargePointBean point = chargePoints.get(position);
        // With gold, a positive less_gold wins over gold. For example, gold 100 with less_gold 80
        // shows 80, and with less_gold 0 it shows 100. Without gold, the coin price is used.
        int price = useGold ? (point.getLess_gold() > 0 ? point.getLess_gold() : point.getGold()) : point.getCoin();
        holder.text.setText(context.getString(R.string.gameing_chargepoint_item, point.getName(), price));
        holder.text.setSelected(position == selected);
        holder.text.setTextColor(position == selected ? 0xFF2E9E5B : 0xFFFFFFFF);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                // A full redraw is needed because binding sets the highlight and colour only from
                // selected; without it, the old row would stay highlighted.
                notifyDataSetChanged();
                listener.onChargePointSelected(chargePoints.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return chargePoints.size();
    }
}

/*
 * Decides what tapping a coupon item does. It records the click, closes any open dialog and
 * rejects unusable items with an error message. It then branches on the item's sub type to a
 * confirmation dialog that leads to an exchange, a game launch, a detail screen, a web page or a
 * notice. The dialog it creates is stored on the fragment so the dialog button listeners, which
 * receive this listener, can dismiss it.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.client.mobile.my.MyCouponPackageDetailActivity;
import cn.tellanor.client.mobile.webview.WebViewActivity;
import cn.tellanor.models.common.bean.my.NewCouponPackList;

import app.AppConstants;
import app.data.AppSettings;
import app.data.DialogBuilder;
import app.data.ImageUtils;
import app.data.ViewClickTracker;

import java.util.HashMap;

class CouponItemClickListener implements View.OnClickListener {
    final CouponListFragment fragment;
    final NewCouponPackList.ResultBean.ItemBean item;

    CouponItemClickListener(CouponListFragment fragment, NewCouponPackList.ResultBean.ItemBean itemBean) {
        this.fragment = fragment;
        this.item = itemBean;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // A dialog left open from an earlier tap is closed before a new one can replace the
        // fragment's reference.
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }

        // Any positive status blocks all further handling.
        if (item.getStatus() > 0) {
            fragment.showError2(fragment.getResources().getString(R.string.my_coupon_list_inavilid));
            return;
        }

        // A coupon status of 1 picks the used message; any other non-zero value picks the
        // over-time message.
        if (item.getCoupon_status() != 0) {
            fragment.showError2(
                    (item.getCoupon_status() == 1)
                            ? fragment.getResources().getString(R.string.my_coupon_list_has_used)
                            : fragment.getResources().getString(R.string.my_coupon_list_over_time)
            );
            return;
        }


        // With exactly one game, confirming the dialog exchanges the coupon for that game; any
        // other count, including zero, opens the package detail screen.
        if (item.getSub_type() == 2) {
            if (item.getGames().size() == 1) {
                fragment.dialog = DialogBuilder.showDialog(
                        fragment.getContext(),
                        item.getDesc(),
                        fragment.getResources().getString(R.string.cancel),
                        new DismissDialogListener(this),
                        fragment.getResources().getString(R.string.sure),
                        new ExchangeWithGameListener(this)
                );
            } else {
                MyCouponPackageDetailActivity.start(fragment.getContext(), item);
            }
        } else if (item.getSub_type() == 4) {
            // A single game is started directly from its id, parsed with Integer.valueOf, which
            // throws NumberFormatException if the id is not numeric.
            if (item.getGames().size() == 1) {
                new GameLauncher(fragment.getContext(), null)
                        .setFromDetail(true)
                        .start(Integer.valueOf(item.getGames().get(0)), "couponPackage");

                // After the launch, a click event is fired whose key and value are each joined
                // from four parts, the last value part being the game id.
                new AppConstants.ClickEventListener()
                        .setEventKey(
                                AppConstants.join(
                                        "GameList",
                                        "played_games",
                                        "cat",
                                        "game_id"
                                )
                        )
                        .setEventValue(
                                AppConstants.join(
                                        Integer.valueOf(0),
                                        Integer.valueOf(0),
                                        "27",
                                        "" + item.getGames().get(0)
                                )
                        ).fire(fragment.getContext());

            } else {
                MyCouponPackageDetailActivity.start(fragment.getActivity(), item);
            }

        } else if (item.getSub_type() == 3) {

            // Builds the web page address from the common request parameters plus the H5 domain,
            // applied to the domain-prefixed path from settings, and opens it.
            HashMap params = AppSettings.buildCommonParams(fragment.getContext());
            params.put("domain", AppConstants.getH5Domain(fragment.getContext()));
            String url = ImageUtils.buildUrl(
                    fragment.getContext(),
                    AppConstants.getH5Domain(fragment.getContext()) + AppSettings.getSvipUrl(fragment.getContext()),
                    params
            );
            WebViewActivity.start(fragment.getContext(), url);

        } else if (item.getSub_type() == 1) {
            // Unlike sub type 2, no game is involved, so confirming exchanges with an empty game
            // id.
            fragment.dialog = DialogBuilder.showDialog(
                    fragment.getActivity(),
                    item.getDesc(),
                    fragment.getResources().getString(R.string.cancel),
                    new CancelDialogListener(this),
                    fragment.getResources().getString(R.string.sure),
                    new ExchangeWithoutGameListener(this)
            );

        } else if (item.getSub_type() == 5) {
            // nothing to do for sub type 5
        } else if (item.getSub_type() == 6) {
            // Sub type 6 only shows an informational message; sub types not listed here do
            // nothing.
            fragment.showMessage2(fragment.getResources().getString(R.string.my_coupon_package_buy_all_refer));
        }
    }
}

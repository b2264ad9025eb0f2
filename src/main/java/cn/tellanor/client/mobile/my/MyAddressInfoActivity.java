/*
 * Edits one delivery address: a name, a phone number, a region of province, city and area, and a
 * detail text. On creation the activity attaches an AddressPresenter, asks it to load the stored
 * address and keeps the save button hidden until showAddressInfo arrives. The presenter calls back
 * through the AddressView setters, which fill the fields and record the loaded values as the
 * baseline that hasChanges compares against. Tapping the region field loads the area list into
 * AddressPickerDialog, whose confirm calls setRegion. Saving validates the form, skips the request
 * when nothing differs, and submitAddress posts an event and closes.
 */
package cn.tellanor.client.mobile.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.binding.BaseEditProfileBinding;
import cn.tellanor.client.mobile.databinding.ViewBirthSelectWindowBinding;
import cn.tellanor.models.common.bean.my.AddressBean;
import cn.tellanor.models.common.bean.my.MyAddressInfoBean;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.util.ClickUtil;
import app.data.DialogBuilder;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import cn.tellanor.models.common.widget.PopDialog;
import cn.tellanor.models.common.widget.picker.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyAddressInfoActivity extends BaseActivity<BaseEditProfileBinding> implements AddressPresenter.AddressView {

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_address_info;
    }

    /**
     * Launches with no extras, so the address shown always comes from the presenter's
     * loadAddressInfo call.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyAddressInfoActivity.class));
    }

    /**
     * Built in code and added to the title bar rather than the layout; showSaveDialog reuses it
     * through performClick so both paths share one validation.
     */
    TextView saveButton;

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {

        setBarVisible(0);
        setBarTitle(getString(R.string.my_address_info_title));

        saveButton = new TextView(this);
        saveButton.setText(R.string.my_edit_save);
        saveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.px_45));
        saveButton.setTextColor(getResources().getColor(R.color.colorWhite));
        saveButton.setPadding((int) getResources().getDimension(R.dimen.px_36), 0, 0, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = (int) getResources().getDimension(R.dimen.px_36);
        saveButton.setLayoutParams(lp);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Spaces are stripped before both the check and the save, so a name of only spaces
                // counts as empty and "Ann Lee" is sent as "AnnLee".
                String name = getBind().etName.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(name)) {
                    showError(getString(R.string.my_edit_address_name_hint));
                    return;
                }

                String phone = getBind().etPhone.getText().toString();
                // Rejects an empty value, any space, or fewer than 11 characters; a 10-character
                // string such as "1380013800" fails, while longer strings pass unchecked.
                if (TextUtils.isEmpty(phone) || phone.contains(" ") || phone.length() < 11) {
                    showError(getString(R.string.my_edit_address_phone_hint));
                    return;
                }

                // Only the province is checked: provinceId stays -1 until a region is set, but
                // city and area may be -1 when the picker found no children.
                if(provinceId <= 0){
                    showError(getString(R.string.my_edit_address_area_hint));
                    return;
                }

                String detail = getBind().etAddressDetail.getText().toString();
                if (TextUtils.isEmpty(detail)) {
                    showError(getString(R.string.my_edit_address_area_detail_hint));
                    return;
                }

                // Nothing edited: just close
                if(!hasChanges()){
                    finish();
                    return;
                }

                ClickUtil.onClick(v);

                // The ids travel as the floats held in the fields; the activity finishes only when
                // submitAddress is later called.
                presenter.saveAddress(MyAddressInfoActivity.this, name, phone, provinceId,
                        cityId,
                        areaId, detail);
            }
        });
        addExtend(saveButton, lp);

        // Hidden so that nothing can be saved before the stored address has been shown.
        saveButton.setVisibility(View.GONE);

        // The presenter is attached before loadAddressInfo so that its callbacks have a view to
        // reach; onDestroy attaches null again.
        presenter = new AddressPresenter();
        presenter.attachView(this);
        presenter.loadAddressInfo(this);
        getBind().tvArea.setOnClickListener(pickerClickListener);
    }

    /**
     * Initialised with the instance, before onViewCreate assigns it to tvArea; each tap reloads
     * the area list, which comes back through showAddressPicker.
     */
    View.OnClickListener pickerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickUtil.onClick(v);
            if (v == getBind().tvArea) {
                presenter.loadAreaList(MyAddressInfoActivity.this);
            }
        }
    };

    AddressPresenter presenter;

    /**
     * Three cascading wheels; the wheel listeners keep the chosen ids and names in the selected
     * fields, where -1 with an empty name means no city or area.
     */
    public class AddressPickerDialog extends PopDialog<ViewBirthSelectWindowBinding> {
        float selectedProvinceId;
        String selectedProvinceName = "";
        float selectedCityId;
        String selectedCityName = "";
        float selectedAreaId;
        String selectedAreaName = "";

        public AddressPickerDialog(Context context) {
            super(context);
        }

        public void onCancel(View v) {
            dismiss();
        }

        /**
         * The region sent back is taken from the selected fields that the listeners maintain, with
         * reset false so the loaded baseline stays and hasChanges reports the new region.
         */
        public void confirmSelection(View v) {
            int level2 = getBind().wheelProvince.getSelectedIndex();
            int level3 = getBind().wheelCity.getSelectedIndex();
            int level4 = getBind().wheelArea.getSelectedIndex();
            MyAddressInfoActivity.this.setRegion(false, selectedProvinceId, selectedProvinceName, selectedCityId, selectedCityName, selectedAreaName, selectedAreaId);
            dismiss();
        }

        @Override
        public int getLayoutID() {
            return R.layout.view_birth_select_window;
        }

        /**
         * Linear scan that keeps list order and returns a new list, which is empty when no node's
         * getFather equals parentId.
         */
        public <T extends AddressBean.ChildNode> List<T> filterByParent(List<T> allList, int parentId) {
            List<T> subs = new ArrayList<>();
            for (T t : allList) {
                if (parentId == t.getFather()) {
                    subs.add(t);
                }
            }
            return subs;
        }

        @Override
        protected void initData() {
            styleWheel(getBind().wheelProvince);
            styleWheel(getBind().wheelCity);
            styleWheel(getBind().wheelArea);
            getBind().btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmSelection(v);
                }
            });
            getBind().btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancel(v);
                }
            });
            // Each wheel starts with the full list; the city and area wheels are narrowed once the
            // province listener fires at the end of initData.
            getBind().wheelProvince.setItems(addressContent.getProvince(), 0);
            getBind().wheelCity.setItems(addressContent.getCity(), 0);
            getBind().wheelArea.setItems(addressContent.getArea(), 0);
            getBind().wheelProvince.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int selectedIndex) {
                    LogUtil.log(selectedIndex);
                    // The index maps straight into getProvince() because the province wheel always
                    // holds the full list, whereas the city and area listeners read the wheel's
                    // own filtered items.
                    AddressBean.ProvinceBean province = addressContent.getProvince().get(selectedIndex);
                    int provinceId = province.getProvinceid();
                    selectedProvinceId = provinceId;
                    selectedProvinceName = province.getName();
                    // Cascade: a province with id 5 and cities 51 and 52 fills the city wheel with
                    // [51, 52]. Firing the city listener at index 0 then selects 51 and loads its
                    // areas in turn.
                    List<AddressBean.CityBean> items = filterByParent(addressContent.getCity(), provinceId);

                    if (!items.isEmpty()) {
                        getBind().wheelCity.setItems(items, 0);
                        getBind().wheelCity.getOnItemSelectListener().onSelected(0);
                    } else {
                        // With no cities, both lower wheels are emptied and their ids reset so
                        // that a city from the previous province is never confirmed.
                        getBind().wheelCity.clearItems();
                        selectedCityId = -1;
                        selectedCityName = "";
                        getBind().wheelArea.clearItems();
                        selectedAreaId = -1;
                        selectedAreaName = "";

                    }
                }
            });
            getBind().wheelCity.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int selectedIndex) {
                    AddressBean.CityBean city = (AddressBean.CityBean) getBind().wheelCity.getItems().get(selectedIndex);
                    int cityId = city.getCityid();
                    selectedCityId = cityId;
                    selectedCityName = city.getName();
                    List<AddressBean.AreaBean> items = filterByParent(addressContent.getArea(), cityId);

                    if (!items.isEmpty()) {

                        getBind().wheelArea.setItems(items, 0);
                        getBind().wheelArea.getOnItemSelectListener().onSelected(0);
                    } else {
                        getBind().wheelArea.clearItems();
                        selectedAreaId = -1;
                        selectedAreaName = "";
                    }
                }
            });
            getBind().wheelArea.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int selectedIndex) {
                    AddressBean.AreaBean area = (AddressBean.AreaBean) getBind().wheelArea.getItems().get(selectedIndex);
                    selectedAreaId = area .getAreaid();
                    selectedAreaName = area.getName();
                }
            });

            // Firing index 0 sets the initial selection. With no provinces selectedProvinceId
            // keeps its default of 0, so confirming sets provinceId to 0, which the save check
            // rejects.
            if (!addressContent.getProvince().isEmpty()) {
                getBind().wheelProvince.getOnItemSelectListener().onSelected(0);
            }
        }

        /**
         * Shared wheel appearance; it returns the same wheel it was given.
         */
        private WheelView styleWheel(WheelView wheel) {
            wheel.setTextSize(MyAddressInfoActivity.this.getResources().getDimension(R.dimen.px_24));
            wheel.setTextColor(MyAddressInfoActivity.this.getResources().getColor(R.color.gray_95), -1);
            wheel.setOffset(2);
            wheel.setCycleDisable(true);
            wheel.setUseWeight(true);
            return wheel;
        }

        /**
         * initData reads this without a null check; showAddressPicker sets it before calling show.
         */
        private AddressBean.AddressContentBean addressContent;

        public void setAddressContent(AddressBean.AddressContentBean addressContent) {
            this.addressContent = addressContent;
        }
    }

    TellanorDialog confirmDialog;

    /**
     * Abort closes without saving. Save dismisses the dialog and runs the full save path, so an
     * invalid field shows its error and the screen stays open.
     */
    public void showSaveDialog() {
        confirmDialog = DialogBuilder.showDialog(this, getResources().getString(R.string.my_edit_save_refer), getResources().getString
                (R.string.my_edit_abort), new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                ClickUtil.onClick(v);
                confirmDialog.dismiss();

                finish();
            }
        }, false, getResources().getString(R.string.my_edit_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.onClick(v);
                confirmDialog.dismiss();
                saveButton.performClick();
            }
        }, true);
    }

    @Override
    public boolean canBackFinish() {
        // provinceId -1 means no region was ever loaded or picked, and back closes at once with no
        // dialog and no call to super. Unsaved edits show the dialog and block back; otherwise
        // super decides.
        boolean canBack = true;
        if (provinceId == -1) {

        } else if (hasChanges()) {
            showSaveDialog();
            canBack = false;
        } else {
            canBack = super.canBackFinish();
        }
        return canBack;
    }

    @Override
    protected void onDestroy() {
        presenter.attachView(null);
        super.onDestroy();
    }

    String savedName = "";
    String savedDetail = "";
    String savedPhone = "";

    /**
     * Raw text, spaces included, is compared with the values recorded by the setters, and region
     * ids with the originals. Before any load the baseline is "" and -1, so an untouched blank
     * form counts as unchanged.
     */
    public boolean hasChanges() {
        return !savedName.equals(getBind().etName.getText().toString())
                || !savedDetail.equals(getBind().etAddressDetail.getText().toString())
                || !savedPhone.equals(getBind().etPhone.getText().toString())
                || originalProvinceId != provinceId
                || originalCityId != cityId
                || originalAreaId != areaId;
    }

    @Override
    public void setAddressName(String consignee) {
        getBind().etName.setText(consignee);
        // Recording the loaded value makes the freshly filled field compare as unchanged.
        savedName = consignee;
    }

    @Override
    public void setAddressDetail(String detailAddress) {
        getBind().etAddressDetail.setText(detailAddress);
        savedDetail = detailAddress;
    }

    @Override
    public void setAddressPhone(String consigneePhone) {
        getBind().etPhone.setText(consigneePhone);
        savedPhone = consigneePhone;
    }

    @Override
    public void showAddressInfo(MyAddressInfoBean myAddressInfoBean) {
        // Only reveals the save button; the field contents arrive through the separate setters.
        saveButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRegion(boolean reset, float provinceId, String provinceName, float cityId, String cityName, String areaName, float areaId) {
        // With reset true the region becomes the baseline; the picker passes false, which changes
        // only the current values. An empty city or area name still leaves its separating space in
        // the label.
        if (reset) {
            originalProvinceId = provinceId;
            originalCityId = cityId;
            originalAreaId = areaId;
        }
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = areaName;
        getBind().tvArea.setText(provinceName + " " + cityName + " " + areaName);
    }

    /**
     * Start values: the originals stay -1 until a reset call, and the current ids stay -1 until
     * any region is set, which canBackFinish and the save checks rely on.
     */
    float originalProvinceId = -1;
    float originalCityId = -1;
    float originalAreaId = -1;

    float provinceId = -1;
    String provinceName = "";
    float cityId = -1;
    String cityName = "";
    float areaId = -1;
    String areaName = "";

    @Override
    public void showAddressPicker(AddressBean.AddressContentBean addressContent) {
        AddressPickerDialog dialog = new AddressPickerDialog(this);
        dialog.setAddressContent(addressContent);
        dialog.show();
    }

    @Override
    public void submitAddress() {
        // The detail joins the province, city and area names and the detail text with no
        // separators; the event carries code 200028, and the screen then closes.
        EventBus.getDefault().post(new EventMessageBuilder<>().setCode(200028).setData(BundleBuilder.create()
                .put("detail", provinceName + cityName + areaName + getBind().etAddressDetail.getText().toString()).build())
        );
        finish();
    }
}

/*
 * Loads the signed-in user's earlier taxi-driver application by mobile number and maps it to a
 * display state. The form is then shown either read-only or open for editing. Picture groups live
 * in four ChoosePicAdapter instances indexed like LIMITS and PIC_NAMES, and the same index is
 * carried through request codes and the upload. Submitting runs local checks, then a chain of
 * server checks in which each step starts the next only on success, then uploads the pictures and
 * sends ApplyInfo. The loading dialog opened by submit is closed by whichever step ends the chain.
 */
package com.talvofen.ticket.module.taxi.passenger;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.network.entity.BasicResponse;
import com.app.common.utils.RegexUtils;
import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.ChoosePicAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.ApplyInfo;
import com.talvofen.ticket.bean.Area;
import com.talvofen.ticket.bean.CarInfo;
import com.talvofen.ticket.bean.Image;
import com.talvofen.ticket.bean.PicInfo;
import com.talvofen.ticket.bean.TaxiApplyStatus;
import com.talvofen.ticket.bean.TaxiDriverInfo;
import com.talvofen.ticket.bean.WebViewReqType;
import com.talvofen.ticket.common.Constant;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityApplyForJoinBinding;
import com.talvofen.ticket.helper.UploadApplyImages;
import com.talvofen.ticket.itf.SelCallBack;
import com.talvofen.ticket.utils.MyGlideEngine;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.utils.UserUtil;
import com.talvofen.ticket.widget.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Taxi-driver application (入驻合作) of the signed-in passenger. Shows the state of an earlier
 * application; a new or rejected one can be filled in and submitted: the mobile, ID card and
 * qualification number are checked by the server, the four picture groups uploaded, then the
 * whole form is sent.
 */
@Route(path = Constant.ACTIVITY_URL_TAXI_APPLY_FOR)
public class ApplyForJoinActivity extends BaseActivity {
    /**
     * Base of the picker request codes: group g uses REQUEST_CODE_CHOOSE + g, so groups 0 to 3 use
     * 10 to 13.
     */
    private static final int REQUEST_CODE_CHOOSE = 10;
    /**
     * Picture groups, in this order: ID card, driving licence, vehicle licence, car.
     */
    private static final int[] LIMITS = {2, 1, 1, 3};
    /**
     * Labels per picture group, indexed like LIMITS and adapters. They are used in picture entries
     * and in the messages that ask for a missing group.
     */
    private static final String[] PIC_NAMES = {"身份证", "驾驶证", "行驶证", "车辆照片"};

    private ActivityApplyForJoinBinding binding;
    private Service api;
    /**
     * One adapter per picture group, filled in initViews.
     */
    private final ChoosePicAdapter[] adapters = new ChoosePicAdapter[4];
    private final UploadApplyImages uploader = new UploadApplyImages();
    /**
     * Each permission callback overwrites this with whether it reported CAMERA as accepted, so the
     * last callback decides. choosePic asks again while it is false.
     */
    private boolean permissions = false;
    /**
     * Toggled by the agreement checkbox; submit refuses to proceed until it is true.
     */
    private boolean privacyChecked = false;
    /**
     * 1 man, 0 woman, -1 not chosen.
     */
    private int sex = -1;
    /**
     * Areas picked in this session. Both stay null when the form was filled from an earlier
     * application; submit then accepts the text already in the fields instead.
     */
    private Area city, district;

    @Override
    protected void initViewBinding() {
        binding = ActivityApplyForJoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initStatusBar() {
        initStatusBarNew();
    }

    @Override
    protected void initToolbar() {
        binding.title.tvTitle.setText("入驻合作");
        binding.title.ivBack.setOnClickListener(v -> finishOwn());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        for (int i = 0; i < adapters.length; i++) {
            final int group = i;
            // Each adapter's capacity comes from LIMITS. Its add button opens the picker for its
            // own group, which the lambda captures through the final copy because the loop
            // variable cannot be captured.
            adapters[i] = new ChoosePicAdapter(LIMITS[i]);
            adapters[i].setChooseListener(() -> choosePic(group));
        }
        // Every group shows its pictures in a three-column grid.
        binding.rvIdCard.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvIdCard.setAdapter(adapters[0]);
        binding.rvDrivingLicense.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvDrivingLicense.setAdapter(adapters[1]);
        binding.rvVehicleLicense.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvVehicleLicense.setAdapter(adapters[2]);
        binding.rvCar.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvCar.setAdapter(adapters[3]);

        binding.sex.tvMan.setOnClickListener(v -> setSex(1));
        binding.sex.tvWoman.setOnClickListener(v -> setSex(0));
        // City and district are chosen from the server's lists, not typed.
        binding.etCity.setFocusable(false);
        binding.etDistrict.setFocusable(false);
        binding.llCity.setOnClickListener(v -> chooseCity());
        binding.etCity.setOnClickListener(v -> chooseCity());
        binding.llDistrict.setOnClickListener(v -> chooseDistrict());
        binding.etDistrict.setOnClickListener(v -> chooseDistrict());
        // Each number is checked once the user leaves its field; the tip shows the result.
        binding.etIdCard.setOnFocusChangeListener((v, hasFocus) -> {
            String id = text(binding.etIdCard);
            if (!hasFocus && !TextUtils.isEmpty(id)) {
                check(api.checkIDCard(id), binding.tvIdTip, "该身份证号不可申请", null);
            }
        });
        binding.etBizNumber.setOnFocusChangeListener((v, hasFocus) -> {
            String biz = text(binding.etBizNumber);
            if (!hasFocus && !TextUtils.isEmpty(biz)) {
                check(api.checkBizNumber(biz), binding.tvBizNumberTip, "从业资格证号无效", null);
            }
        });
        // Unlike the other two numbers, the car number is looked up rather than accepted or
        // rejected; see queryCar.
        binding.etCarNumber.setOnFocusChangeListener((v, hasFocus) -> {
            String car = text(binding.etCarNumber);
            if (!hasFocus && !TextUtils.isEmpty(car)) {
                queryCar(car);
            }
        });
        binding.ivPrivacyCheck.setOnClickListener(v -> {
            privacyChecked = !privacyChecked;
            // The icon is swapped on every tap to match the flag.
            binding.ivPrivacyCheck.setImageResource(privacyChecked ? R.drawable.cb1 : R.drawable.cb2);
        });
        binding.tvPrivacy.setOnClickListener(v -> PageUtil.startWebView(WebViewReqType.TaxiDriverAgreement.getName()));
        binding.ivClose.setOnClickListener(v -> binding.llStatus.setVisibility(View.GONE));
        binding.tvSubmit.setOnClickListener(v -> submit());

        // Starts from the account's name and ID card; an earlier application loaded by initData
        // overwrites them.
        binding.etName.setText(UserUtil.getUserName());
        binding.etIdCard.setText(UserUtil.getCertificationCard());
        binding.tvIdTip.setVisibility(View.GONE);
        binding.tvBizNumberTip.setVisibility(View.GONE);
        binding.tvCarNumberTip.setVisibility(View.GONE);
        // Shows the empty form until initData's response decides the real state.
        showStatus(TaxiApplyStatus.EDIT, null);
        initPermissions();
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        // A non-cancelable loading dialog. Each of the three callbacks closes it, so a failed load
        // leaves the empty form usable.
        LoadingDialog.show(this, "正在获取申请信息...", false);
        // The application is looked up by the account's mobile number.
        api.getApplyInfo(UserUtil.getMobile())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<TaxiDriverInfo>() {
                    @Override
                    public void onSuccess(TaxiDriverInfo info) {
                        LoadingDialog.disappear();
                        showStatus(statusOf(info), info);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.disappear();
                    }
                });
    }

    /**
     * Flags are tested in the order applying, approved, rejected, so if several are set the first
     * one wins. No application, or none of the flags, gives EDIT.
     */
    private static TaxiApplyStatus statusOf(TaxiDriverInfo info) {
        if (info == null) return TaxiApplyStatus.EDIT;
        if (info.isApplying()) return TaxiApplyStatus.IN_REVIEW;
        if (info.isOk()) return TaxiApplyStatus.SUCCESS;
        if (info.isReject()) return TaxiApplyStatus.FAIL;
        return TaxiApplyStatus.EDIT;
    }

    /**
     * EDIT: empty form. IN_REVIEW and SUCCESS: the sent application, read-only. FAIL: the sent
     * text with the reason; pictures are chosen again and the form resubmitted.
     */
    private void showStatus(TaxiApplyStatus status, TaxiDriverInfo info) {
        // Only EDIT and FAIL allow input, and the status bar is hidden only for EDIT.
        boolean editable = status == TaxiApplyStatus.EDIT || status == TaxiApplyStatus.FAIL;
        binding.llStatus.setVisibility(status == TaxiApplyStatus.EDIT ? View.GONE : View.VISIBLE);
        // Reset on every call so that a reason from an earlier state does not stay visible.
        binding.tvReason.setVisibility(View.GONE);
        if (status == TaxiApplyStatus.IN_REVIEW) {
            binding.tvApplyStatus.setText("您的申请正在审核中");
        } else if (status == TaxiApplyStatus.SUCCESS) {
            binding.tvApplyStatus.setText("您的申请已通过");
        } else if (status == TaxiApplyStatus.FAIL) {
            binding.tvApplyStatus.setText("您的申请未通过，请修改后重新提交");
            if (info != null && !TextUtils.isEmpty(info.getReason())) {
                binding.tvReason.setVisibility(View.VISIBLE);
                binding.tvReason.setText(info.getReason());
            }
        }
        if (info != null) {
            binding.etName.setText(info.getTrueName());
            // A value other than 0 or 1 selects neither option but is still stored in sex.
            setSex(info.getSex());
            binding.etIdCard.setText(info.getCertificationCard());
            binding.etBizNumber.setText(info.getTaxiEmployed());
            binding.etCity.setText(info.getCityName());
            binding.etDistrict.setText(info.getCountyName());
            binding.etCarNumber.setText(info.getCarNumber());
            binding.etCarBrand.setText(info.getCarBrand());
            binding.etCarColor.setText(info.getCarColor());
            binding.etCarModel.setText(info.getCarTypeStr());
            // In the editable states the adapters are left as they are, so a rejected
            // application's pictures are not loaded back.
            if (!editable) {
                showPics(0, urls(info.getCertificationImageList()));
                showPics(1, one(info.getLicenceImageUrl()));
                showPics(2, one(info.getVehicleImageUrl()));
                showPics(3, urls(info.getCarImageList()));
            }
        }
        // Both the container rows and their text fields are disabled, so a tap on either cannot
        // open the area picker.
        View[] fields = {binding.etName, binding.sex.tvMan, binding.sex.tvWoman, binding.etIdCard,
                binding.etBizNumber, binding.llCity, binding.etCity, binding.llDistrict, binding.etDistrict,
                binding.etCarNumber, binding.etCarBrand, binding.etCarColor, binding.etCarModel,
                binding.ivPrivacyCheck};
        for (View field : fields) {
            field.setEnabled(editable);
        }
        for (ChoosePicAdapter adapter : adapters) {
            adapter.setCanEdit(editable);
        }
        binding.tvSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    /**
     * A null list gives an empty list; otherwise each image contributes its file URL, in order.
     */
    private static List<String> urls(List<Image> images) {
        List<String> list = new ArrayList<>();
        if (images != null) {
            for (Image image : images) {
                list.add(image.getFileUrl());
            }
        }
        return list;
    }

    /**
     * Wraps a single URL and drops a null or empty one, so showPics gets zero or one entry.
     */
    private static List<String> one(String url) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(url)) list.add(url);
        return list;
    }

    private void showPics(int group, List<String> urls) {
        List<PicInfo> pics = new ArrayList<>();
        for (String url : urls) {
            pics.add(new PicInfo(PIC_NAMES[group], url));
        }
        // The add slot is hidden for read-only display before the server pictures are set.
        adapters[group].setShowAdd(false);
        adapters[group].setData(pics);
    }

    /**
     * A value of 1 selects man and 0 selects woman; any other value, such as -1, clears both.
     */
    private void setSex(int sex) {
        this.sex = sex;
        binding.sex.tvMan.setSelected(sex == 1);
        binding.sex.tvWoman.setSelected(sex == 0);
    }

    private static String text(EditText et) {
        return et.getText().toString().trim();
    }

    private void chooseCity() {
        // Parent id 0 lists the cities.
        queryAreas(0, "选择城市", area -> {
            city = area;
            binding.etCity.setText(area.areaName);
            // A district belongs to one city, so a new city clears it.
            district = null;
            binding.etDistrict.setText("");
        });
    }

    private void chooseDistrict() {
        // District lists are fetched under the chosen city's id. A city picked in this session is
        // therefore needed, even when the city field shows text from an earlier application.
        if (city == null) {
            ToastUtils.showShort("请先选择城市");
            return;
        }
        queryAreas(city.id, "选择区县", area -> {
            district = area;
            binding.etDistrict.setText(area.areaName);
        });
    }

    /**
     * Areas under parentId (0 for the cities) in a ChooseAreaFragment.
     */
    private void queryAreas(int parentId, String name, SelCallBack<Area> callBack) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("parentId", parentId);
        api.queryTaxiAreas(param)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<Area>>() {
                    @Override
                    public void onSuccess(List<Area> areas) {
                        // A null or empty list shows a toast instead of an empty picker.
                        if (areas == null || areas.size() == 0) {
                            ToastUtils.showShort("暂无可选区域");
                            return;
                        }
                        // The list is copied into an ArrayList for newInstance, and the picked
                        // area goes straight to the caller's callback.
                        ChooseAreaFragment fragment = ChooseAreaFragment.newInstance(new ArrayList<>(areas), name);
                        fragment.setSelCallBack(callBack);
                        fragment.show(getSupportFragmentManager(), "choose_area");
                    }
                });
    }

    /**
     * A known car fills brand, colour and model; an unknown one shows the tip.
     */
    private void queryCar(String carNumber) {
        api.getCarInfo(carNumber)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<CarInfo>() {
                    @Override
                    public void onSuccess(CarInfo car) {
                        // Fields the user has already typed are kept when no car is found.
                        if (car == null) {
                            binding.tvCarNumberTip.setVisibility(View.VISIBLE);
                            binding.tvCarNumberTip.setText("未查询到该车辆，请填写车辆信息");
                            return;
                        }
                        binding.tvCarNumberTip.setVisibility(View.GONE);
                        binding.etCarBrand.setText(car.getCarBrand());
                        binding.etCarColor.setText(car.getCarColor());
                        binding.etCarModel.setText(car.getCarTypeStr());
                    }
                });
    }

    /**
     * Runs one server check: true passes and runs next; false shows msg in the tip (if any) and,
     * during a submit (next set), ends it with a toast.
     */
    private void check(Observable<BasicResponse<Boolean>> call, TextView tip, String msg, Runnable next) {
        call.compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean ok) {
                        // A null answer counts as a failure, the same as false.
                        boolean pass = Boolean.TRUE.equals(ok);
                        if (tip != null) {
                            tip.setVisibility(pass ? View.GONE : View.VISIBLE);
                            // The message is set even on a pass, but it is only seen when the tip
                            // is visible.
                            tip.setText(msg);
                        }
                        // Without next this is a field check, and the loading dialog is neither
                        // needed nor touched.
                        if (next == null) return;
                        if (pass) {
                            next.run();
                        } else {
                            LoadingDialog.disappear();
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        // Only a submit chain owns the loading dialog, so only then is it closed
                        // on a server or network failure; the base class handles the message.
                        if (next != null) LoadingDialog.disappear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (next != null) LoadingDialog.disappear();
                    }
                });
    }

    private void submit() {
        String name = text(binding.etName);
        String idCard = text(binding.etIdCard);
        String biz = text(binding.etBizNumber);
        String carNumber = text(binding.etCarNumber);
        String mobile = UserUtil.getMobile();
        String error = null;
        // Checks run in form order and keep only the first problem: for example, an empty name
        // with no sex chosen reports only the name.
        if (TextUtils.isEmpty(name)) error = "请填写姓名";
        else if (sex == -1) error = "请选择性别";
        else if (!RegexUtils.isIDCard15(idCard) && !RegexUtils.isIDCard18(idCard)) error = "请填写正确的身份证号";
        else if (TextUtils.isEmpty(biz)) error = "请填写从业资格证号";
        else if (city == null && TextUtils.isEmpty(text(binding.etCity))) error = "请选择城市";
        else if (district == null && TextUtils.isEmpty(text(binding.etDistrict))) error = "请选择区县";
        else if (TextUtils.isEmpty(carNumber)) error = "请填写车牌号";
        else if (TextUtils.isEmpty(text(binding.etCarBrand))) error = "请填写车辆品牌";
        else if (TextUtils.isEmpty(text(binding.etCarColor))) error = "请填写车辆颜色";
        else if (TextUtils.isEmpty(text(binding.etCarModel))) error = "请填写车辆型号";
        else if (!privacyChecked) error = "请阅读并同意出租车司机协议";
        // Picture groups are checked only after every field passes, and the first empty group in
        // LIMITS order is reported.
        for (int i = 0; error == null && i < adapters.length; i++) {
            List<PicInfo> pics = adapters[i].getData();
            if (pics == null || pics.size() == 0) error = "请上传" + PIC_NAMES[i];
        }
        if (error != null) {
            ToastUtils.showShort(error);
            return;
        }
        // The dialog opened here is closed by the first check that fails, or else by the upload or
        // apply result.
        LoadingDialog.show(this, "正在提交...", false);
        // Checks run one after another: mobile, then ID card, then qualification number. The
        // upload starts only after all three answer true, and the mobile check has no tip.
        check(api.checkTaxiMobile(mobile), null, "该手机号不可申请", () ->
                check(api.checkIDCard(idCard), binding.tvIdTip, "该身份证号不可申请", () ->
                        check(api.checkBizNumber(biz), binding.tvBizNumberTip, "从业资格证号无效", () ->
                                uploadAndApply(name, idCard, biz, carNumber, mobile))));
    }

    private void uploadAndApply(String name, String idCard, String biz, String carNumber, String mobile) {
        // Uploads all four groups in one call, and the callback reports overall success. The
        // adapters' data is then passed through uploader.from again to get the uploaded entries.
        uploader.uploadAllImage((success, uploaded) -> {
            if (!success) {
                LoadingDialog.disappear();
                ToastUtils.showShort("图片上传失败，请重试");
                return;
            }
            ApplyInfo info = new ApplyInfo();
            info.setTrueName(name);
            info.setSex(sex);
            info.setCertificationCard(idCard);
            info.setMobile(mobile);
            info.setTaxiEmployed(biz);
            // City and district are sent as the field text, which also covers a form pre-filled
            // from a rejected application.
            info.setCityName(text(binding.etCity));
            info.setCountyName(text(binding.etDistrict));
            info.setCarNumber(carNumber);
            info.setCarBrand(text(binding.etCarBrand));
            info.setCarColor(text(binding.etCarColor));
            info.setCarTypeStr(text(binding.etCarModel));
            info.setCertificationImageList(uploader.from(adapters[0].getData()));
            // Each licence group is limited to one picture, so only the first uploaded entry's
            // file key is sent.
            info.setLicenceImage(uploader.from(adapters[1].getData()).get(0).getFileKey());
            info.setVehicleImage(uploader.from(adapters[2].getData()).get(0).getFileKey());
            info.setCarImageList(uploader.from(adapters[3].getData()));
            api.applyTaxi(info)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<Boolean>() {
                        @Override
                        public void onSuccess(Boolean ok) {
                            LoadingDialog.disappear();
                            if (Boolean.TRUE.equals(ok)) {
                                ToastUtils.showShort("提交成功，请等待审核");
                                // Switches to the read-only review view, with the submitted text
                                // still in the fields and the pictures as chosen.
                                showStatus(TaxiApplyStatus.IN_REVIEW, null);
                            } else {
                                ToastUtils.showShort("提交失败");
                            }
                        }

                        @Override
                        public void onFail(String errMsg) {
                            super.onFail(errMsg);
                            LoadingDialog.disappear();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LoadingDialog.disappear();
                        }
                    });
        }, adapters[0].getData(), adapters[1].getData(), adapters[2].getData(), adapters[3].getData());
    }

    private void initPermissions() {
        new PermHelper().check((accept, permission) -> {
            permissions = accept && TextUtils.equals(permission, "android.permission.CAMERA");
        }, this, "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    private void choosePic(int group) {
        if (!permissions) {
            // Without the flag, a tap only requests the permissions again, and the user must tap
            // once more after granting them.
            initPermissions();
            return;
        }
        List<PicInfo> pics = adapters[group].getData();
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(LIMITS[group] - (pics == null ? 0 : pics.size()))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.talvofen.ticket.fileprovider"))
                .forResult(REQUEST_CODE_CHOOSE + group);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 gives group 2, the vehicle licence. Codes outside 10 to 13, and a
        // cancelled pick, are ignored.
        int group = requestCode - REQUEST_CODE_CHOOSE;
        if (group < 0 || group >= adapters.length || resultCode != RESULT_OK) {
            return;
        }
        // The adapter deletes a removed picture's file, so it gets a copy, never the original.
        for (String path : Matisse.obtainPathResult(data)) {
            File src = new File(path);
            // The cache file name is prefixed with the current time, so picking the same file
            // twice makes two separate copies.
            File copy = new File(getCacheDir(), System.currentTimeMillis() + "_" + src.getName());
            try {
                // Files.copy fails when the target already exists. A failure skips only this
                // picture and tells the user which group to pick again.
                Files.copy(src.toPath(), copy.toPath());
                adapters[group].add(new PicInfo(PIC_NAMES[group], copy.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("图片添加失败，请重新选择" + PIC_NAMES[group]);
            }
        }
    }
}

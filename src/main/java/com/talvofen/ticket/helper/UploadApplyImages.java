/*
 * Uploads several groups of local pictures and reports once, after every group finishes, whether
 * all of them succeeded, along with a map from file path to upload result. The map persists across
 * calls, so a retry uploads only files that have no recorded URL. from later turns a group of
 * pictures into Image records using that map. The counters are reset on each uploadAllImage call.
 */
package com.talvofen.ticket.helper;

import android.text.TextUtils;

import com.talvofen.ticket.bean.Image;
import com.talvofen.ticket.bean.PicInfo;
import com.talvofen.ticket.bean.UploadBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadApplyImages {

    private int imgBlockCount = 0;
    private int successCount = 0;
    private int BLOCK_NUM = 4;
    private ArrayList<String> errPrefixs = new ArrayList<>();
    private HashMap<String, UploadBean> uploadedMap = new HashMap<>();
    private UploadImageHelper uploadImageHelper = new UploadImageHelper();

    public void uploadAllImage(DataCallBack2<Boolean, HashMap<String, UploadBean>> back, List<PicInfo>... images) {
        // With no groups, BLOCK_NUM is 0 and the loop never runs, so back is never called.
        BLOCK_NUM = images.length;
        imgBlockCount = 0;
        successCount = 0;
        errPrefixs.clear();
        for (List<PicInfo> img : images) {
            uploadBlockImage((success, data) -> {
                imgBlockCount++;
                if (success) {
                    successCount++;
                }
                // Example: with two groups where the second has one failed file, imgBlockCount
                // reaches 2 and successCount is 1. back then receives false plus the map, which
                // holds only the files that succeeded.
                if (imgBlockCount == BLOCK_NUM) {
                    back.onData(successCount == imgBlockCount, uploadedMap);
                }
            }, img);
        }
    }

    private void uploadBlockImage(DataCallBack2<Boolean, ArrayList<UploadBean>> callBack, List<PicInfo> images) {
        if (images == null || images.size() == 0) {
            //不应该出现这种情况
            throw new IllegalStateException("照片不应该为空");
        }
        final ArrayList<UploadBean> uploadedArr = new ArrayList<>(images.size());
        // A one-element array gives the callbacks a counter they can change. Each file adds one,
        // whether it comes from the cache or from a finished upload, and callBack fires when the
        // count equals the group size. If every file is already cached, this happens
        // synchronously.
        final int[] count = {0};
        for (PicInfo carImage : images) {
            UploadBean uploadBean = uploadedMap.get(carImage.filePath);
            if (uploadBean == null || TextUtils.isEmpty(uploadBean.getUploadUrl())) {
                uploadImageHelper.upload(new File(carImage.filePath), new DataCallBack<UploadBean>() {
                    @Override
                    public void onData(UploadBean uploadBean) {
                        count[0]++;
                        if (uploadBean != null && !TextUtils.isEmpty(uploadBean.getUploadUrl())) {
                            uploadedArr.add(uploadBean);
                            uploadedMap.put(carImage.filePath, uploadBean);
                        }
                        if (images.size() == count[0]) {
                            callBack.onData(images.size() == uploadedArr.size(), uploadedArr);
                        }
                    }
                });
            } else {
                count[0]++;
                uploadedArr.add(uploadBean);
                if (images.size() == count[0]) {
                    callBack.onData(images.size() == uploadedArr.size(), uploadedArr);
                }
            }
        }
    }

    /**
     * Throws IllegalStateException if any picture has no recorded URL, so call it only after a
     * fully successful upload.
     */
    public List<Image> from(List<PicInfo> pics) {
        List<Image> images = new ArrayList<>(pics.size());
        for (PicInfo pic : pics) {
            UploadBean uploadBean = uploadedMap.get(pic.filePath);
            if (uploadBean != null && !TextUtils.isEmpty(uploadBean.getUploadUrl())) {
                images.add(new Image(uploadBean.getFileKey(), uploadBean.getUploadUrl()));
            } else {
                throw new IllegalStateException("不应有空数据");
            }
        }
        return images;
    }
}

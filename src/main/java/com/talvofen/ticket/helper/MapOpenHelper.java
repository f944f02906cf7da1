/*
 * Lets the user pick one of up to three installed map apps from a full-screen dialog, and also
 * builds navigation intents and shifts coordinates. chooseMap creates a MapChooseDialog, shows it
 * through a FragmentManager transaction and closes it once a row is tapped. The dialog fills its
 * package list in onCreate. In onCreateView it adds one row for each package that is installed and
 * has an icon, and it closes itself with a toast when none qualify. The coordinate helper is
 * static and independent; each open method starts an external activity from a route URI.
 */
package com.talvofen.ticket.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.common.utils.AppUtils;
import com.app.common.utils.ToastUtils;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.talvofen.ticket.databinding.DialogOpenMapBinding;
import com.talvofen.ticket.databinding.DialogOpenMapItemBinding;
import com.talvofen.ticket.itf.OnItemClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 唤起地图辅助类
 */
public class MapOpenHelper {

    /**
     * Package names checked for installation and shown as dialog rows; Gaode holds the same value
     * as GAODE_PKG.
     */
    private static final String Gaode = "com.autonavi.minimap";//高德
    private static final String Baidu = "com.baidu.BaiduMap";//百度
    private static final String Tencent = "com.tencent.map";//腾讯

    /**
     * 打开地图选择程序
     */
    public void chooseMap(FragmentManager fragmentManager) {
        MapChooseDialog mapChooseDialog = new MapChooseDialog();
        mapChooseDialog.showDialog(fragmentManager);
        // The listener is read only when a row is tapped, so setting it after showDialog still
        // covers every tap; here a tap just closes the dialog.
        mapChooseDialog.setOnItemClickListener(pkg -> mapChooseDialog.dismiss());
    }

    /**
     * Approximates the inverse of the SDK's GPS conversion: it converts the input as if it were
     * GPS, takes the offset d = converted - source, and returns source - d rounded to six
     * decimals. Example: latitude 30.000000 converting to 30.006000 gives 2*30 - 30.006 =
     * 29.994000.
     */
    public static LatLng convertBaiduToGPS(LatLng sourceLatLng) {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();

        double latitude = 2 * sourceLatLng.latitude - desLatLng.latitude;
        double longitude = 2 * sourceLatLng.longitude - desLatLng.longitude;

        // new BigDecimal(double) keeps the exact binary value, then HALF_UP rounds it to 6 places,
        // e.g. 29.9940004 becomes 29.994000.
        BigDecimal bdLat = new BigDecimal(latitude).setScale(6, BigDecimal.ROUND_HALF_UP);
        BigDecimal bdLon = new BigDecimal(longitude).setScale(6, BigDecimal.ROUND_HALF_UP);

        return new LatLng(bdLat.doubleValue(), bdLon.doubleValue());
    }

    /**
     * Frameless chooser dialog; its listeners are plain fields set from outside and read when a
     * row is tapped or the dialog closes.
     */
    private static class MapChooseDialog extends DialogFragment {
        public static final String TAG = "MapChooseDialog";

        private DialogOpenMapBinding binding;
        private LayoutInflater inflater;
        private OnItemClickListener<String> onItemClickListener;
        private DialogInterface.OnDismissListener onDismissListener;

        private List<Pair<String, String>> mapPackages;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_FRAME, 0);
            // The insertion order is the row order: Baidu first, then Gaode, then Tencent.
            mapPackages = new ArrayList<>(3);
            mapPackages.add(new Pair<>(Baidu, "百度地图"));
            mapPackages.add(new Pair<>(Gaode, "高德地图"));
            mapPackages.add(new Pair<>(Tencent, "腾讯地图"));
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = DialogOpenMapBinding.inflate(inflater, container, false);
            this.inflater = inflater;
            showExistMaps();
            return binding.getRoot();
        }

        /**
         * A row is added only when the package is installed and its icon is not null. count tracks
         * the rows added, and at zero the user gets a toast and the dialog is dismissed right away
         * from inside onCreateView.
         */
        private void showExistMaps() {
            int count = 0;
            for (Pair<String, String> pair : mapPackages) {
                String pkg = pair.first;
                if (AppUtils.isInstalled(pkg)) {
                    Drawable icon = AppUtils.getAppIcon(pkg);
                    if (icon != null) {
                        count++;
                        binding.llMaps.addView(createItem(pkg, pair.second, icon));
                    }
                }
            }
            if (count == 0) {
                ToastUtils.showShort("请安装地图程序");
                dismiss();
            }
        }

        private View createItem(String pkg, String name, Drawable icon) {
            DialogOpenMapItemBinding itemBinding = DialogOpenMapItemBinding.inflate(inflater);
            itemBinding.ivMapIcon.setImageDrawable(icon);
            itemBinding.tvMapName.setText(name);
            // A tap passes the package name, not the display name; a tap before any listener is
            // set does nothing.
            itemBinding.llMapItem.setOnClickListener(v -> {
                if (onItemClickListener == null) return;
                onItemClickListener.OnItemClick(pkg);
            });
            return itemBinding.getRoot();
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // getDialog is null when the fragment is not shown as a dialog. The window is sized
            // here, after the dialog exists, so the frameless dialog fills the screen.
            if (getDialog() == null) return;
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            if (onDismissListener == null) return;
            onDismissListener.onDismiss(dialog);
        }

        public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
        }

        public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Any fragment already under TAG is removed in the same transaction, so only one chooser
         * is present. show adds this one and commits, and addToBackStack lets Back pop it.
         */
        public void showDialog(FragmentManager fragmentManager) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentByTag(TAG);
            if (fragment != null) {
                transaction.remove(fragment);
            }
            transaction.addToBackStack(null);
            show(transaction, TAG);
        }
    }

    private static final String GAODE_PKG = "com.autonavi.minimap";//高德
    private static final String GAODE_HEAD = "androidamap://route?sourceApplication=BaiduNavi";
    private static final String GAODE_SLAT = "&slat=";
    private static final String GAODE_SLON = "&slon=";
    private static final String GAODE_SNAME = "&sname=";
    private static final String GAODE_DLAT = "&dlat=";
    private static final String GAODE_DLON = "&dlon=";
    private static final String GAODE_DNAME = "&dname=";
    private static final String GAODE_MODE = "&dev=0&t=4";

    /**
     * Builds the route URI by joining the start and destination values in a fixed order; doubles
     * use Java's default text, so 31.2 becomes "31.2". setPackage limits the intent to GAODE_PKG,
     * so startActivity throws ActivityNotFoundException when that app is missing.
     */
    private void openGaodeMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setPackage(GAODE_PKG);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = Uri.parse(GAODE_HEAD + GAODE_SLAT + slat + GAODE_SLON + slon + GAODE_SNAME + sname + GAODE_DLAT + dlat + GAODE_DLON + dlon + GAODE_DNAME + dname);
        intent.setData(uri);
        context.startActivity(intent);
    }


    /**
     * No package is set, so any app that handles the baidumap scheme can answer. coord_type=bd09ll
     * marks both latlng pairs as BD09 coordinates, and startActivity throws
     * ActivityNotFoundException if nothing handles the intent.
     */
    private void openBaiduMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("baidumap://map/direction?origin=name:" + sname + "|latlng:" + slat + "," + slon + "&destination=name:" + dname + "|latlng:" + dlat + "," + dlon + "&mode=driving&sy=5&src=com.talvofen.ticket&coord_type=bd09ll"));
        context.startActivity(intent);
    }
}

/*
 * Shows a permission-description dialog built from a list of title and description pairs, first
 * removing any dialog already shown under the same tag, then handing the caller's callback to the
 * new dialog.
 */
package com.talvofen.ticket.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvofen.ticket.helper.DataCallBack;

import java.io.Serializable;
import java.util.ArrayList;

public class DialogUtil {

    public static void showPermissionDescDialog(FragmentActivity hostActivity, String title, ArrayList<DialogUtil.Desc> descs, DataCallBack<Boolean> cb) {
        // A null or empty list shows nothing, and the callback is then never called.
        if (descs == null || descs.size() == 0) {
            return;
        }
        FragmentManager fm = hostActivity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The old dialog is removed in the same transaction that shows the new one.
        Fragment prev = fm.findFragmentByTag("permission_desc");
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding to the back stack lets back navigation pop this transaction.
        ft.addToBackStack(null);

        PermDialogFragment df = PermDialogFragment.newInstance(descs, title);
        df.setCb(cb);
        df.show(ft, "permission_desc");
    }


    /**
     * One entry shown in the dialog: a title with its description text.
     */
    public static class Desc implements Serializable {
        public String title;
        public String desc;

        public Desc(String title, String desc) {
            this.title = title;
            this.desc = desc;
        }
    }
}

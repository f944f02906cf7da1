/*
 * Gates a button action behind a chain of status checks such as login, real-name certification,
 * and location or call permission. Callers build a checker, add statuses with with, optionally
 * register or replace action handlers, then call action. Each listed status predicate is evaluated
 * in order, and the action's handler runs only if all of them return true. The status list stays
 * on the instance, so later with calls add to it and a repeated action call rechecks the whole
 * list.
 */
package com.talvofen.ticket.helper;

import android.Manifest;
import android.content.pm.PackageManager;

import com.talvofen.ticket.TicketApplication;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * app中各种状态检查,包括登录，实名认证，权限申请弹框等
 */
public class BtnClickChecker {

    /***
     * 附加的状态标识
     */
    public interface Status {
        int UNLOGIN = 1;
        int LOGIN=2;
        int UNCERTIFICATION=3;
        int CERTIFICATION=4;
        int HAVE_LOCATION_PERMISSION=5;
        int NO_LOCATION_PERMISSION=6;
        int HAVE_CALL_PERMISSION=7;
        int NO_CALL_PERMISSION=8;
    }

    /**
     * 后续操作标识
     */
    public interface Action {
        int TO_LOGIN=100;
        int SHOW_LOC_PERMISSION_DIALOG=101;
        int REQ_CALL_PERMISSION=102;
        int TO_CHECK_REAL_NAME = 103;
    }

    /**
     * 状态处理
     */
    public interface StatusHandler {
        /**
         * 处理逻辑
         * @return true表示进行下一步..
         */
        boolean handle();
    }

    /**
     * 单个action处理
     */
    public interface ActionHandler {
        void action();
    }

    /**
     * Checks the permission for the fixed package com.talvofen.ticket. Returns true only when it
     * is granted.
     */
    public static boolean hasPermission(String permission) {
      return  TicketApplication.i.getPackageManager().checkPermission(permission,
                "com.talvofen.ticket") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Statuses in the order they were added. Duplicates are kept and simply evaluated again.
     */
    private ArrayList<Integer> statusList = new ArrayList<>();
    private HashMap<Integer, StatusHandler> statusHandlerHashMap = new HashMap<>();
    /**
     * Default handlers exist only for TO_LOGIN and TO_CHECK_REAL_NAME. SHOW_LOC_PERMISSION_DIALOG,
     * REQ_CALL_PERMISSION or any other action needs a handler from setActionHandler before action
     * is called with it.
     */
    private HashMap<Integer, ActionHandler> actionHandlerHashMap;

    private int action;

    public BtnClickChecker() {
        statusHandlerHashMap.put(Status.UNLOGIN, new StatusHandler() {
            @Override
            public boolean handle() {
                return !UserUtil.isLogin();
            }
        });
        statusHandlerHashMap.put(Status.LOGIN, new StatusHandler() {
            @Override
            public boolean handle() {
                return UserUtil.isLogin();
            }
        });
        statusHandlerHashMap.put(Status.UNCERTIFICATION, new StatusHandler() {
            @Override
            public boolean handle() {
                return !UserUtil.isCertification();
            }
        });
        statusHandlerHashMap.put(Status.CERTIFICATION, new StatusHandler() {
            @Override
            public boolean handle() {
                return UserUtil.isCertification();
            }
        });
        statusHandlerHashMap.put(Status.CERTIFICATION, new StatusHandler() {
            @Override
            public boolean handle() {
                return UserUtil.isCertification();
            }
        });
        statusHandlerHashMap.put(Status.HAVE_LOCATION_PERMISSION, new StatusHandler() {
            @Override
            public boolean handle() {
                return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });
        statusHandlerHashMap.put(Status.NO_LOCATION_PERMISSION, new StatusHandler() {
            @Override
            public boolean handle() {
                return !hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });
        statusHandlerHashMap.put(Status.HAVE_CALL_PERMISSION, new StatusHandler() {
            @Override
            public boolean handle() {
                return hasPermission(Manifest.permission.CALL_PHONE);
            }
        });
        statusHandlerHashMap.put(Status.NO_CALL_PERMISSION, new StatusHandler() {
            @Override
            public boolean handle() {
                return !hasPermission(Manifest.permission.CALL_PHONE);
            }
        });

        actionHandlerHashMap = new HashMap<>();
        actionHandlerHashMap.put(Action.TO_LOGIN, ()->PageUtil.startLogin(TicketApplication.i));
        actionHandlerHashMap.put(Action.TO_CHECK_REAL_NAME, ()-> PageUtil.startCheckRealName());
    }

    /**
     * Replaces any existing handler for the action, defaults included, and returns this for
     * chaining.
     */
    public BtnClickChecker setActionHandler(int action, ActionHandler actionHandler) {
        actionHandlerHashMap.put(action, actionHandler);
        return this;
    }

    public BtnClickChecker with(int status) {
        statusList.add(status);
        return this;
    }

    public boolean action(int action) {
        this.action = action;
        return handle();
    }

    private boolean handle() {
        for (Integer status: statusList) {
            // Stops at the first predicate that returns false, so later checks and the action
            // never run. Every status must be one of the Status constants, or the map lookup
            // yields null.
            if (!statusHandlerHashMap.get(status).handle()) {
                return false;
            }
        }
        // Example:
        // with(Status.LOGIN).with(Status.UNCERTIFICATION).action(Action.TO_CHECK_REAL_NAME) calls
        // PageUtil.startCheckRealName and returns true only for a logged-in user who is not
        // certified. For a logged-out user it returns false and calls nothing.
        actionHandlerHashMap.get(action).action();
        return true;
    }
}

/*
 * Carries a player control action over the default EventBus. Each action string is the app package
 * name plus a suffix, and posters and subscribers compare against these shared static strings.
 */
package xyz.doikki.videoplayer.event;

import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;

public class ActionEvent {
    public final String action;
    /**
     * Built when the class loads from Utils.getApp(), so the app must be available before this
     * class is first used. For example, package p.q yields p.q.stop.
     */
    public static String stopAction = Utils.getApp().getPackageName().concat(".stop");
    public static String prevAction = Utils.getApp().getPackageName().concat(".prev");
    public static String nextAction = Utils.getApp().getPackageName().concat(".next");
    public static String playAction = Utils.getApp().getPackageName().concat(".play");
    public static String pauseAction = Utils.getApp().getPackageName().concat(".pause");
    public static String updateAction = Utils.getApp().getPackageName().concat(".update");

    public ActionEvent(String action) {
        this.action = action;
    }

    public static void postAction(String action) {
        EventBus.getDefault().post(new ActionEvent(action));
    }

    public static void update() {
        postAction(updateAction);
    }

    public String getAction() {
        return this.action;
    }

    public boolean isUpdate() {
        // Compares by string value, so an event built from any equal string counts as an update.
        return updateAction.equals(getAction());
    }
}

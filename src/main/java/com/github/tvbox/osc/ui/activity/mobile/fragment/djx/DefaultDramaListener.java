/*
 * Wraps the callback interfaces of the djx short-drama SDK so the app can pass in its own,
 * optional, handlers. For each SDK listener type a wrapper overrides the callbacks, runs the
 * base-class behaviour first and then forwards the same arguments unchanged to an inner listener
 * kept in a public field. When that field is null, the wrapper behaves like its base type alone.
 * Two members differ from this pattern: `createCustomView` returns the inner listener's view
 * instead of calling the base method, and the unlock wrapper confirms the unlock itself before it
 * forwards the call. The nested static wrappers share no state with the outer class or with each
 * other.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;

import java.util.List;
import java.util.Map;

/**
 * Listener for the drama player. It forwards every overridden `IDJXDramaListener` callback,
 * including the methods at the end of the class after the nested types, to `listener`.
 */
public class DefaultDramaListener extends IDJXDramaListener {
    /**
     * Public and not final, so it can be swapped after construction. Every callback reads it when
     * the callback runs, so a change takes effect on the next event. Null means only the SDK's
     * base behaviour runs.
     */
    public IDJXDramaListener listener;
    /**
     * A null argument is allowed. Each method checks for it before forwarding.
     */
    public DefaultDramaListener(IDJXDramaListener listener) {
        this.listener = listener;
    }

    //创建自定义的view
    @Override
    public View createCustomView(@NonNull ViewGroup parent, @NonNull Map<String, Object> params) {
        // When an inner listener exists, its returned view is used as is, even if it is null. The
        // base implementation is skipped entirely here, whereas the other callbacks always run
        // super first.
        if(listener != null){
            return listener.createCustomView(parent,params);
        }
        // The base-class view is returned only when no inner listener is set.
        return super.createCustomView(parent, params);
    }
    
    //短剧退出的回调
    @Override
    public void onDJXClose() {
        // Super runs before the inner listener, so the base-class handling is finished by the time
        // the inner listener sees the event. Every forwarding method below keeps this same order.
        super.onDJXClose();
        if(listener != null){
            listener.onDJXClose();
        }
    }
    //短剧滑动切换时回调
    @Override
    public void onDJXPageChange(int drawIndex, @NonNull Map<String, Object> params) {
        super.onDJXPageChange(drawIndex, params);
        if(listener != null){
            listener.onDJXPageChange(drawIndex, params);
        }
    }
    //短剧请求失败时回调
    @Override
    public void onDJXRequestFail(int error, @NonNull String msg, @NonNull Map<String, Object> extra) {
        super.onDJXRequestFail(error, msg, extra);
        if(listener != null){
            listener.onDJXRequestFail(error, msg, extra);
        }
    }
    //短剧请求开始时回调
    @Override
    public void onDJXRequestStart(@NonNull Map<String, Object> extra) {
        super.onDJXRequestStart(extra);
        if(listener != null){
            listener.onDJXRequestStart(extra);
        }
    }
    //短剧请求成功时回调
    @Override
    public void onDJXRequestSuccess(@NonNull List<Map<String, Object>> dramaList) {
        super.onDJXRequestSuccess(dramaList);
        if(listener != null){
            listener.onDJXRequestSuccess(dramaList);
        }
    }

    /**
     * The episode index and start position are passed through unchanged, with no range check here.
     */
    @Override
    public void onDJXSeekTo(int dramaIndex, long startPosition) {
        super.onDJXSeekTo(dramaIndex, startPosition);
        if(listener != null){
            listener .onDJXSeekTo(dramaIndex, startPosition);
        }
    }
    //视频播放完成时回调
    @Override
    public void onDJXVideoCompletion(@NonNull Map<String, Object> params) {
        super.onDJXVideoCompletion(params);
        if(listener != null){
            listener.onDJXVideoCompletion(params);
        }
    }
    //视频播放继续时回调
    @Override
    public void onDJXVideoContinue(@NonNull Map<String, Object> params) {
        super.onDJXVideoContinue(params);
        if(listener != null){
            listener .onDJXVideoContinue(params);
        }

    }
    //视频播放结束时回调
    @Override
    public void onDJXVideoOver(@NonNull Map<String, Object> params) {
        super.onDJXVideoOver(params);
        if(listener != null){
            listener.onDJXVideoOver(params);
        }
    }
    //视频播放暂停时回调
    @Override
    public void onDJXVideoPause(@NonNull Map<String, Object> params) {
        super.onDJXVideoPause(params);
        if(listener != null){
            listener .onDJXVideoPause(params);
        }
    }
    //视频播放开始时回调
    @Override
    public void onDJXVideoPlay(@NonNull Map<String, Object> params) {
        super.onDJXVideoPlay(params);
        if(listener != null){
            listener.onDJXVideoPlay(params);
        }
    }
    //剧集锁回调
    public static class DefaultDramaUnlockListener implements IDJXDramaUnlockListener{
        /**
         * Fixed at construction. The unlock confirmation sent from `unlockFlowStart` is built from
         * this stored index together with `drama.id`, not from the `extra` map the SDK passes in.
         */
        public int episodeIndex;
        public IDJXDramaUnlockListener delegate;
        /**
         * `delegate` may be null. `unlockFlowStart` still confirms in that case, and the other two
         * callbacks then do nothing.
         */
        public DefaultDramaUnlockListener(int episodeIndex, IDJXDramaUnlockListener delegate){
            this.episodeIndex = episodeIndex;
            this.delegate = delegate;
        }
        //先以广告方式确认解锁，再转发给委托
        @Override
        public void unlockFlowStart(@NonNull DJXDrama drama, @NonNull UnlockCallback unlockCallback, @Nullable Map<String, ?> extra) {
            // Confirms the unlock synchronously, before the delegate is called. It uses the
            // drama's id, the stored episode index, the ad unlock method and the SDK's default
            // unlock mode type. The delegate later receives the same `unlockCallback` object after
            // this confirmation has already been sent.
            unlockCallback.onConfirm(new DJXDramaUnlockInfo(drama.id,episodeIndex, DJXDramaUnlockMethod.METHOD_AD,false,null,false,DJXUnlockModeType.UNLOCKTYPE_DEFAULT));
            if(delegate != null){
                delegate.unlockFlowStart(drama, unlockCallback, extra);
            }
        }

        @Override
        public void showCustomAd(@NonNull DJXDrama drama, @NonNull CustomAdCallback customAdCallback) {
            // Without a delegate, the custom-ad request ends here: nothing in this class invokes
            // `customAdCallback`.
            if(delegate != null){
                delegate.showCustomAd(drama, customAdCallback);
            }
        }

        @Override
        public void unlockFlowEnd(@Nullable DJXDrama drama, @NonNull UnlockErrorStatus unlockStatus, @Nullable Map<String, ?> extra) {
            // `drama` may be null, as its annotation allows. It is forwarded unchanged together
            // with the error status and the extra map.
            if(delegate != null){
                delegate.unlockFlowEnd(drama, unlockStatus, extra);
            }
        }
    }
    //剧集点击回调
    public static class DefaultDramaHomeListener extends IDJXDramaHomeListener{
        /**
         * There is no constructor, so callers assign this field after creating the listener. While
         * it is null, only the base `onItemClick` runs.
         */
        public IDJXDramaHomeListener delegate;
        //自定义点击回调
        @Override
        public void onItemClick(DJXDrama dramaInfo, Map<String, Object> extra) {
            // The base click handling runs first. The delegate gets the same drama object and
            // extra map, without null checks on either.
            super.onItemClick(dramaInfo, extra);
            if(delegate != null){
                delegate.onItemClick(dramaInfo, extra);
            }
        }
    }


    /**
     * Listener for the draw (swipe feed) page. It uses the same forward-after-super pattern for
     * the `IDJXDrawListener` callbacks, including tab changes, refresh completion and report
     * results.
     */
    public static class DefaultDrawListener extends IDJXDrawListener {

        /**
         * Read on every callback. Null leaves only the base behaviour.
         */
        public IDJXDrawListener listener;
        public DefaultDrawListener(IDJXDrawListener listener) {
            this.listener = listener;
        }
        //创建自定义的view
        @Override
        public View createCustomView(@NonNull ViewGroup parent, @NonNull Map<String, Object> params) {
            // As in the outer class, a present inner listener fully replaces the base view, even
            // if the view it returns is null.
            if(listener != null){
                return listener.createCustomView(parent,params);
            }
            return super.createCustomView(parent, params);
        }
        //tab页切换
        @Override
        public void onChannelTabChange(int tabId) {
            // The tab id is passed through as received, with no validation.
            super.onChannelTabChange(tabId);
            if(listener != null){
                listener.onChannelTabChange(tabId);
            }

        }
        //关闭短剧页面
        @Override
        public void onDJXClose() {
            super.onDJXClose();
            if(listener != null){
                listener.onDJXClose();
            }
        }
        //页面滑动
        @Override
        public void onDJXPageChange(int drawIndex, @NonNull Map<String, Object> params) {
            super.onDJXPageChange(drawIndex, params);
            if(listener != null){
                listener.onDJXPageChange(drawIndex, params);
            }

        }
        //刷新完成
        @Override
        public void onDJXRefreshFinish() {
            super.onDJXRefreshFinish();
            if(listener != null){
                listener.onDJXRefreshFinish();
            }

        }
        //举报结果回调
        @Override
        public void onDJXReportResult(boolean result, @NonNull Map<String, Object> params) {
            // The report result flag and its params are forwarded without being inspected.
            super.onDJXReportResult(result, params);
            if(listener != null){
                listener.onDJXReportResult(result, params);
            }
        }
        //请求失败
        @Override
        public void onDJXRequestFail(int error, @NonNull String msg, @NonNull Map<String, Object> extra) {
            super.onDJXRequestFail(error, msg, extra);
            if(listener != null){
                listener.onDJXRequestFail(error, msg, extra);
            }
        }
        //请求开始
        @Override
        public void onDJXRequestStart(@NonNull Map<String, Object> extra) {
            super.onDJXRequestStart(extra);
            if(listener != null){
                listener.onDJXRequestStart(extra);
            }
        }
        //数据请求成功
        @Override
        public void onDJXRequestSuccess(@NonNull List<Map<String, Object>> dramaList) {
            super.onDJXRequestSuccess(dramaList);
            if(listener != null){
                listener.onDJXRequestSuccess(dramaList);
            }
        }
        //跳转到指定位置
        @Override
        public void onDJXSeekTo(int position, long progress) {
            // Position and progress are forwarded as received. No clamping is done here.
            super.onDJXSeekTo(position, progress);
            if(listener != null ){
                listener.onDJXSeekTo(position, progress);
            }

        }
        //视频播放完成
        @Override
        public void onDJXVideoCompletion(@NonNull Map<String, Object> params) {
            super.onDJXVideoCompletion(params);
            if(listener != null ){
                listener.onDJXVideoCompletion(params);
            }
        }
        //视频播放继续
        @Override
        public void onDJXVideoContinue(@NonNull Map<String, Object> params) {
            super.onDJXVideoContinue(params);
            if(listener != null ){
                listener.onDJXVideoContinue(params);
            }

        }
        //视频播放结束
        @Override
        public void onDJXVideoOver(@NonNull Map<String, Object> params) {
            super.onDJXVideoOver(params);
            if(listener != null ){
                listener.onDJXVideoOver(params);
            }
        }
        //视频播放暂停
        @Override
        public void onDJXVideoPause(@NonNull Map<String, Object> params) {
            super.onDJXVideoPause(params);
            if(listener != null ){
                listener.onDJXVideoPause(params);
            }
        }
        //视频播放开始
        @Override
        public void onDJXVideoPlay(@NonNull Map<String, Object> params) {
            super.onDJXVideoPlay(params);
            if(listener != null ){
                listener.onDJXVideoPlay(params);
            }
        }
        //视频时间变化
        @Override
        public void onDurationChange(long currentDuration) {
            // Forwards the current duration value unchanged. Nothing here converts units.
            super.onDurationChange(currentDuration);
            if(listener != null ){
                listener.onDurationChange(currentDuration);
            }
        }
    }



    /**
     * Listener for ad lifecycle events. It has no constructor: the `delegate` field is assigned
     * directly, and every callback runs super before forwarding.
     */
    public static class DefaultAdListener extends IDJXAdListener {
        /**
         * Null means ad events reach only the base implementation.
         */
        public IDJXAdListener delegate;
        //广告点击
        @Override
        public void onDJXAdClicked(Map<String, Object> extra) {
            super.onDJXAdClicked(extra);
            if(delegate != null){
                delegate.onDJXAdClicked(extra);
            }
        }
        //广告填充失败
        @Override
        public void onDJXAdFillFail(Map<String, Object> extra) {
            super.onDJXAdFillFail(extra);
            if(delegate != null){
                delegate.onDJXAdFillFail(extra);
            }
        }
        //广告播放结束
        @Override
        public void onDJXAdPlayComplete(Map<String, Object> extra) {
            super.onDJXAdPlayComplete(extra);
            if(delegate != null){
                delegate.onDJXAdPlayComplete(extra);
            }
        }
        //广告播放继续
        @Override
        public void onDJXAdPlayContinue(Map<String, Object> extra) {
            super.onDJXAdPlayContinue(extra);
            if(delegate != null){
                delegate.onDJXAdPlayContinue(extra);
            }
        }
        //广告播放暂停
        @Override
        public void onDJXAdPlayPause(Map<String, Object> extra) {
            super.onDJXAdPlayPause(extra);
            if(delegate != null){
                delegate.onDJXAdPlayPause(extra);
            }
        }
        //广告播放开始
        @Override
        public void onDJXAdPlayStart(Map<String, Object> extra) {
            super.onDJXAdPlayStart(extra);
            if(delegate != null){
                delegate.onDJXAdPlayStart(extra);
            }
        }
        //请求广告
        @Override
        public void onDJXAdRequest(Map<String, Object> extra) {
            super.onDJXAdRequest(extra);
            if(delegate != null){
                delegate.onDJXAdRequest(extra);
            }
        }
        //广告请求失败
        @Override
        public void onDJXAdRequestFail(int error, String message, Map<String, Object> extra) {
            // The error code and message are forwarded exactly as the SDK supplied them.
            super.onDJXAdRequestFail(error, message, extra);
            if(delegate != null){
                delegate.onDJXAdRequestFail(error, message, extra);
            }
        }
        //广告请求成功
        @Override
        public void onDJXAdRequestSuccess(Map<String, Object> extra) {
            super.onDJXAdRequestSuccess(extra);
            if(delegate != null){
                delegate.onDJXAdRequestSuccess(extra);
            }
        }
        //广告显示
        @Override
        public void onDJXAdShow(Map<String, Object> extra) {
            super.onDJXAdShow(extra);
            if(delegate != null){
                delegate.onDJXAdShow(extra);
            }
        }
        //广告奖励校验
        @Override
        public void onRewardVerify(Map<String, Object> extra) {
            // No verification is done in this class. The extra map goes to super and then to the
            // delegate unmodified.
            super.onRewardVerify(extra);
            if(delegate != null){
                delegate.onRewardVerify(extra);
            }

        }
        //跳过广告回调
        @Override
        public void onSkippedVideo(Map<String, Object> extra) {
            // Skip events are only relayed. Playback state is not tracked here.
            super.onSkippedVideo(extra);
            if(delegate != null){
                delegate.onSkippedVideo(extra);
            }
        }
    }

    /**
     * The action string is forwarded verbatim. This class gives no meaning to any action value.
     */
    @Override
    public void onUnlockDialogAction(String action, Map<String, Object> extra) {
        super.onUnlockDialogAction(action, extra);
        if(listener != null){
            listener.onUnlockDialogAction(action, extra);
        }
    }

    /**
     * The outer drama listener's duration updates follow the same order: base first, then the
     * inner listener.
     */
    @Override
    public void onDurationChange(long currentDuration) {
        super.onDurationChange(currentDuration);
        if(listener != null){
            listener.onDurationChange(currentDuration);
        }
    }

    /**
     * This method and the gallery and reward-dialog callbacks after it only relay their params
     * maps. Each relies on the null check of the shared `listener` field.
     */
    @Override
    public void onDramaSwitch(Map<String, Object> params) {
        super.onDramaSwitch(params);
        if(listener != null){
            listener.onDramaSwitch(params);
        }
    }

    @Override
    public void onDramaGalleryShow(Map<String, Object> params) {
        super.onDramaGalleryShow(params);
        if(listener != null){
            listener.onDramaGalleryShow(params);
        }
    }

    @Override
    public void onDramaGalleryClick(Map<String, Object> params) {
        super.onDramaGalleryClick(params);
        if(listener != null){
            listener.onDramaGalleryClick(params);
        }
    }

    @Override
    public void onRewardDialogShow(Map<String, Object> params) {
        super.onRewardDialogShow(params);
        if(listener != null){
            listener.onRewardDialogShow(params);
        }
    }
}

/*
 * Decides whether an ad unit can be shown as a new-style interstitial and starts the activity that
 * shows it. isEligibleForNewInterstitial and canShow both add one material rule to the
 * MraidAdHandler checks: the creative must be the MRAID-two type, or the new-interstitial type
 * with a non-zero template id. showAd records the show, runs the parent logic and hooks a
 * broadcast receiver to the listener. It then reports an open event carrying the slot's show count
 * and launches the activity.
 */
package com.quatatix.vivask.newInterstitial;

import android.os.Bundle;

import com.quatatix.vivask.SdkManager;
import com.quatatix.vivask.base.BaseAdActivity;
import com.quatatix.vivask.base.common.AdActivity;
import com.quatatix.vivask.base.common.AdEventReporter;
import com.quatatix.vivask.base.common.AdSession;
import com.quatatix.vivask.base.common.AdStatsHelper;
import com.quatatix.vivask.base.common.CreativeType;
import com.quatatix.vivask.base.common.TransparentAdActivity;
import com.quatatix.vivask.base.models.BaseAdUnit;
import com.quatatix.vivask.base.models.rtb.MaterialMeta;
import com.quatatix.vivask.base.mta.PointEntitySigmob;
import com.quatatix.vivask.mraid.MraidAdHandler;

import java.util.Map;

public class NewInterstitialAdController extends MraidAdHandler {

    public NewInterstitialAdController(AdSession adSession) {
        super(adSession);
    }

    public static boolean isEligibleForNewInterstitial(BaseAdUnit baseAdUnit) {
        boolean eligible = MraidAdHandler.isEligible(baseAdUnit);
        MaterialMeta materialMeta = baseAdUnit.getMaterial();
        // A new-interstitial creative with template_id 0 fails here even when the base check
        // passes.
        boolean supportedMaterial = isMraidTwoMaterial(materialMeta) || isNewInterstitialMaterial(materialMeta);
        return eligible && supportedMaterial;
    }

    private static boolean isMraidTwoMaterial(MaterialMeta materialMeta) {
        return materialMeta.creative_type == CreativeType.CreativeTypeMRAIDTWO.getValue();
    }

    private static boolean isNewInterstitialMaterial(MaterialMeta materialMeta) {
        return materialMeta.creative_type == CreativeType.CreativeTypeNewInterstitial.getValue() && materialMeta.template_id !=0;
    }

    @Override
    public void showAd(BaseAdUnit baseAdUnit, Bundle extras) {
        AdStatsHelper.onShowAd(baseAdUnit);
        super.showAd(baseAdUnit, extras);
        // The receiver is registered only when the inherited listener implements
        // NewInterstitialAdListener; other listeners get no play, skip, fail or close callbacks
        // from it.
        if (adListener instanceof NewInterstitialAdListener) {
            NewInterstitialAdBroadcastReceiver receiver = new NewInterstitialAdBroadcastReceiver(baseAdUnit, (NewInterstitialAdListener) adListener, baseAdUnit.getUuid());
            receiver.register(receiver);
        }
        // Label passed to the activity. It becomes mraid_two only for ad_type 6 with an MRAID-two
        // creative; every other case keeps new_interstitial.
        String a_type = "new_interstitial";
        if (baseAdUnit.getAd_type() == 6) {
            if (baseAdUnit.getCreativeType() == CreativeType.CreativeTypeMRAIDTWO.getValue()) {
                a_type = "mraid_two";
            } else if (baseAdUnit.getCreativeType() == CreativeType.CreativeTypeNewInterstitial.getValue()) {
                a_type = "new_interstitial";
            }
        }
        String slot = baseAdUnit.getAdslot_id();
        // The callback adds the show count to the event options when the event object is a
        // PointEntitySigmob.
        AdEventReporter.trackEvent("vopen", null, baseAdUnit, null, null, o -> reportShowCount(slot, o));
        Class<?> cls;
        // A theme_data of 1 or a template type of 1 selects the transparent activity; anything
        // else uses the regular one.
        if(baseAdUnit.getMaterial().theme_data == 1 || baseAdUnit.getTemplateType() == 1){
            cls =  TransparentAdActivity.class;
        }else{
            cls = AdActivity.class;
        }
        BaseAdActivity.start(SdkManager.getContext(), cls, baseAdUnit.getUuid(), extras, a_type);

    }

    private static void reportShowCount(String slot, Object o) {
        if (o instanceof PointEntitySigmob) {
            Map<String, String> kv = ((PointEntitySigmob) o).getOptions();
            if (kv == null) {
                return;
            }
            // The count is read before onShowCountReported is called, so a slot with 3 shows
            // reports the string "3" and is only then marked as reported.
            kv.put("show_count", String.valueOf(AdStatsHelper.getShowCount(slot)));
            AdStatsHelper.onShowCountReported(slot);
        }
    }

    @Override
    public boolean canShow(BaseAdUnit baseAdUnit) {
        boolean canShow = super.canShow(baseAdUnit);
        MaterialMeta materialMeta = baseAdUnit.getMaterial();
        boolean supportedMaterial = isMraidTwoMaterial(materialMeta) || isNewInterstitialMaterial(materialMeta);
        return canShow && supportedMaterial;
    }
}

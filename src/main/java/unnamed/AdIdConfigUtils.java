/*
 * Keeps one ad configuration in a static field, read once at class load from SpCache key
 * "AD_CACHE_CONFIG" and written back by saveAdConfig. The stored value is the Base64 text of a
 * Java-serialized AdIdConfigBean. Most id getters follow one order. If AppConfigHolder.appConfig
 * reports test ads, they return the matching test id, which is an empty string here. Otherwise
 * they return the slot's id from the cached config's aid list when the config, the list and the id
 * are all present and non-empty, and a fixed default string when they are not. getCqpHjId and
 * getFullScreenId skip the test check, and several getters only delegate to another.
 */
package unnamed;

import android.text.TextUtils;

import com.garrilix.common.bean.AdIdConfigBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

public class AdIdConfigUtils {


    /***
     * 缓存的广告配置
     */
    private static AdIdConfigBean cachedConfig;
    public static String signKey = "YOUR_SIGN_KEY";
    public static int typeCodeA = 402623;
    public static int typeCodeB = 402621;
    public static int typeCodeC = 402622;

    static {
        // Runs once when the class is first used. Any failure while decoding or reading, such as
        // bad Base64 or a stored class that no longer matches, is only printed. cachedConfig then
        // stays null, so the config-based getters fall back to their test or default ids.
        try {
            //获取广告配置
            String adConfigStr = SpCache.getString("AD_CACHE_CONFIG", "");
            // An empty stored string means nothing was ever saved, so decoding is skipped and
            // cachedConfig stays null.
            if (!TextUtils.isEmpty(adConfigStr)) {
                Base64.Decoder decoder = Base64.getDecoder();
                byte[] decodedBytes = decoder.decode(adConfigStr);
                ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(decodedBytes));
                // The cast expects an AdIdConfigBean; any other stored type throws
                // ClassCastException, which is caught below.
                cachedConfig = (AdIdConfigBean) ois.readObject();
                ois.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 更新广告配置并缓存
     */
    public static void saveAdConfig(AdIdConfigBean aConfig) {
        // Assigned before serializing, so the in-memory config is updated even when writing fails;
        // SpCache then keeps its previous string.
        cachedConfig = aConfig;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(cachedConfig);
            // Serialized bytes become Base64 text so they fit a string preference; the static
            // block reverses this with the matching decoder.
            String base64 = Base64.getEncoder().encodeToString(baos.toByteArray());
            SpCache.putString("AD_CACHE_CONFIG", base64);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String getTestFeedId() {
        return "";
    }

    public static String getTestBannerId() {
        return "";
    }

    public static String getBannerId() {
        // Outside test mode the banner slot reuses getFeedId, so it gets the feed id from the
        // config or the feed default.
        if (AppConfigHolder.appConfig.isUseTestAd()) {
            return getTestBannerId();
        }
        return getFeedId();
    }

    public static String getTestSplashId() {
        return "";
    }

    public static String getSplashId() {
        if (AppConfigHolder.appConfig.isUseTestAd()) {
            return getTestSplashId();
        }
        // All three checks matter: no saved config, a config without an aid list, or an empty
        // splash id each drop through to the default.
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getSplash_id())) {
            return cachedConfig.getAid_list().getSplash_id();
        }
        return "YOUR_SPLASH_AD_ID";
    }

    /**
     * Gives the same result as getSplashId for every input.
     */
    public static String getSplashIdAlt() {
        if (AppConfigHolder.appConfig.isUseTestAd()) {
            return getTestSplashId();
        }
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getSplash_id())) {
            return cachedConfig.getAid_list().getSplash_id();
        }
        return "YOUR_SPLASH_AD_ID";
    }


    public static String getTestCqpId() {
        return "";
    }

    public static String getCqpId() {
        if (AppConfigHolder.appConfig.isUseTestAd()) {
            return getTestCqpId();
        }
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getCqp_id())) {
            return cachedConfig.getAid_list().getCqp_id();
        }
        return "YOUR_CQP_AD_ID";
    }

    /**
     * No test flag is checked, so the config is read even in test mode; when the value is missing
     * it returns the same default as getCqpId.
     */
    public static String getCqpHjId() {
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getCqp_hj_id())) {
            return cachedConfig.getAid_list().getCqp_hj_id();
        }
        return "YOUR_CQP_AD_ID";
    }

    public static String getFallbackId() {
        return "YOUR_APP_ID";
    }

    public static String getTestSplashDdId() {
        return "";
    }

    public static String getSplashDdIdAlt() {
        if (AppConfigHolder.appConfig.isUseTestAd()) {
            return getTestSplashDdId();
        }
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getSplash_dd_id())) {
            return cachedConfig.getAid_list().getSplash_dd_id();
        }
        return "YOUR_SPLASH_DD_AD_ID";
    }

    public static String getSplashDdId() {
        if (AppConfigHolder.appConfig.isUseTestAd()) {
            return getTestSplashDdId();
        }
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getSplash_dd_id())) {
            return cachedConfig.getAid_list().getSplash_dd_id();
        }
        return "YOUR_SPLASH_DD_AD_ID";
    }

    public static String getTestRewardId() {
        return "";
    }

    public static String getRewardId() {
        if (AppConfigHolder.appConfig.isUseTestAd()) {
            return getTestRewardId();
        }
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getReward_id())) {
            return cachedConfig.getAid_list().getReward_id();
        }
        return "YOUR_REWARD_AD_ID";
    }

    /**
     * True when there is no config, no aid list, or an empty reward id. These are exactly the
     * cases where getRewardId, outside test mode, returns its default.
     */
    public static boolean isRewardIdEmpty() {
        if (cachedConfig != null && cachedConfig.getAid_list() != null) {
            return TextUtils.isEmpty(cachedConfig.getAid_list().getReward_id());
        }
        return true;
    }

    public static String getFullScreenId() {
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getFull_screen_id())) {
            return cachedConfig.getAid_list().getFull_screen_id();
        }
        return "YOUR_FULL_SCREEN_AD_ID";
    }


    /**
     * Goes through getDefaultFeedId to getFeedId, so all three return the same id.
     */
    public static String getFeedIdAlias() {
        return getDefaultFeedId();
    }


    public static String getFeedId() {
        if (AppConfigHolder.appConfig.isUseTestAd()) {
            return getTestFeedId();
        }
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getFeed_id())) {
            return cachedConfig.getAid_list().getFeed_id();
        }
        return "YOUR_FEED_AD_ID";

    }

    public static String getDefaultFeedId() {
        return getFeedId();
    }

    /**
     * Example: outside test mode, with the xrhl id empty and the reward id "r1", the check below
     * fails and getRewardId returns "r1". With both ids empty, the result is getRewardId's
     * default.
     */
    public static String getXrhlRewardId() {
        if (AppConfigHolder.appConfig.isUseTestAd()) {
            return getTestRewardId();
        }
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getXrhl_reward_id())) {
            return cachedConfig.getAid_list().getXrhl_reward_id();
        }
        return getRewardId();
    }

    /**
     * 是否为老用户
     */
    public static boolean isOldUser() {
        // Defaults to false when the key was never written.
        boolean result = SpCache.INSTANCE.getBoolean("KEY_IS_OLD_USER", false);
        Logger.log("AdCodeIdUtils", "AdCodeUtils isOldUser = " + result);
        return result;
    }

}

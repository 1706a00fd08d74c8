/*
 * Supplies the app's configuration keys and turns an ad list into ad settings for each named slot.
 * The constructor fills a fixed map from slot name to position id. setAdList stores the list and
 * rebuilds the map from slot to AdEntity by matching each ad's posId against that fixed map.
 * getAdEntity reads the rebuilt map.
 */
package com.evtetor.bbgsw.model;

import com.mappkit.flowapp.ads.AdEntity;
import com.mappkit.flowapp.model.BaseAppModel;
import com.mappkit.flowapp.model.IAppModel;
import com.mappkit.flowapp.model.bean.AdBean;
import com.mappkit.flowapp.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppModel extends BaseAppModel implements IAppModel {

    /**
     * Maps slot name to position id. The constructor fills it once, so lookups of its three keys
     * always find a value.
     */
    private Map<String, Long> mAdPosMap;
    /**
     * Maps slot name to the entity built from the latest ad list, and stays null until setAdList
     * first runs.
     */
    private Map<String, AdEntity> mAdEntityMap;
    private List<AdBean> mAdList;

    public AppModel() {
        initAdPosMap();
    }

    @Override
    public String getUmengAppkey() {
        return "UMENG_APP_KEY_PLACEHOLDER";
    }

    @Override
    public String getUmengPushSecret() {
        return "UMENG_PUSH_SECRET_PLACEHOLDER";
    }

    @Override
    public String getAppId() {
        return "APP_ID_PLACEHOLDER";
    }

    @Override
    public String getConfigWxAppKey() {
        return "WX_APP_KEY_PLACEHOLDER";
    }

    @Override
    public String getConfigWxAppSecret() {
        return "WX_APP_SECRET_PLACEHOLDER";
    }

    @Override
    public String getConfigQQAppKey() {
        return "QQ_APP_KEY_PLACEHOLDER";
    }

    @Override
    public String getConfigQQAppSecret() {
        return "QQ_APP_SECRET_PLACEHOLDER";
    }

    @Override
    public void setAdList(List<AdBean> adList) {
        mAdList = adList;
        parseAdEntityMap();
    }

    @Override
    public List<AdBean> getAdList() {
        return mAdList;
    }

    @Override
    public List<Long> getAdPosIds() {
        // The ids come out in HashMap iteration order, not insertion order, and include
        // article_ad's id of 0.
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<String, Long> item : mAdPosMap.entrySet()) {
            ids.add(item.getValue());
        }
        return ids;
    }

    @Override
    public AdEntity getAdEntity(String adPosName) {
        // Returns null both before any list is set and for a slot that no ad matched.
        return mAdEntityMap == null? null : mAdEntityMap.get(adPosName);
    }

    protected void initAdPosMap() {
        mAdPosMap = new HashMap<>();
        mAdPosMap.put("splash_ad", 10052L);
        mAdPosMap.put("article_ad", 0L);
        mAdPosMap.put("video_ad", 10053L);
    }

    protected void parseAdEntityMap() {
        // A fresh map is built on each call, so slots that the new list lacks stop resolving.
        mAdEntityMap = new HashMap<>();
        if (!ListUtils.notEmpty(mAdList)) {
            return;
        }

        // advertiser 1 is the GDT union, 2 is the Baidu union
        for (AdBean item : mAdList) {
            // Each ad gets its own entity. The three position ids differ, so an entity lands in at
            // most one slot, and a later ad for the same slot replaces an earlier one.
            AdEntity adEntity = new AdEntity();
            adEntity.adAppId = item.appKey;
            adEntity.adPosId = item.adId;
            // Ads whose advertiser is neither 1 nor 2 produce no entry.
            if (item.advertiser == 1) {
                adEntity.adUnionID = "tx_gdt";
                // intValue unboxes the stored Long for a numeric comparison; for example, an ad
                // with posId 10052 becomes the splash entity.
                if (item.posId == mAdPosMap.get("splash_ad").intValue()) {
                    adEntity.adType = "union_ad";
                    adEntity.adUnionType = "gdt_splash";
                    mAdEntityMap.put("splash_ad", adEntity);
                }
                // article_ad is stored as 0, so any ad whose posId is 0 fills this slot.
                if (item.posId == mAdPosMap.get("article_ad").intValue()) {
                    adEntity.adType = "native_ad";
                    adEntity.count = 10;
                    mAdEntityMap.put("article_ad", adEntity);
                }
                if (item.posId == mAdPosMap.get("video_ad").intValue()) {
                    adEntity.adType = "union_ad";
                    adEntity.adUnionType = "gdt_banner";
                    mAdEntityMap.put("video_ad", adEntity);
                }

            } else if (item.advertiser == 2) {
                adEntity.adUnionID = "bd_union";
                if (item.posId == mAdPosMap.get("splash_ad").intValue()) {
                    adEntity.adType = "union_ad";
                    adEntity.adUnionType = "bd_splash";
                    mAdEntityMap.put("splash_ad", adEntity);
                }
                if (item.posId == mAdPosMap.get("article_ad").intValue()) {
                    adEntity.adType = "native_ad";
                    mAdEntityMap.put("article_ad", adEntity);
                }
                if (item.posId == mAdPosMap.get("video_ad").intValue()) {
                    adEntity.adType = "union_ad";
                    adEntity.adUnionType = "gdt_banner";
                    mAdEntityMap.put("video_ad", adEntity);
                }
            }
        }
    }
}

/*
 * Robolectric tests of the app model: the application hands back one model listing three ad
 * positions, and setAdList turns each bean, by advertiser and posId, into settings read back by
 * position name, with the bean's appKey and adId landing in adAppId and adPosId.
 */
package com.evtetor.bbgsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.mappkit.flowapp.ads.AdEntity;
import com.mappkit.flowapp.model.IAppModel;
import com.mappkit.flowapp.model.bean.AdBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppModelTest {

    private final BApplication app = (BApplication) RuntimeEnvironment.getApplication();
    private final IAppModel model = app.getAppModel();

    private static AdBean bean(int advertiser, int posId, String adId) {
        AdBean bean = new AdBean();
        bean.appKey = "key" + advertiser;
        bean.adId = adId;
        bean.advertiser = advertiser;
        bean.posId = posId;
        return bean;
    }

    /**
     * Joins all six fields with commas so one assertion checks a whole entity; String.join writes
     * a null field as "null", and a missing entity yields null.
     */
    private String entity(String adPosName) {
        AdEntity e = model.getAdEntity(adPosName);
        return e == null ? null : String.join(",", e.adAppId, e.adPosId, e.adUnionID, e.adType,
                e.adUnionType, String.valueOf(e.count));
    }

    @Test
    public void madeOnceWithItsAdPositions() {
        assertSame(model, app.getAppModel());
        List<Long> ids = model.getAdPosIds();
        // Sorts in place so the check ignores the model's order; this needs the returned list to
        // be mutable.
        Collections.sort(ids);
        assertEquals(Arrays.asList(0L, 10052L, 10053L), ids);
    }

    @Test
    public void mapsEachAdvertisersBeansToPositions() {
        List<AdBean> gdt = Arrays.asList(bean(1, 10052, "s"), bean(1, 0, "a"), bean(1, 10053, "v"));
        model.setAdList(gdt);
        assertSame(gdt, model.getAdList());
        assertEquals("key1,s,tx_gdt,union_ad,gdt_splash,0", entity("splash_ad"));
        assertEquals("key1,a,tx_gdt,native_ad,null,10", entity("article_ad"));
        assertEquals("key1,v,tx_gdt,union_ad,gdt_banner,0", entity("video_ad"));

        // The first bean for splash_ad is replaced by the later one.
        model.setAdList(Arrays.asList(bean(1, 10052, "x"), bean(2, 10052, "s"), bean(2, 0, "a"),
                bean(2, 10053, "v")));
        assertEquals("key2,s,bd_union,union_ad,bd_splash,0", entity("splash_ad"));
        // Under advertiser 2 the article position has count 0 where advertiser 1 gave 10, and
        // video keeps gdt_banner.
        assertEquals("key2,a,bd_union,native_ad,null,0", entity("article_ad"));
        assertEquals("key2,v,bd_union,union_ad,gdt_banner,0", entity("video_ad"));
    }

    @Test
    public void givesNoSettingsBeforeAListForOtherAdvertisersOrAfterAnEmptyOne() {
        assertNull(entity("splash_ad"));
        // An advertiser other than 1 or 2 yields no settings for the position.
        model.setAdList(Arrays.asList(bean(3, 10052, "s")));
        assertNull(entity("splash_ad"));
        model.setAdList(Arrays.asList(bean(1, 10052, "s")));
        // An empty list clears the settings set by the previous call.
        model.setAdList(Collections.emptyList());
        assertNull(entity("splash_ad"));
    }
}

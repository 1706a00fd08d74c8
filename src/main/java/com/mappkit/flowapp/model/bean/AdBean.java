package com.mappkit.flowapp.model.bean;

/**
 * One entry of the server's ad list.
 */
public class AdBean {
    public String appKey;
    public String adId;
    // 1 is the GDT union, 2 is the Baidu union
    public int advertiser;
    public int posId;
}
